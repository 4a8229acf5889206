package obnotix.android.shared;

import android.content.Context;

/**
 * <p>Various utilities regarding display matters.</p>
 * 
 */
public final class DisplayUtils {

  /**
   * <p>Converts density independent pixels to pixels.</p>
   * 
   * @param dpSize {@link float} The size in density independent space
   * @param context {@link Context}
   * @return {@link float} The actual pixel size
   */
  public static float dpToPixels(float dpSize, Context context) {
    // The density factor is 1.0 at baseline. For example, 10dp at 1.5 gives 15.5.
    float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 lets a later cast to int round to the nearest value, but the returned float stays
    // unrounded.
    return dpSize * scale + 0.5f;
  }
}
