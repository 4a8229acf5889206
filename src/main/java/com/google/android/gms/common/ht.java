/*
 * Subclass of fi that passes its bytes to fi and overrides b() with a call to h.a.
 */
package com.google.android.gms.common;

final class ht extends fi {
    ht(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
