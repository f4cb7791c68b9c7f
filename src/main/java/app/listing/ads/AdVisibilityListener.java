package app.listing.ads;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import au.com.sollatra.basemodule.event.EventObserver;

/**
 * Tells the ad sections whether their ads are shown (the member's session state decides) and lets
 * them follow changes of it.
 */
public interface AdVisibilityListener {
    boolean isShown();

    void observeVisibility(@NonNull LifecycleOwner lifecycleOwner, @NonNull EventObserver<Boolean> observer);
}
