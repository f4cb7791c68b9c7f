/*
 * Passes the picked month and year to the fragment under the listener's key and ignores the day.
 * It then marks the fragment dirty so that pause or back saves the advert. The picker's month is
 * 0-based, and saveDate converts it.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DateSetCallback implements DatePickerDialog.OnDateSetListener {
    final DateFieldClickListener listener;

    DateSetCallback(DateFieldClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        listener.fragment.saveDate(listener.text, listener.key, month, year);
        listener.fragment.markDirty();
    }
}
