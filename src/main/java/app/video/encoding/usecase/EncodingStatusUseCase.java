/*
 * Builds a Single that yields one video's encoding status as a Boolean, taken from the
 * repository's getEncodingStatus stream. The thread executor and post-execution thread go straight
 * to the base UseCase constructor.
 */
package app.video.encoding.usecase;

import ugv.api.upload.impl.VideoUploadRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.UseCase;

import io.reactivex.Single;

/**
 * Use case that asks the encoding video repository for the encoding status of a video.
 */
public final class EncodingStatusUseCase extends UseCase<Boolean, String> {

    private final VideoUploadRepository repository;

    public EncodingStatusUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  VideoUploadRepository encodingVideoRepository) {
        super(threadExecutor, postExecutionThread);
        repository = encodingVideoRepository;
    }

    @Override public Single<Boolean> buildUseCaseObservable(String id) {
        VideoUploadRepository repo = repository;
        // A null id fails here with a NullPointerException while the Single is being built, before
        // any repository call, not as an error inside the returned Single.
        if (id == null) {
            throw new NullPointerException();
        }
        // singleOrError takes the stream's only item; an empty stream, or one with more than one
        // item, becomes an error in the Single.
        return repo.getEncodingStatus(id).singleOrError();
    }

}
