/*
 * Wraps a byte array in fi and overrides b() with a fixed h.a call.
 */
package com.google.android.gms.common;

final class kb extends fi {
	kb(final byte[] bytes) {
		super(bytes);
	}
	
	@Override
	protected final byte[] b() {
		return h.a("");
	}
}
