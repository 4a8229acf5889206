package obnotix.android.shared;

import android.content.DialogInterface;

/**
 * <p>The simplest of dialog listeners: dismisses it when the user clicks 'ok'.</p>
 * 
 */
final class DismissListener implements DialogInterface.OnClickListener {

  /*
   * (non-Javadoc)
   * @see android.content.DialogInterface.OnClickListener#onClick(android.content.DialogInterface, int)
   */
  public final void onClick(DialogInterface dialog, int which) {
    // Dismisses the dialog regardless of which button was clicked.
    dialog.dismiss();
  }
}
