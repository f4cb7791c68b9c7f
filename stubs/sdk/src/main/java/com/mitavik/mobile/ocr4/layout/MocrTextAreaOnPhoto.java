// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrTextAreaOnPhoto
// (not served by any registry; an OCR engine is not rebuilt here). A text area found on a photo.
package com.mitavik.mobile.ocr4.layout;

import android.graphics.Point;

import java.util.List;

public class MocrTextAreaOnPhoto {
    private final MocrTextLine textLine;
    private final Point[] quadrangle;
    private final List<MocrTranslationSegment> translationSegments;

    public MocrTextAreaOnPhoto(MocrTextLine textLine, Point[] quadrangle, List<MocrTranslationSegment> translationSegments) {
        this.textLine = textLine;
        this.quadrangle = quadrangle;
        this.translationSegments = translationSegments;
    }

    public String getText() {
        return textLine.toString();
    }

    public MocrTextLine getTextLine() {
        return textLine;
    }

    public Point getQuadrangleVertex(int index) {
        return quadrangle[index];
    }

    public List<MocrTranslationSegment> getTranslationSegments() {
        return translationSegments;
    }
}
