/*
 * Subclass of fi that passes its byte array to fi's constructor and overrides b() to return h.a's
 * result for a string literal.
 */
package com.google.android.gms.common;

final class it extends fi {
    it(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
