package com.mitavik.mobile.rtr;

import android.graphics.Point;

/**
 * Frames come in through FrameListener and results go out through ResultCallback.
 */
public interface TextRecognizer extends FrameListener
{

    /**
     * Contour given by a set of points.
     */
    final class Contour
    {
        /**
         * Holds the array exactly as passed to the constructor, without copying it.
         */
        public final Point[] points;
        Contour(int size, int _hash, Point[] _points)
        {
            points = _points;
        }
    }

    /**
     * Recognized text line.
     */
    final class Line
    {
        /**
         * Text of the recognized line.
         */
        public final String text;

        /**
         * Boundary points of the recognized line.
         */
        public final Point[] boundary;
        /**
         * Only text and boundary are kept. The boundary array is stored without copying.
         */
        Line( String _text, Point[] _boundary, Contour[] _contours)
        {
            text = _text;
            boundary = _boundary;
        }
    }

    /**
     * A recognition result callback.
     */
    interface ResultCallback extends ErrorCallback
    {
        /**
         * Notifies that a recognition result is available
         *
         * @param result Recognized text lines.
         * @param stability Stability of the current result.
         * @param warning Warning, e.g. {@link RecognitionWarning#TextTooSmall}, received during the recognition.
         */
        void onResult(Line[] result, Stability stability, RecognitionWarning warning);
    }

    /**
     * Sets the recognition languages.
     *
     * @param languages Languages to enable.
     */
    void setLanguages(Language... languages);

}
