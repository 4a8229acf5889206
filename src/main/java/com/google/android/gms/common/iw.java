/*
 * Hands the given byte array to fi, and its b() override returns h.a applied to a string literal.
 */
package com.google.android.gms.common;

final class iw extends fi {
    iw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
