// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrTextAreasOnPhoto
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4.layout;

import java.util.List;

public class MocrTextAreasOnPhoto {
    private final List<MocrTextAreaOnPhoto> textAreas;

    public MocrTextAreasOnPhoto(List<MocrTextAreaOnPhoto> textAreas) {
        this.textAreas = textAreas;
    }

    public List<MocrTextAreaOnPhoto> getTextAreas() {
        return textAreas;
    }
}
