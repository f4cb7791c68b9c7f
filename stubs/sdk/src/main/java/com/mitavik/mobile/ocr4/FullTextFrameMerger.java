// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.FullTextFrameMerger
// (not served by any registry; an OCR engine is not rebuilt here). Merges the text found on successive frames.
package com.mitavik.mobile.ocr4;

import com.mitavik.mobile.ocr4.layout.MocrLayout;
import com.mitavik.mobile.ocr4.layout.MocrTextAreasOnPhoto;

public abstract class FullTextFrameMerger {
    public enum DataCaptureDocumentType {
        None
    }

    public abstract void addFrame(MocrLayout layout, int frameIndex);

    public abstract void addFrame(MocrTextAreasOnPhoto areas, int frameIndex);

    public abstract FullTextFrameMergerResult getResultAsAreasOnPhoto();

    public abstract void close();
}
