// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.ImageLoadingFailedException
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4;

public class ImageLoadingFailedException extends Exception {
    public ImageLoadingFailedException(String message) {
        super(message);
    }
}
