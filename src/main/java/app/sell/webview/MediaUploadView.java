package app.sell.webview;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageCardViewModel;
import au.com.sollatra.sellmodule.sollatra.v6.packagecard.PackageItemAction;

/**
 * Callbacks from the media screen for an upload request and for a change to an item at a list
 * position.
 */
public interface MediaUploadView {

    void onMediaUploadRequested(PackageItemAction packageItemAction,
            PackageCardViewModel packageCardViewModel, String uuid);

    void onMediaItemChanged(String event, int position);

    /** The sell screens' channel for events of the given type (the landing screen takes its ActionEvents from it). */
    @SuppressWarnings("unchecked")
    static <T> Channel<T> getChannel(Class<T> type) {
        return (Channel<T>) Channel.CHANNELS.computeIfAbsent(type, key -> new Channel<>());
    }

    /** One event channel: a value set on it reaches the observers of get(). */
    final class Channel<T> {
        private static final Map<Class<?>, Channel<?>> CHANNELS = new ConcurrentHashMap<>();
        private final MutableLiveData<T> data = new MutableLiveData<>();

        public MutableLiveData<T> get() {
            return data;
        }
    }
}
