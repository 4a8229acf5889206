// Stand-in for the Play services base class holding certificate bytes, written for this project.
package com.google.android.gms.common;

import java.nio.charset.StandardCharsets;

class h
{
	private final byte[] bytes;

	h(byte[] bytes)
	{
		this.bytes = bytes;
	}

	/**
	 * The held bytes.
	 */
	byte[] a()
	{
		return bytes;
	}

	/**
	 * The string's characters as bytes, one byte each (ISO-8859-1).
	 */
	static byte[] a(String text)
	{
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}
}
