/*
 * Dagger-style factory for VideoUploadUseCase holding providers for the thread executor,
 * post-execution thread and VideoUploadRepository. The constructor only stores them; each get()
 * call reads every provider once and returns a fresh use case, so whether two use cases share an
 * executor or repository is decided by the providers.
 */
package app.video.encoding.usecase;

import ugv.api.upload.impl.VideoUploadRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoUploadUseCaseFactory implements Factory<VideoUploadUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoUploadRepository> repositoryProvider;

  public VideoUploadUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoUploadRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoUploadUseCase get() {
    // Provider values are passed in the use case constructor order: executor, post-execution
    // thread, repository.
    return new VideoUploadUseCase(
      threadExecutorProvider.get(),
      postExecutionThreadProvider.get(),
      repositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is checked or resolved here, so a null one surfaces
   * only on get().
   */
  public static VideoUploadUseCaseFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoUploadRepository> repositoryProvider) {
    return new VideoUploadUseCaseFactory(
      threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
