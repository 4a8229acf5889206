/*
 * Passes its key up to fi and produces its bytes through h.a.
 */
package com.google.android.gms.common;

final class fb extends fi {

    fb(byte[] key) {
        super(key);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
