/*
 * Broadcast receiver that accepts whatever intent it is registered for and ignores it entirely.
 */
package au.com.sollatra.sellmodule.sollatra.photosync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PhotoSyncReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing to handle.
    }
}
