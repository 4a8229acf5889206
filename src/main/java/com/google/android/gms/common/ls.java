/*
 * Passes its byte array to the superclass constructor and overrides b to return whatever h.a
 * yields.
 */
package com.google.android.gms.common;

final class ls extends fi {
    ls(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
