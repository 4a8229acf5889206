/*
 * Extends fi: the constructor hands bytes to fi, and b() returns whatever h.a yields.
 */
package com.google.android.gms.common;

final class hh extends fi {
    @Override
    protected final byte[] b() {
        return h.a("");
    }

    hh(byte[] bytes) {
        super(bytes);
    }
}
