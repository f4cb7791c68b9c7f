/*
 * Builds a VideoUploadViewModel for Dagger from three use-case providers. The constructor and
 * create only store the providers. Nothing is resolved until get runs, so each get makes a new
 * view model from whatever instances the providers return at that moment.
 */
package app.video.upload.viewmodel;

import app.video.encoding.usecase.EncodingStatusUseCase;
import app.video.encoding.usecase.VideoNameUseCase;
import app.video.encoding.usecase.VideoUploadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadViewModelFactory implements Factory<VideoUploadViewModel> {
    private final Provider<VideoUploadUseCase> videoUploadProcessUseCaseProvider;
    private final Provider<VideoNameUseCase> videoNameUseCaseProvider;
    private final Provider<EncodingStatusUseCase> videoEncodingUseCaseProvider;

    public VideoUploadViewModelFactory(Provider<VideoUploadUseCase> videoUploadProcessUseCaseProvider,
            Provider<VideoNameUseCase> videoNameUseCaseProvider,
            Provider<EncodingStatusUseCase> videoEncodingUseCaseProvider) {
        this.videoUploadProcessUseCaseProvider = videoUploadProcessUseCaseProvider;
        this.videoNameUseCaseProvider = videoNameUseCaseProvider;
        this.videoEncodingUseCaseProvider = videoEncodingUseCaseProvider;
    }

    public static VideoUploadViewModelFactory create(Provider<VideoUploadUseCase> videoUploadProcessUseCaseProvider,
            Provider<VideoNameUseCase> videoNameUseCaseProvider,
            Provider<EncodingStatusUseCase> videoEncodingUseCaseProvider) {
        return new VideoUploadViewModelFactory(videoUploadProcessUseCaseProvider, videoNameUseCaseProvider,
                videoEncodingUseCaseProvider);
    }

    /**
     * The provider values are passed in the order the view model constructor expects: upload,
     * name, then encoding use case.
     */
    @Override
    public VideoUploadViewModel get() {
        return new VideoUploadViewModel(videoUploadProcessUseCaseProvider.get(), videoNameUseCaseProvider.get(),
                videoEncodingUseCaseProvider.get());
    }
}
