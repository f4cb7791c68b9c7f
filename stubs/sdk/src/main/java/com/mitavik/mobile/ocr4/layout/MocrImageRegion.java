// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrImageRegion
// (not served by any registry; an OCR engine is not rebuilt here). Rectangles of an image.
package com.mitavik.mobile.ocr4.layout;

import android.graphics.Rect;

import java.util.ArrayList;

public class MocrImageRegion {
    private final ArrayList<Rect> rects;

    public MocrImageRegion(ArrayList<Rect> rects) {
        this.rects = new ArrayList<>(rects);
    }
}
