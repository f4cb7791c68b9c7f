package core.app.sell.module.ui.font;

import android.graphics.Typeface;

/**
 * The legacy sell screens' font weights (CSTextView.setFontType; HorizontalWheel shows its selected title in medium, the
 * others in regular), each with the typeface style it draws with.
 */
public enum FontType {
    REGULAR(Typeface.NORMAL),
    MEDIUM(Typeface.BOLD);

    public final int style;

    FontType(int style) {
        this.style = style;
    }
}
