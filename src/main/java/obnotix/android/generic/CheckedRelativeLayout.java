/*
 * A RelativeLayout that implements Checkable by inflating a child layout with a radio-button image
 * and switching that image's drawable state whenever its checked flag changes. The flag is written
 * only in setChecked, and toggle goes through it. onFinishInflate must run before setChecked,
 * because setChecked looks the image up by id.
 */
package obnotix.android.generic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;

/**
 * <p>Handy control that keeps track if it's checked.</p>
 */
public class CheckedRelativeLayout extends RelativeLayout implements Checkable {

  private boolean checked = false;
  /**
   * State passed to the image so its state-list drawable shows the checked look.
   */
  private static final int[] checkedStateSet = { android.R.attr.state_checked };

  /**
   * <p>Constructor.</p>
   * 
   * @param context {@link Context}
   * @param attrs {@link AttributeSet}
   */
  public CheckedRelativeLayout(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  /*
   * (non-Javadoc)
   * @see android.view.View#onFinishInflate()
   */
  @Override
  protected void onFinishInflate() {
    // Inflates into this layout so RadioStatusImage becomes a child; findViewById below depends on
    // it.
    inflate(getContext(), LayoutIds.checked_relative_layout, this);
    ImageView image = ((ImageView) findViewById(ViewIds.RadioStatusImage));
    // btn_radio is a state-list drawable, so its look follows the state set in setChecked.
    image.setImageDrawable(getResources().getDrawable(android.R.drawable.btn_radio));
  }

  /*
   * (non-Javadoc)
   * @see android.widget.Checkable#toggle()
   */
  public void toggle() {
    setChecked(!checked);
  }

  /*
   * (non-Javadoc)
   * @see android.widget.Checkable#isChecked()
   */
  public boolean isChecked() {
    return checked;
  }

  /*
   * (non-Javadoc)
   * @see android.widget.Checkable#setChecked(boolean)
   */
  public void setChecked(final boolean checked) {
    // Skips redundant updates, so setChecked(false) on a fresh instance does nothing.
    if (this.checked != checked) {
      this.checked = checked;
      ImageView image = ((ImageView) findViewById(ViewIds.RadioStatusImage));

      if (this.checked) {
        // Passing false replaces the image state instead of merging it with the view's own
        // drawable state.
        image.setImageState(CheckedRelativeLayout.checkedStateSet, false);
      }
      else {
        image.setImageState(View.ENABLED_STATE_SET, false);
      }

      // Redraws the layout after the state change.
      invalidate();
    }
  }
}
