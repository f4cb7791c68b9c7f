package app.sell.webview;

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
}
