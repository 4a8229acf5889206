/*
 * Subclass of fi that stores bytes through fi's constructor and answers b() via h.a.
 */
package com.google.android.gms.common;

final class es extends fi {

  es(byte[] fixedBytes) {
    super(fixedBytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
