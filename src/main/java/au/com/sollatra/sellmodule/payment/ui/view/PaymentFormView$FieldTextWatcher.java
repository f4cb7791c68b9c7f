package au.com.sollatra.sellmodule.payment.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

import au.com.sollatra.sellmodule.payment.ui.page.model.field.FieldItem;

/**
 * The text box watcher that PaymentFormView adds to a form field's edit text (named as the form view's
 * decompiled code names it): each edit, typed or set, becomes the field's value and display value.
 */
final class PaymentFormView$FieldTextWatcher implements TextWatcher {
    private final FieldItem field;

    PaymentFormView$FieldTextWatcher(FieldItem field) {
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s != null ? s.toString() : null;
        field.setValue(text);
        field.setDisplayValue(text);
    }
}
