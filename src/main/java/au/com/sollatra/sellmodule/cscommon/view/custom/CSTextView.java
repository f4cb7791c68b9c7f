package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import core.app.sell.module.ui.font.FontType;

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

    /** Draws the text in the given weight (HorizontalWheel's selected and other titles). */
    public void setFontType(FontType fontType) {
        setTypeface(Typeface.create(getTypeface(), fontType.style));
    }
}
