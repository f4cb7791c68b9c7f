// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrLayout
// (not served by any registry; an OCR engine is not rebuilt here). The text blocks recognised on an image.
package com.mitavik.mobile.ocr4.layout;

public class MocrLayout {
}
