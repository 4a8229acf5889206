/*
 * Passes the given bytes to fi and overrides b with bytes from h.a.
 */
package com.google.android.gms.common;

final class jq extends fi {
    jq(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
