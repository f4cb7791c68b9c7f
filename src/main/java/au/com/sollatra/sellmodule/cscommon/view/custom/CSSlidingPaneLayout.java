package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * The create-ad screen's sections list and section pane: a SlidingPaneLayout whose sliding can
 * be switched off (while a section must be finished first), when it takes no drag.
 */
public class CSSlidingPaneLayout extends SlidingPaneLayout {
    private boolean enableSlide = true;

    public CSSlidingPaneLayout(Context context) {
        super(context);
    }

    public CSSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSlide(boolean enableSlide) {
        this.enableSlide = enableSlide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enableSlide && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableSlide && super.onTouchEvent(ev);
    }
}
