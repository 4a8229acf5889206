/*
 * Caches the bytes each subclass builds in b(), rebuilding them only after the garbage collector
 * clears the weakly held copy.
 */
package com.google.android.gms.common;

import java.lang.ref.WeakReference;

abstract class fi extends h {

    /**
     * Shared empty reference, so the first call to a() finds null and builds.
     */
    private static final WeakReference<byte[]> b = new WeakReference<>(null);

    private WeakReference<byte[]> a;

    fi(byte[] key) {
        super(key);
        this.a = b;
    }

    // Lazily computes the bytes and keeps them behind a weak reference.
    @Override
    final byte[] a() {
        byte[] buf;
        synchronized (this) {
            buf = this.a.get();
            if (buf == null) {
                buf = b();
                this.a = new WeakReference<>(buf);
            }
        }
        return buf;
    }

    protected abstract byte[] b();
}
