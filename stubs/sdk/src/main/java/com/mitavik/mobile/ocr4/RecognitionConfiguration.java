// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.RecognitionConfiguration
// (not served by any registry; an OCR engine is not rebuilt here). The settings a recognition manager is made with.
package com.mitavik.mobile.ocr4;

import com.mitavik.mobile.ocr4.layout.MocrImageRegion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecognitionConfiguration {
    public enum FindMultipleAreasMode {
        FMA_None,
        FMA_All
    }

    private Set<RecognitionLanguage> recognitionLanguages = new HashSet<>();
    private String userPatternsName;
    private List<IRecognitionLanguage> userLanguages = new ArrayList<>();
    private int imageResolution;
    private int barcodeTypes;
    private FindMultipleAreasMode findMultipleAreasMode = FindMultipleAreasMode.FMA_None;
    private boolean prohibitVerticalText;
    private int verticalEuropeanRotation;
    private int findTextExtendedOptions;
    private MocrImageRegion customSearchRegion;

    public void setRecognitionLanguages(Set<RecognitionLanguage> languages) {
        recognitionLanguages = new HashSet<>(languages);
    }

    public void setUserRecognitionLanguages(String patternsName, Collection<IRecognitionLanguage> languages) {
        userPatternsName = patternsName;
        userLanguages = new ArrayList<>(languages);
    }

    public void setImageResolution(int resolution) {
        imageResolution = resolution;
    }

    public void setBarcodeTypes(int types) {
        barcodeTypes = types;
    }

    public void setFindMultipleAreasMode(FindMultipleAreasMode mode) {
        findMultipleAreasMode = mode;
    }

    public void setProhibitVerticalText(boolean prohibit) {
        prohibitVerticalText = prohibit;
    }

    public void setVerticalEuropeanRotation(int rotation) {
        verticalEuropeanRotation = rotation;
    }

    public void setFindTextExtendedOptions(int options) {
        findTextExtendedOptions = options;
    }

    public void setFindTextCustomSearchRegion(MocrImageRegion region) {
        customSearchRegion = region;
    }
}
