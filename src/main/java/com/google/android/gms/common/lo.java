/*
 * Passes its byte array up to fi and answers b() by calling h.a.
 */
package com.google.android.gms.common;

final class lo extends fi {
  lo(byte[] keys) {
    super(keys);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
