// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.DataSource
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4;

/** Where the engine reads its data files and licence from. */
public interface DataSource {
}
