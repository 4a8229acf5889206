/*
 * Hands its byte array to the fi constructor and overrides b to return the result of h.a.
 */
package com.google.android.gms.common;

final class eu extends fi {
    eu(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
