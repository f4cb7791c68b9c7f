/*
 * Supplies MediaUploadViewModel for injection through one shared factory instance; each get()
 * builds a new view model that takes no dependencies.
 */
package app.sell.webview;

import dagger.internal.Factory;

public final class MediaUploadViewModelFactory implements Factory<MediaUploadViewModel> {
    private static final MediaUploadViewModelFactory instance = new MediaUploadViewModelFactory();

    public static MediaUploadViewModelFactory getInstance() {
        return MediaUploadViewModelFactory.instance;
    }

    @Override
    public MediaUploadViewModel get() {
        return new MediaUploadViewModel();
    }
}
