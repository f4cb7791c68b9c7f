/*
 * Supplies SyriRelUseCase for dependency injection. It keeps the three providers it was
 * constructed with. get() pulls a repository, a thread executor and a post-execution thread from
 * them and passes them to the use case constructor in that order.
 */
package syrirel.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import syrirel.data.repository.SellerRepository;

/**
 * Builds SyriRelUseCase from three providers; every get() returns a new use case instead of
 * reusing one.
 */
public final class SyriRelUseCaseFactory implements Factory<SyriRelUseCase> {
    private final Provider<SellerRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public SyriRelUseCaseFactory(Provider<SellerRepository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {

        this.repositoryProvider = repositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    /**
     * Static creator equivalent to the constructor. It does no checking, so a null provider only
     * fails later, when get() calls it.
     */
    public static SyriRelUseCaseFactory create(
            Provider<SellerRepository> repositoryProvider,
            Provider<ThreadExecutor> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {

        return new SyriRelUseCaseFactory(repositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider);
    }

    @Override
    public SyriRelUseCase get() {
        // Each provider is queried again for every use case. Whether the repository and executors
        // are shared between use cases therefore depends on how those providers are scoped.
        return new SyriRelUseCase(repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }
}
