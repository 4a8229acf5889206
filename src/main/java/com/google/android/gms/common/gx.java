/*
 * Hands its bytes to the superclass and implements b() by returning h.a's result for an empty
 * string.
 */
package com.google.android.gms.common;

final class gx extends fi {
    gx(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
