/*
 * Extends fi, forwarding its constructor bytes and overriding b() to return h.a's output.
 */
package com.google.android.gms.common;

final class hb extends fi {
    @Override
    protected final byte[] b() {
        return h.a("");
    }

    hb(byte[] bytes) {
        super(bytes);
    }
}
