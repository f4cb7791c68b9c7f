/*
 * Wraps the native OCR engine behind the public Engine API. createEngine loads the native library
 * and builds an engine that reads both its data and the license file from the app assets. A
 * rejected license becomes LicenseException. createRecognizer hands this wrapper to each
 * recognizer, which reaches the native engine through getEngine.
 */
package com.mitavik.mobile.rtr;

import android.content.Context;

import com.mitavik.mobile.ocr4.AssetDataSource;
import com.mitavik.mobile.ocr4.BadLicenseException;
import com.mitavik.mobile.ocr4.DataSource;
import com.mitavik.mobile.ocr4.FileLicense;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class EngineImpl extends Engine
{
    private com.mitavik.mobile.ocr4.Engine engine;
    private Context context;

    private EngineImpl(Context context, com.mitavik.mobile.ocr4.Engine engine, DataSource dataSource)
    {
        this.context = context;
        this.engine = engine;
    }

    static Engine createEngine(Context context, String licenseFileName) throws LicenseException, IOException
    {
        if (licenseFileName == null)
            throw new IllegalArgumentException("Argument 'licenseFileName' is null");

        // The native library must be loaded before createInstance is called.
        com.mitavik.mobile.ocr4.Engine.loadNativeLibrary();

        AssetDataSource assetDataSource = new AssetDataSource(context.getAssets());
        List<DataSource> engineDataSources = new ArrayList<DataSource>();
        engineDataSources.add(assetDataSource);
        FileLicense fileLicense = new FileLicense(assetDataSource, licenseFileName);
        try
        {
            com.mitavik.mobile.ocr4.Engine engine = com.mitavik.mobile.ocr4.Engine.createInstance(context, engineDataSources, fileLicense);
            return new EngineImpl(context, engine, assetDataSource);
        }
        catch (BadLicenseException e)
        {
            // Only the message of the license error is carried into the public exception type.
            throw new LicenseException(e.getMessage());
        }
    }

    @Override
    public TextRecognizer createRecognizer(TextRecognizer.ResultCallback resultCallback)
    {
        if (resultCallback == null)
            throw new IllegalArgumentException("Argument 'callback' is null");

        // Passing this lets the recognizer reach the native engine through getEngine.
        return new TextRecognizerImpl(this.context, this, resultCallback);
    }

    com.mitavik.mobile.ocr4.Engine getEngine()
    {
        return this.engine;
    }

    @Override
    protected void finalize()
    {
    }
}
