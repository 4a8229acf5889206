/*
 * Passes the given bytes to fi and answers b() by delegating to h.a.
 */
package com.google.android.gms.common;

final class io extends fi {
    io(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
