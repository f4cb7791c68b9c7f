package au.com.sollatra.sellmodule.cscommon.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle in a colour given as a colour string ("#RRGGBB"), ringed in grey so that a
 * white or light colour still shows: the colour swatch of the create-ad colour list.
 */
public class CSCircleView extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CSCircleView(Context context) {
        this(context, null);
    }

    public CSCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.TRANSPARENT);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.GRAY);
    }

    /** An unreadable colour string leaves the circle empty. */
    public void setColorString(String colour) {
        try {
            fillPaint.setColor(Color.parseColor(colour));
        } catch (IllegalArgumentException | NullPointerException e) {
            fillPaint.setColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, ringPaint);
    }
}
