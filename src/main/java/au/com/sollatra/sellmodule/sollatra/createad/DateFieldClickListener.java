/*
 * Opens a month/year picker when one of the fragment's date fields is tapped. The picker starts on
 * the month and year already stored on the advert for this field's key, or on the calendar's month
 * and year when nothing is stored. The fragment, field, key, calendar and label are kept here so
 * that the dialog and DateSetCallback can read them back.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;

import java.util.Calendar;

class DateFieldClickListener implements View.OnClickListener {
    final SellAdditionalFragment fragment;
    final EditText text;
    final String key;
    final Calendar calendar;
    final String label;

    DateFieldClickListener(SellAdditionalFragment fragment, EditText text, String key, Calendar calendar, String label) {
        this.fragment = fragment;
        this.text = text;
        this.key = key;
        this.calendar = calendar;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        // The day is fixed at 1 because the dialog hides its day spinner. savedMonth already
        // returns the 0-based month that DatePickerDialog expects.
        DatePickerDialog dialog =
                new HiddenDayDatePickerDialog(this,
                        fragment.activity2, new DateSetCallback(this),
                        fragment.savedYear(key, calendar),
                        fragment.savedMonth(key, calendar), 1);
        // Hiding the calendar view leaves only the spinner controls.
        dialog.getDatePicker().setCalendarViewShown(false);
        // The dialog is shown only while the host activity exists and is not finishing, because it
        // needs that activity's window.
        if (fragment.activity2 != null && !fragment.activity2.isFinishing()) {
            dialog.show();
        }

    }
}
