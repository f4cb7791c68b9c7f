/*
 * Date picker dialog that uses the owning field's label as its title and hides the platform day
 * spinner, so only month and year can be picked.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

class HiddenDayDatePickerDialog extends DatePickerDialog {
    final DateFieldClickListener owner;

    HiddenDayDatePickerDialog(DateFieldClickListener owner, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        super(context, callBack, year, monthOfYear, dayOfMonth);
        this.owner = owner;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate must run first so that the picker's views exist before findViewById.
        super.onCreate(bundle);
        setTitle(owner.label);
        // hide the day spinner so only month and year can be picked
        int daySpinnerId = owner.fragment.activity2.getResources().getIdentifier("android:id/day", null, null);
        if (daySpinnerId != 0) {
            View daySpinner = findViewById(daySpinnerId);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }
    }
}
