// Stand-in for Google Analytics' uncaught-exception reporter, written for this project.
// It sends nothing.
package com.google.android.gms.analytics;

public class i implements Thread.UncaughtExceptionHandler
{
	private h parser;

	/**
	 * Sets the parser that would turn exceptions into report text.
	 */
	public void a(h parser)
	{
		this.parser = parser;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable)
	{
	}
}
