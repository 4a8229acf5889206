/*
 * Hands its byte array to fi's constructor and answers b() with h.a("").
 */
package com.google.android.gms.common;

final class js extends fi {
    js(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
