/*
 * Hands its constructor bytes to fi and overrides b() with h.a's result.
 */
package com.google.android.gms.common;

final class iy extends fi {
  iy(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
