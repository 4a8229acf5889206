/*
 * Hands its constructor bytes to fi and overrides b() to return the result of h.a.
 */
package com.google.android.gms.common;

final class bo extends fi {
	
	bo(byte[] bytes) {
		super(bytes);
	}
	
	@Override
	protected final byte[] b() {
		return h.a("");
	}
}
