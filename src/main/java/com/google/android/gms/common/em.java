/*
 * Subclass of fi whose b() override returns whatever h.a gives for its argument.
 */
package com.google.android.gms.common;

final class em extends fi {

  em(byte[] fixedBytes) {
    super(fixedBytes);
  }

  @Override
  protected final byte[] b() {
    return h.a("");
  }
}
