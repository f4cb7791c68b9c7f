// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrPrebuiltLayoutInfo
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4.layout;

public class MocrPrebuiltLayoutInfo {
}
