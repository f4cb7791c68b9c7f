// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.Engine
// (not served by any registry; an OCR engine is not rebuilt here).
// No licence can be verified here, so createInstance always refuses with BadLicenseException (the app's licence
// check stays in force); no engine instance, recognition manager or frame merger is ever made.
package com.mitavik.mobile.ocr4;

import android.content.Context;

import java.io.IOException;
import java.util.List;

public abstract class Engine {
    public static void loadNativeLibrary() {
    }

    public static Engine createInstance(Context context, List<DataSource> dataSources, FileLicense license)
            throws BadLicenseException {
        throw new BadLicenseException("The licence " + license.getFileName() + " could not be verified");
    }

    public abstract RecognitionManager getRecognitionManager(RecognitionConfiguration configuration);

    public abstract FullTextFrameMerger getFullTextFrameMerger(DataSource a, DataSource b, DataSource c, DataSource d,
            DataSource e, String profileName, FullTextFrameMerger.DataCaptureDocumentType documentType) throws IOException;
}
