package com.jalsalin.fuseappsdk.utils;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The SDK's own mark, drawn in code so it needs no image resource: an outlined rounded square
 * with "AD" in its centre. Used as the debug menu's icon, the floating debug indicator and the
 * overlay over ads on test devices. Sizes are in dp, scaled by {@link #setDensity(float)}.
 */
public class PlaceholderDrawable extends Drawable {
    private static final float SIZE_DP = 24f;
    private static final float STROKE_DP = 2f;
    private static final float CORNER_DP = 4f;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private float density = 1f;

    public PlaceholderDrawable() {
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setFakeBoldText(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getDensity() {
        return density;
    }

    /** The display density the dp sizes are scaled by; the intrinsic size follows it. */
    public void setDensity(float density) {
        this.density = density;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stroke = STROKE_DP * density;
        float side = Math.min(bounds.width(), bounds.height()) - stroke;
        if (side <= 0) return;
        float left = bounds.exactCenterX() - side / 2f;
        float top = bounds.exactCenterY() - side / 2f;
        frame.set(left, top, left + side, top + side);
        framePaint.setStrokeWidth(stroke);
        canvas.drawRoundRect(frame, CORNER_DP * density, CORNER_DP * density, framePaint);
        textPaint.setTextSize(side * 0.45f);
        // Baseline placed so the text's glyph box is centred vertically.
        float baseline = frame.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText("AD", frame.centerX(), baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(SIZE_DP * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(SIZE_DP * density);
    }

    @Override
    public void setAlpha(int alpha) {
        framePaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        framePaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
