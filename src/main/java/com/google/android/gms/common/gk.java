/*
 * Extends fi, passing its byte array to fi's constructor; b() returns the array that h.a produces.
 */
package com.google.android.gms.common;

final class gk extends fi {
   gk(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected final byte[] b() {
      return h.a("");
   }
}
