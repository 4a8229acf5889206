// Stand-in for the support library's DrawerLayout, written for this project.
// A FrameLayout whose drawer children (layout_gravity start/left or end/right) stay hidden until
// the drawer is opened.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout
{
	/**
	 * Told when a drawer is shown or hidden.
	 */
	public interface DrawerListener
	{
		void onDrawerOpened(View drawer);

		void onDrawerClosed(View drawer);
	}

	private DrawerListener listener;

	public DrawerLayout(Context context)
	{
		super(context);
	}

	public DrawerLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++)
		{
			if (isDrawer(getChildAt(i)))
			{
				getChildAt(i).setVisibility(View.GONE);
			}
		}
	}

	public void setDrawerListener(DrawerListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Shows the start (left) drawer.
	 */
	public void openDrawer()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (isDrawer(child) && isStart(child) && child.getVisibility() != View.VISIBLE)
			{
				child.setVisibility(View.VISIBLE);
				if (listener != null)
				{
					listener.onDrawerOpened(child);
				}
			}
		}
	}

	public boolean isDrawerOpen()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			if (isDrawer(getChildAt(i)) && getChildAt(i).getVisibility() == View.VISIBLE)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Closes all drawers.
	 */
	public void a()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (isDrawer(child) && child.getVisibility() == View.VISIBLE)
			{
				child.setVisibility(View.GONE);
				if (listener != null)
				{
					listener.onDrawerClosed(child);
				}
			}
		}
	}

	private static int horizontalGravity(View child)
	{
		int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
		return gravity == -1 ? 0 : gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
	}

	private static boolean isStart(View child)
	{
		int gravity = horizontalGravity(child);
		return gravity == Gravity.START || gravity == Gravity.LEFT;
	}

	private static boolean isDrawer(View child)
	{
		int gravity = horizontalGravity(child);
		return isStart(child) || gravity == Gravity.END || gravity == Gravity.RIGHT;
	}
}
