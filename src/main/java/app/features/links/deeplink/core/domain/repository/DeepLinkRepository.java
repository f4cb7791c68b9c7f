package app.features.links.deeplink.core.domain.repository;

import io.reactivex.Single;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;

/**
 * Interface that represents a Repository for getting DeepLink related data.
 */
public interface DeepLinkRepository {

    /**
     * Returns a stream which will emit the DeepLinkResponse for the given request.
     */
    Single<DeepLinkResponse> translate(String apiVersion, DeepLinkRequestData deepLinkRequestData);
}
