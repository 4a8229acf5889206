/*
 * Hands its byte array to fi; b() returns the result of a constant h.a call.
 */
package com.google.android.gms.common;

final class ld extends fi {
	ld(final byte[] bytes) {
		super(bytes);
	}
	
	@Override
	protected final byte[] b() {
		return h.a("");
	}
}
