/*
 * Passes its key up to fi and supplies its bytes from h.a.
 */
package com.google.android.gms.common;

final class fk extends fi {

    fk(byte[] key) {
        super(key);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
