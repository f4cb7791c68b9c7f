/*
 * Two callbacks, each taking one fragment type; SellFragmentInjector extends this, so its
 * implementers must supply both.
 */
package app.sell.di.injector;

import au.com.sollatra.sellmodule.sollatra.createad.SellContentMediaFragment;
import app.upload.dialog.UploadVideoDialogFragment;

public interface SellCreateAdListener {

    void showCreateAd(SellContentMediaFragment fragment);
    void showAdDetail(UploadVideoDialogFragment fragment);

}
