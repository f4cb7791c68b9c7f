package app.resourceids;

import android.view.Gravity;

/**
 * Placement values the section views hand to ButtonFactory: buttonPosition is where a section
 * button's label sits inside it.
 */
public final class ToolTipPopup {

    private ToolTipPopup() {
    }

    public static final int buttonPosition = Gravity.CENTER;
}
