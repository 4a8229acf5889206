/*
 * Extends fi, passing constructor bytes up and answering b() with h.a's result.
 */
package com.google.android.gms.common;

final class gy extends fi {
    @Override
    protected final byte[] b() {
        return h.a("");
    }

    gy(byte[] bytes) {
        super(bytes);
    }
}
