/*
 * Implements the deep-link repository by passing each translate call straight to the Retrofit
 * service. The returned Single makes the HTTP request when it is subscribed to. No caching or
 * mapping happens here, so errors from the call reach subscribers unchanged.
 */
package app.deeplink.api.remote;

import io.reactivex.Single;

import app.deeplink.api.DeepLinkApiService;
import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;
import app.features.links.deeplink.core.domain.repository.DeepLinkRepository;

/**
 * Remote data source for requesting deep link response
 */
public final class DeepLinkRemoteDataSource implements DeepLinkRepository {
    private final DeepLinkApiService deepLinkApiService;

    public DeepLinkRemoteDataSource(DeepLinkApiService deepLinkApiService) {
        this.deepLinkApiService = deepLinkApiService;
    }

    @Override
    public Single<DeepLinkResponse> translate(String apiVersion, DeepLinkRequestData deepLinkRequestData) {
        return deepLinkApiService.translate(apiVersion, deepLinkRequestData);
    }
}
