/*
 * Extends fi, forwarding the constructor's bytes to fi and answering b() with h.a's result.
 */
package com.google.android.gms.common;

final class ji extends fi {

  ji(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
