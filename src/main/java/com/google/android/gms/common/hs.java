/*
 * Passes its bytes up to fi's constructor and overrides b() to return the result of h.a.
 */
package com.google.android.gms.common;

final class hs extends fi {
    hs(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
