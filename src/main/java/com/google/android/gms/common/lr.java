/*
 * Passes its byte array to the superclass constructor and overrides b to return whatever h.a
 * yields.
 */
package com.google.android.gms.common;

final class lr extends fi {
    lr(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
