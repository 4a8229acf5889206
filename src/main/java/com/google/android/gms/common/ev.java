/*
 * Passes its byte array up to fi and overrides b to return whatever h.a produces.
 */
package com.google.android.gms.common;

final class ev extends fi {
    ev(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
