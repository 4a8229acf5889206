/*
 * Hands its byte array to fi and supplies b() from h.a.
 */
package com.google.android.gms.common;

final class y extends fi {

    y(byte[] buf) {
        super(buf);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
