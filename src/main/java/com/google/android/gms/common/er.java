/*
 * Subclass of fi: the constructor forwards the bytes upward, and b() delegates to h.a.
 */
package com.google.android.gms.common;

final class er extends fi {

  er(byte[] fixedBytes) {
    super(fixedBytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
