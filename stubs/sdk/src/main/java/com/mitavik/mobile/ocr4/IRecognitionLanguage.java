// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.IRecognitionLanguage
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4;

/** A user-defined recognition language. */
public interface IRecognitionLanguage {
}
