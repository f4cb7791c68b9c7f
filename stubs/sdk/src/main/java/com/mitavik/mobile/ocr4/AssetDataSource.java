// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.AssetDataSource
// (not served by any registry; an OCR engine is not rebuilt here). Reads from the app's assets.
package com.mitavik.mobile.ocr4;

import android.content.res.AssetManager;

public class AssetDataSource implements DataSource {
    private final AssetManager assets;

    public AssetDataSource(AssetManager assets) {
        this.assets = assets;
    }
}
