// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.FileLicense
// (not served by any registry; an OCR engine is not rebuilt here). The licence file named in a data source.
package com.mitavik.mobile.ocr4;

public class FileLicense {
    private final DataSource source;
    private final String fileName;

    public FileLicense(DataSource source, String fileName) {
        this.source = source;
        this.fileName = fileName;
    }

    String getFileName() {
        return fileName;
    }
}
