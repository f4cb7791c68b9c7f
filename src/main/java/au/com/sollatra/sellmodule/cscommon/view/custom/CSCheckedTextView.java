package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckedTextView;

/**
 * A checkable row of the create-ad features and comment options: its text with a check mark that
 * the row's click toggles.
 */
public class CSCheckedTextView extends AppCompatCheckedTextView {

    public CSCheckedTextView(Context context) {
        super(context);
    }

    public CSCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
