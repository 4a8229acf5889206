/*
 * Extends fi, handing the given bytes to fi and overriding b() to return h.a's result.
 */
package com.google.android.gms.common;

final class jk extends fi {

  jk(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
