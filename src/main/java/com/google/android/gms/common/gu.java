/*
 * Hands its bytes to the superclass and implements b() by returning h.a's result for an empty
 * string.
 */
package com.google.android.gms.common;

final class gu extends fi {
    gu(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
