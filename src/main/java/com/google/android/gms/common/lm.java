/*
 * Hands its byte array to fi; b() returns whatever h.a gives back.
 */
package com.google.android.gms.common;

final class lm extends fi {
  lm(byte[] keys) {
    super(keys);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
