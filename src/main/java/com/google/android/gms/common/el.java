/*
 * Subclass of fi that hands its byte array to fi and overrides b() with h.a's result.
 */
package com.google.android.gms.common;

final class el extends fi {

  el(byte[] fixedBytes) {
    super(fixedBytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
