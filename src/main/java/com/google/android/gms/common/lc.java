/*
 * Passes its bytes up to fi and supplies b() from one constant h.a call.
 */
package com.google.android.gms.common;

final class lc extends fi {
	lc(final byte[] bytes) {
		super(bytes);
	}
	
	@Override
	protected final byte[] b() {
		return h.a("");
	}
}
