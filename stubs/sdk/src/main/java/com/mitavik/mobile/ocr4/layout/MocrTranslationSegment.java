// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrTranslationSegment
// (not served by any registry; an OCR engine is not rebuilt here). A translated piece of a text area.
package com.mitavik.mobile.ocr4.layout;

import android.graphics.Point;

public class MocrTranslationSegment {
    private final String translation;
    private final Point[] quadrangle;
    private final int textColor;
    private final int backgroundColor;

    public MocrTranslationSegment(String translation, Point[] quadrangle, int textColor, int backgroundColor) {
        this.translation = translation;
        this.quadrangle = quadrangle;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getTranslation() {
        return translation;
    }

    public Point getQuadrangleVertex(int index) {
        return quadrangle[index];
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
