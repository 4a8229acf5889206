/*
 * Passes its constructor bytes to fi and overrides b, returning h.a of an empty string.
 */
package com.google.android.gms.common;

final class hk extends fi {
    hk(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
