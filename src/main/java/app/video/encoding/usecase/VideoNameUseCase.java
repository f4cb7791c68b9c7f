/*
 * Builds a Single that posts an UploadRequest to the repository under a video name and yields the
 * resulting FileInfo. The parameter is a Pair whose first part is the name and whose second part
 * is the request.
 */
package app.video.encoding.usecase;

import ugv.api.upload.impl.VideoUploadRepository;
import app.video.upload.fileinfo.FileInfo;
import app.video.upload.request.UploadRequest;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.UseCase;

import io.reactivex.Single;

import kotlin.Pair;

/**
 * Use case that sends an upload request for the given video name to the repository.
 */
public final class VideoNameUseCase extends UseCase<FileInfo, Pair<String, UploadRequest>> {

    private final VideoUploadRepository repository;

    public VideoNameUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  VideoUploadRepository videoNameRepository) {
        super(threadExecutor, postExecutionThread);
        repository = videoNameRepository;
    }

    @Override public Single<FileInfo> buildUseCaseObservable(Pair<String, UploadRequest> params) {
        VideoUploadRepository repo = repository;
        String videoName = null;
        // A null pair and a null name both reach the NullPointerException below, thrown while
        // building the Single rather than emitted by it.
        if(params != null){
            videoName = params.getFirst();
        }
        if (videoName == null) {
            throw new NullPointerException();
        }
        // The request part is not null-checked and goes to uploadFiles as is; singleOrError turns
        // an empty or multi-item stream into an error.
        return repo.uploadFiles(videoName, params.getSecond()).singleOrError();
    }
}
