/*
 * Extends fi, handing the given bytes to fi's constructor, and overrides b() to return h.a's
 * output.
 */
package com.google.android.gms.common;

final class gs extends fi {
   gs(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return h.a("");
   }
}
