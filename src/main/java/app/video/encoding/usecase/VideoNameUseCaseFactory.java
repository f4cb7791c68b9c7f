/*
 * Dagger-style factory for VideoNameUseCase that keeps providers for the thread executor,
 * post-execution thread and VideoUploadRepository. Nothing is resolved at construction; each get()
 * call pulls one value from each provider and wraps them in a new use case, so any sharing between
 * instances comes from the providers themselves.
 */
package app.video.encoding.usecase;

import ugv.api.upload.impl.VideoUploadRepository;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNameUseCaseFactory implements Factory<VideoNameUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<VideoUploadRepository> repositoryProvider;

  public VideoNameUseCaseFactory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoUploadRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoNameUseCase get() {
    // Arguments follow the use case constructor order: executor, post-execution thread,
    // repository; swapping the first two would not compile, since their types differ.
    return new VideoNameUseCase(
      threadExecutorProvider.get(),
      postExecutionThreadProvider.get(),
      repositoryProvider.get());
  }

  /**
   * Static shortcut for the constructor; a null provider is accepted and only fails once get() is
   * called.
   */
  public static VideoNameUseCaseFactory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<VideoUploadRepository> repositoryProvider) {
    return new VideoNameUseCaseFactory(
      threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
