/*
 * Stores its byte array through the fi constructor and answers b with the bytes returned by h.a.
 */
package com.google.android.gms.common;

final class fa extends fi {
    fa(byte[] data) {
        super(data);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
