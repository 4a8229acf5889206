/*
 * Hands its constructor bytes to fi and overrides b() with h.a's result.
 */
package com.google.android.gms.common;

final class iz extends fi {
  iz(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
