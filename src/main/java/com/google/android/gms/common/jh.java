/*
 * Extends fi, passes its byte array to fi's constructor, and overrides b() to return h.a's result.
 */
package com.google.android.gms.common;

final class jh extends fi {

  jh(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
