// Stand-in for Google Analytics' exception-report parser, written for this project.
package com.google.android.gms.analytics;

public interface h
{
	/**
	 * The report text for an exception thrown on the named thread.
	 */
	String a(String threadName, Throwable throwable);
}
