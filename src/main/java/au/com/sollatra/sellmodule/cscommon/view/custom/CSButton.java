package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The legacy sell screens' button (the package web view's action button).
 */
public class CSButton extends AppCompatButton {

    public CSButton(Context context) {
        super(context);
    }

    public CSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
