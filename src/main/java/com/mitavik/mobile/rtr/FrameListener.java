package com.mitavik.mobile.rtr;

import android.graphics.Rect;

/**
 * Caller sequence: start, then submitFrame repeatedly with buffers handed out by onFrameRequested,
 * then stop.
 */
public interface FrameListener
{

    /**
     * Notifies the listener that the video recognition has been started
     *
     * @param width Width of the video frame in pixels. Should be <= 32512.
     * @param height Height of the video frame in pixels. Should be <= 32512.
     * @param orientation Orientation of the video frame in degrees. Should be a multiple of 90.
     * @param areaOfInterest Rectangle of interest for video recognition, or null.
     */
    void start(int width, int height, int orientation, Rect areaOfInterest);

    /**
     * Notifies the listener that the end of the video stream is reached
     */

    void stop();

    /**
     * Passes a video frame that was filled into a buffer previously provided
     * via the {@link ErrorCallback#onFrameRequested} call.
     *
     * @param buffer The same buffer that was passed to {@link ErrorCallback#onFrameRequested}
    */
    void submitFrame(byte[] buffer);

    /**
     * Stability of a result, as reported through ResultCallback.onResult.
     */
    enum Stability
    {
        NotReady,
        Tentative,
        Verified,
        Available,
        TentativelyStable,
        Stable
    }

    /**
     * Warning that can accompany a result in onResult.
     */
    enum RecognitionWarning
    {
        TextTooSmall
    }

    /**
     * RecognitionService calls onFrameRequested directly on a worker thread. It delivers onError
     * through its Handler instead.
     */
    interface ErrorCallback
    {

        /**
         * Requests a buffer to be filled by a video frame and passed via the {@link FrameListener#submitFrame} call.
         *
         * @param buffer Buffer to fill with a video frame
         *
         */
        void onFrameRequested(byte[] buffer);

        /**
         * Notifies that an error has occurred.
         *
         * @param e Error exception.
         */

        void onError(Exception e);
    }


    /**
     * Hooks called by the recognition service.
     */
    interface TextCallback
    {
        /**
         * Notifies the listener that the video recognition has been started
         *
         */
        void onStart();

        /**
         * Called for each frame taken for recognition. The returned string is passed
         * to {@link #onLog} as its first argument.
         *
         * @param width Width of the video frame in pixels.
         * @param height Height of the video frame in pixels.
         * @param orientation Orientation of the video frame in degrees.
         * @param areaOfInterest Rectangle of interest for video recognition.
         * @param buffer Video frame buffer to analyze.
         * @param bufferSize Frame buffer size.
         */

        String recognize( int width, int height, int orientation, Rect areaOfInterest, byte[] buffer, int bufferSize );

        /**
         * Notifies the listener that the end of the video stream is reached
         */

        void onStop();


        /**
         * Receives debug information about a processed frame.
         */
        void onLog(String text, String dbg);
    }
    

}
