/*
 * Builds a Single that uploads one FilePart's RequestBody through the repository's uploadFile
 * under the part's name and yields the returned FileInfo. Executor and post-execution thread are
 * handed to the base UseCase unchanged.
 */
package app.video.encoding.usecase;

import ugv.api.upload.impl.VideoUploadRepository;
import app.video.upload.fileinfo.FileInfo;
import app.video.upload.request.FilePart;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.UseCase;

import io.reactivex.Single;

/**
 * Use case that uploads the content of a file part through the repository.
 */
public final class VideoUploadUseCase extends UseCase<FileInfo, FilePart> {

    private final VideoUploadRepository repository;

    public VideoUploadUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  VideoUploadRepository videoUploadProcessRepository) {
        super(threadExecutor, postExecutionThread);
        repository = videoUploadProcessRepository;
    }

    @Override public Single<FileInfo> buildUseCaseObservable(FilePart filePart) {
        VideoUploadRepository repo = repository;
        String name = null;
        // A null part leaves name null, so both a missing part and a part without a name end in
        // the NullPointerException below at build time.
        if(filePart != null) {
            name =  filePart.getName();
        }
        if (name == null) {
            throw new NullPointerException();
        }
        // Only the name is checked; getFile() may be null and is passed on as is. singleOrError
        // fails the Single if the stream is empty or emits more than once.
        return repo.uploadFile(name,filePart.getFile()).singleOrError();
    }
}
