package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The legacy sell screens' text view (the package web view's title and price).
 */
public class CSTextView extends AppCompatTextView {

    public CSTextView(Context context) {
        super(context);
    }

    public CSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
