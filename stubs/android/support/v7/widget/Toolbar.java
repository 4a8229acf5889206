// Stand-in for the support library's Toolbar, written for this project.
// It is the framework Toolbar, taking LinearLayout parameters for added views.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Toolbar extends android.widget.Toolbar
{
	public Toolbar(Context context)
	{
		super(context);
	}

	public Toolbar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Adds a custom view, keeping its size, margins and gravity (a gravity of -1 means none was
	 * given, and the toolbar's default is kept).
	 */
	public void addView(View child, LinearLayout.LayoutParams params)
	{
		android.widget.Toolbar.LayoutParams toolbarParams = new android.widget.Toolbar.LayoutParams((ViewGroup.MarginLayoutParams) params);
		toolbarParams.gravity = params.gravity == -1 ? Gravity.CENTER_VERTICAL | Gravity.START : params.gravity;
		super.addView(child, toolbarParams);
	}
}
