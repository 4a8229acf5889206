/*
 * Extends fi, passing the given bytes to fi's constructor, and overrides b() to return h.a's
 * result.
 */
package com.google.android.gms.common;

final class gj extends fi {
   gj(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return h.a("");
   }
}
