package com.mitavik.mobile.rtr;

import android.content.Context;

import java.io.IOException;

/**
 * Public entry point. Instances come only from create, which delegates to EngineImpl.
 */
public abstract class Engine
{
    /**
     * Thrown when the license file is rejected. Its constructors are package-private.
     */
    public final static class LicenseException extends Exception
    {
        LicenseException(){
            super();
        }
        LicenseException(String message){
            super(message);
        }
    }

    /**
     * Creates the text recognition engine.
     *
     * @param context Application context.
     * @param licenseFileName Path of the licence file located in "assets".
     * @exception LicenseException The license file was rejected
     * @exception IOException An I/O exception has occurred
     */
    public static Engine create(Context context, String licenseFileName)
        throws LicenseException, IOException
    {
        // Loads native code, reads the license from assets and reports a rejected license as
        // LicenseException.
        return EngineImpl.createEngine(context, licenseFileName);
    }

    /**
     * Returns an instance of the video recognizer.
     *
     * @param resultCallback Callback for recognition results and errors.
     */
    public abstract TextRecognizer createRecognizer(TextRecognizer.ResultCallback resultCallback);
}
