// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.RecognitionManager
// (not served by any registry; an OCR engine is not rebuilt here). Recognises text on one image at a time.
package com.mitavik.mobile.ocr4;

import com.mitavik.mobile.ocr4.layout.MocrLayout;
import com.mitavik.mobile.ocr4.layout.MocrPrebuiltLayoutInfo;
import com.mitavik.mobile.ocr4.layout.MocrTextAreasOnPhoto;

public abstract class RecognitionManager {
    public enum RecognitionWarning {
        NoWarning,
        SmallTextSize
    }

    public enum RotationType {
        NoRotation,
        Clockwise,
        Upsidedown,
        Counterclockwise
    }

    public interface RecognitionCallback {
        boolean onRecognitionProgress(int percentage, RecognitionWarning warning);

        void onRotationTypeDetected(RotationType rotationType);

        void onPrebuiltWordsInfoReady(MocrPrebuiltLayoutInfo prebuiltInfo);
    }

    public abstract void setRecognizerThreadsCount(int count);

    public abstract boolean isSearchSmallTextModeEnabled();

    public abstract MocrLayout recognizeText(NV21Image image, MocrLayout prebuiltLayout, RecognitionCallback callback)
            throws BadLicenseException;

    public abstract MocrTextAreasOnPhoto findTextOnVideo(NV21Image image, boolean fast, RecognitionCallback callback)
            throws BadLicenseException;

    public abstract void close();
}
