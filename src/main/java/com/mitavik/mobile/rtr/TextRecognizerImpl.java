package com.mitavik.mobile.rtr;

import android.content.Context;

/**
 * The text recognizer that Engine.createRecognizer hands out: a surface recognition service whose
 * error callback is the caller's result callback, which reportResult delivers the lines to.
 */
final class TextRecognizerImpl extends SurfaceRecognitionService
{
    TextRecognizerImpl(Context context, EngineImpl engine, TextRecognizer.ResultCallback resultCallback)
    {
        super(context, engine, resultCallback);
    }
}
