package graphics;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import com.newrelic.agent.android.instrumentation.Instrumented;

import math.ColorMath;

/**
 * Paint that ignores text locale changes and clamps alpha to 0..255.
 */
@Instrumented
public class TintedPaint extends Paint
{
    // Text locales are left unchanged.
    @Override
    public void setTextLocales(LocaleList locales)
    {
    }

    public TintedPaint(){
        super();
    }

    public TintedPaint(int flags)
    {
        super(flags);
    }


    /**
     * Implicitly runs the no-argument Paint constructor, so default flags apply before the mode is
     * set.
     */
    public TintedPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }


    public TintedPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha (int a) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30 the clamped alpha is written into the color's top byte.
            int unshiftedA = a;
            unshiftedA = ColorMath.clamp(unshiftedA, 0, 255);
            // For 255 this gives 0xFF000000, a negative int that is still a valid alpha byte.
            int shiftedA = unshiftedA << 24;
            int opaqueMask = 0x00FFFFFF;
            // Keeps RGB: color 0x80123456 with a=300 clamps to 255 and becomes 0xFF123456.
            shiftedA = shiftedA | (getColor() & opaqueMask);
            setColor(shiftedA);
        } else {
            // API 30 and up delegate to Paint after the same 0..255 clamp.
            super.setAlpha(ColorMath.clamp(a, 0,255));
        }
    }

}
