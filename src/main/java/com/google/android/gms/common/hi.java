/*
 * Passes its constructor bytes to fi and overrides b to return h.a applied to an empty string.
 */
package com.google.android.gms.common;

final class hi extends fi {
    hi(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
