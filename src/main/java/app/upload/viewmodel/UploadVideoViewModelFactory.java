/*
 * Builds a new UploadVideoViewModel on each get call; the single factory holds no state, and
 * getInstance returns that same object every time.
 */
package app.upload.viewmodel;

import dagger.internal.Factory;

public final class UploadVideoViewModelFactory implements Factory<UploadVideoViewModel> {
    private static final UploadVideoViewModelFactory INSTANCE = new UploadVideoViewModelFactory();

    @Override
    public UploadVideoViewModel get() {
        return new UploadVideoViewModel();
    }

    public static UploadVideoViewModelFactory getInstance() {
        return INSTANCE;
    }
}
