/*
 * Hands its byte array to fi's constructor and overrides b() with h.a's result.
 */
package com.google.android.gms.common;

final class in extends fi {
    in(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
