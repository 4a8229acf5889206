/*
 * Hands its byte array to fi and overrides b() to return h.a's result.
 */
package com.google.android.gms.common;

final class ll extends fi {
  ll(byte[] keys) {
    super(keys);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
