package app.deeplink.domain.usecase;

import au.com.sollatra.basemodule.core.domain.executor.PostExecutionThread;
import au.com.sollatra.basemodule.core.domain.executor.ThreadExecutor;
import au.com.sollatra.basemodule.core.domain.interactor.UseCase;

import io.reactivex.Single;

import kotlin.Pair;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;
import app.features.links.deeplink.core.domain.repository.DeepLinkRepository;

/**
 * This class is an implementation of {@link UseCase} that represents a use case for
 * retrieving data related to an instance of {@link DeepLinkResponse}.
 */
public final class GetDeepLinkUseCase extends UseCase {
    private final DeepLinkRepository deepLinkRepository;

    public GetDeepLinkUseCase(DeepLinkRepository deepLinkRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.deepLinkRepository = deepLinkRepository;
    }

    @SuppressWarnings({"unchecked", "CastCanBeRemovedNarrowingVariableType"})
    @Override
    public Single execute(Object requestData) {
        return execute((Pair<String, DeepLinkRequestData>) requestData);
    }

    /**
     * The pair must hold the API version string and the request data. A null pair throws
     * NullPointerException before any repository call.
     */
    protected Single<DeepLinkResponse> execute(Pair<String, DeepLinkRequestData> requestData) {
        DeepLinkRepository repository = deepLinkRepository;
        if (requestData == null) {
            throw new NullPointerException();
        }
        return repository.translate(requestData.getFirst(), requestData.getSecond());
    }
}
