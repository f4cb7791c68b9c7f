// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrCharacter
// (not served by any registry; an OCR engine is not rebuilt here). One recognised character and its rectangle.
package com.mitavik.mobile.ocr4.layout;

import android.graphics.Rect;

import java.io.Serializable;

public class MocrCharacter implements Serializable {
    private final char unicode;
    private final Rect rect;

    public MocrCharacter(char unicode, Rect rect) {
        this.unicode = unicode;
        this.rect = rect;
    }

    public char getUnicode() {
        return unicode;
    }

    public Rect getRect() {
        return rect;
    }
}
