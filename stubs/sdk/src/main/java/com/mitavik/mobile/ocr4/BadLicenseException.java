// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.BadLicenseException
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4;

public class BadLicenseException extends Exception {
    public BadLicenseException(String message) {
        super(message);
    }
}
