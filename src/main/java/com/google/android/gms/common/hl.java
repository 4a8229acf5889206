/*
 * Hands its constructor bytes to fi and overrides b, which returns h.a called with an empty
 * string.
 */
package com.google.android.gms.common;

final class hl extends fi {
    hl(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
