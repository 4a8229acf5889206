/*
 * Passes its constructor bytes up to fi; its b() returns whatever h.a yields for the constant
 * argument.
 */
package com.google.android.gms.common;

final class bn extends fi {
    bn(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
