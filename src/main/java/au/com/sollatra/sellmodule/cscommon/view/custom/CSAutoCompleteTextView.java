package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The create-ad form's text field with suggestions (the postcode row): an AppCompat
 * AutoCompleteTextView that the form finds by its type to show and clear its errors.
 */
public class CSAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CSAutoCompleteTextView(Context context) {
        super(context);
    }

    public CSAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
