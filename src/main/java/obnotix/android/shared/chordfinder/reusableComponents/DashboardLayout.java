package obnotix.android.shared.chordfinder.reusableComponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays out children in an evenly spaced grid, with every cell the size of the largest child.
 */
public class DashboardLayout extends ViewGroup 
{
	
	//We can assume that all the children are of the same size, this assumption is reflected in this class
	private int maxChildWidth = 0;
    private int maxChildHeight = 0;


	
    public DashboardLayout(Context context)
    {
        super(context, null);
    }
	
    public DashboardLayout(Context context, AttributeSet attrs) 
    {
		super(context, attrs, 0);
	}

	public DashboardLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Resets both maxima, since they carry over from the previous pass and onLayout reads
		// them.
		maxChildWidth = 0;
        maxChildHeight = 0;
        
        //Measure once to find the maximum child size.

        int childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.AT_MOST);
        // Uses the parent's width as the height bound as well, so a child's trial height is capped
        // by the available width.
        int childheightMeasureSpec =
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                        MeasureSpec.AT_MOST);

        final int count = getChildCount();
        
        for (int i=0; i<count; i++)
        {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE)
            {
                child.measure(childWidthMeasureSpec, childheightMeasureSpec);
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            }
        }

        // Measure again for each child to be exactly the same size.

        childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY);
        childheightMeasureSpec =
                MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);

        for (int i=0; i<count; i++)
        {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE)
            {
                child.measure(childWidthMeasureSpec, childheightMeasureSpec);
            }
        }

        // The reported size is one cell, not the whole grid; the real size comes from the parent's
        // bounds in onLayout.
        setMeasuredDimension(resolveSize(maxChildWidth, widthMeasureSpec),
        resolveSize(maxChildHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{	
		final int width = r - l;
        final int height = b - t;
        
        final int count = getChildCount();

        //Calculate the number of visible children.

        int visibleCount = 0;
        for (int i=0; i<count; i++)
        {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE)
            {
                visibleCount += 1;
            }
        }

        // With no visible children nothing is placed, which also avoids dividing by zero rows.
        if (visibleCount == 0)
        {
            return;
        }

        // Calculate what number of rows and columns will optimize for squareness.
        int columns = 2;
        int rows;
        int xSpacing;
        int ySpacing;
        
        // Starts at the maximum so the first try with 2 columns is never rejected.
        int bestSpaceDifference = Integer.MAX_VALUE;

        // Add columns as long as the difference between horizontal and vertical spacing keeps shrinking.

        while (true)
        {
            // Ceiling division, e.g. 5 children in 2 columns gives 3 rows.
            rows = (visibleCount - 1) / columns + 1;

            // Splits the free width into columns + 1 equal gaps, e.g. width 400, cell 100 and 3
            // columns gives 25.
            xSpacing = (width - this.maxChildWidth * columns) / (columns + 1);
            ySpacing = (height - this.maxChildHeight * rows) / (rows + 1);

            int spaceDifference = Math.abs(ySpacing - xSpacing);

            // e.g. 5 children in 3 columns leaves an empty cell, so that layout's difference
            // counts ten times over.
            if (rows * columns != visibleCount)
            {
                // This is not a perfect rectangle, so thicken the penalty to encourage
                // rectangles.
                spaceDifference *= 10;
            }

            if (spaceDifference >= bestSpaceDifference)
            {
                // No improvement: go back to the previous number of columns.
                columns--;
                // Works out rows and spacing again for the chosen column count, since the loop
                // left the values for the rejected one.
                rows = (visibleCount - 1) / columns + 1;
                xSpacing = (width - this.maxChildWidth * columns) / (columns + 1);
                ySpacing = (height - this.maxChildHeight * rows) / (rows + 1);
                break;
            }

            // Once everything fits in one row, more columns cannot help.
            if (rows == 1)
            {
                break;
            }

            columns++;
            bestSpaceDifference = spaceDifference;
        }
        //OK figured out the number of rows and columns.

        xSpacing = Math.max(0, xSpacing);
        ySpacing = Math.max(0, ySpacing);

        // Cell size after the gaps, which can be larger than the measured child, so children are
        // stretched to fill.
        int cellWidth = (width - (columns + 1) * xSpacing) / columns;
        int cellHeight = (height - (rows + 1) * ySpacing) / rows;

        int index = 0;
        
        for (int i = 0; i<count; i++)
        {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE)
            {
                continue;
            }

            int row = index / columns;
            int column = index % columns;

            int childLeft = cellWidth * column + (column + 1) * xSpacing;
            int childTop = cellHeight * row + (row + 1) * ySpacing;

            // With no gap, the last column or row is stretched to the right or bottom edge to take
            // up the rounding remainder.
            int childRight = (xSpacing == 0 && column == columns - 1) ? width : childLeft + cellWidth;
            int childBottom = (ySpacing == 0 && row == rows - 1) ? height : childTop + cellHeight;

            child.layout(childLeft, childTop, childRight, childBottom);

            // Finished laying out one more.
            index += 1;
        }
	}
}
