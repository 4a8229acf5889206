/*
 * Passes a byte array to fi and overrides b() to return h.a's result.
 */
package com.google.android.gms.common;

final class s extends fi {

    s(byte[] buf) {
        super(buf);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
