/*
 * Passes a byte array to fi and supplies b() from h.a.
 */
package com.google.android.gms.common;

final class x extends fi {

    x(byte[] buf) {
        super(buf);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
