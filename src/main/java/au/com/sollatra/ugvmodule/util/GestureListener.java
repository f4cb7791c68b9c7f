/*
 * Double-tap listener with static default handlers that implementers can delegate to: a confirmed
 * single tap runs onTapAction, and both double-tap callbacks do nothing. Each returns true,
 * marking the event consumed.
 */
package au.com.sollatra.ugvmodule.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

public interface GestureListener extends GestureDetector.OnDoubleTapListener {

    public final class GestureListenerDefaults {

        public static boolean onSingleTapConfirmedDefault(GestureListener listener, MotionEvent event) {
            listener.onTapAction();
            return true;
        }

        public static boolean onDoubleTapEventDefault(GestureListener listener, MotionEvent event) {
            return true;
        }

        public static boolean onDoubleTapDefault(GestureListener listener, MotionEvent event) {
            return true;
        }
    }

    void onTapAction();
}
