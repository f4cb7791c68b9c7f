// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.FullTextFrameMergerResult
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4;

import com.mitavik.mobile.ocr4.layout.MocrTextAreasOnPhoto;

public class FullTextFrameMergerResult {
    private final MocrTextAreasOnPhoto areasOnPhoto;
    private final FrameMergerResult.MergeConfidenceStatus status;

    public FullTextFrameMergerResult(MocrTextAreasOnPhoto areasOnPhoto, FrameMergerResult.MergeConfidenceStatus status) {
        this.areasOnPhoto = areasOnPhoto;
        this.status = status;
    }

    public MocrTextAreasOnPhoto getAreasOnPhoto() {
        return areasOnPhoto;
    }

    public FrameMergerResult.MergeConfidenceStatus getStatus() {
        return status;
    }
}
