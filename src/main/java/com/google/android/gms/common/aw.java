/*
 * Same shape as av: it forwards its bytes to fi and takes b() from h.a's fixed-argument call.
 */
package com.google.android.gms.common;

final class aw
extends fi {
    aw(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
