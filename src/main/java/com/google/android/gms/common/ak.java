/*
 * Passes its constructor's byte array up to fi and overrides b() with the result of h.a.
 */
package com.google.android.gms.common;

final class ak extends fi {
    ak(byte[] expectedChecksum) {
        super(expectedChecksum);
    }

    @Override
    protected final byte[] b() {
        return h.a("");
    }
}
