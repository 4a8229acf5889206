// Stand-in for the support library's DrawerLayout, written for this project.
// A FrameLayout whose drawer children (layout_gravity start/left or end/right) stay hidden until
// the drawer is opened: by openDrawer(), or by a drag that starts at the left edge and moves right.
// A tap outside an open drawer closes it.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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

	/** Where a drag from the left edge began, or NaN. */
	private float dragStartX = Float.NaN;

	/** Whether the touch began outside an open drawer. */
	private boolean closeOnUp;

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
	public void closeDrawers()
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

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			float edge = 20 * getResources().getDisplayMetrics().density;
			closeOnUp = isDrawerOpen() && !onOpenDrawer(event);
			dragStartX = !isDrawerOpen() && event.getX() <= edge ? event.getX() : Float.NaN;
		}
		return closeOnUp || !Float.isNaN(dragStartX);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (!closeOnUp && Float.isNaN(dragStartX))
		{
			return super.onTouchEvent(event);
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE
				&& event.getX() - dragStartX > ViewConfiguration.get(getContext()).getScaledTouchSlop())
		{
			dragStartX = Float.NaN;
			openDrawer();
		}
		else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
		{
			if (closeOnUp && action == MotionEvent.ACTION_UP)
			{
				closeDrawers();
			}
			closeOnUp = false;
			dragStartX = Float.NaN;
		}
		return true;
	}

	private boolean onOpenDrawer(MotionEvent event)
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (isDrawer(child) && child.getVisibility() == View.VISIBLE && event.getX() >= child.getLeft()
					&& event.getX() < child.getRight() && event.getY() >= child.getTop() && event.getY() < child.getBottom())
			{
				return true;
			}
		}
		return false;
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
