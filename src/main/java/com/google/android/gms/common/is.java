/*
 * Stores bytes through fi's constructor; b() returns whatever h.a produces for its argument.
 */
package com.google.android.gms.common;

final class is extends fi {
    is(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
