// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.FrameMergerResult
// (not served by any registry; an OCR engine is not rebuilt here).
package com.mitavik.mobile.ocr4;

public class FrameMergerResult {
    /** How sure the merge of the frames so far is, from not ready to stable. */
    public enum MergeConfidenceStatus {
        MCS_NotReady,
        MCS_Tentative,
        MCS_Verified,
        MCS_Available,
        MCS_TentativelyStable,
        MCS_Stable
    }
}
