/*
 * A use case that runs a deep-link translate through the repository. Its input pairs the API
 * version, first, with the request data, second. buildUseCaseObservable unpacks the pair and
 * returns the repository's Single. The executors passed in go to the base class.
 */
package app.deeplink.domain.usecase;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.UseCase;

import io.reactivex.Single;

import kotlin.Pair;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;
import app.features.links.deeplink.core.domain.repository.DeepLinkRepository;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving data related to an instance of {@link DeepLinkResponse}.
 */
public final class GetDeepLinkUseCase extends UseCase<DeepLinkResponse, Pair<String, DeepLinkRequestData>> {
    private final DeepLinkRepository deepLinkRepository;

    public GetDeepLinkUseCase(DeepLinkRepository deepLinkRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.deepLinkRepository = deepLinkRepository;
    }

    @Override
    public Single<DeepLinkResponse> buildUseCaseObservable(Pair<String, DeepLinkRequestData> requestData) {
        DeepLinkRepository repository = deepLinkRepository;
        // A null pair fails at once with NullPointerException, before any repository call; null
        // elements inside the pair are passed on unchanged.
        if (requestData == null) {
            throw new NullPointerException();
        }
        return repository.translate(requestData.getFirst(), requestData.getSecond());
    }
}
