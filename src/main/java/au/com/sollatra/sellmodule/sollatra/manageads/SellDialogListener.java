package au.com.sollatra.sellmodule.sollatra.manageads;

import android.os.Bundle;

/**
 * Implemented by hosts that receive results when a sell dialog saves.
 */
public interface SellDialogListener {
  /**
   * Called when the dialog has saved.
   */
  void onSaved(Bundle data);

  /**
   * Called when the dialog has saved, with a message for the parent.
   */
  void onSavedWithMessage(Bundle data, String message);
}
