/*
 * Passes its bytes to fi unchanged, and its b() override returns whatever h.a yields for a string
 * literal.
 */
package com.google.android.gms.common;

final class iv extends fi {
    iv(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
