/*
 * Callback that receives the new boolean volume state when it changes.
 */
package au.com.sollatra.ugvmodule.util;

public interface VolumeStateListener {

    void onStateChanged(boolean newState);
}
