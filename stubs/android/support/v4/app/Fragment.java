// Stand-in for the support library's Fragment, written for this project.
// It is a framework Fragment, so layouts can inflate it with a <fragment> tag.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment
{
	private Bundle savedState;
	private boolean started;

	/**
	 * Runs once, at the fragment's first start. That comes after the host activity's own onStart
	 * has finished, so the host can hand the fragment its data first.
	 */
	public void a(Bundle savedInstanceState)
	{
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		savedState = savedInstanceState;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		if (!started)
		{
			started = true;
			a(savedState);
		}
	}
}
