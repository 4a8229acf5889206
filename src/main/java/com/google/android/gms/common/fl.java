/*
 * Hands its key to fi and obtains its bytes by calling h.a.
 */
package com.google.android.gms.common;

final class fl extends fi {

    fl(byte[] key) {
        super(key);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
