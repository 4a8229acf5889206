/*
 * Hands its byte array to fi's constructor and answers b() with h.a("").
 */
package com.google.android.gms.common;

final class ka extends fi {
    ka(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
