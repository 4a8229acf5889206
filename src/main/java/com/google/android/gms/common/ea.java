/*
 * Passes a byte array to the superclass and overrides b() with h.a on a constant string.
 */
package com.google.android.gms.common;

final class ea extends fi {
    ea(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
