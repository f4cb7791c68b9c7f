package app.features.links.deeplink.core.domain.repository;

import f.b.e_2;

import app.deeplink.model.request.DeepLinkRequestData;
import app.deeplink.model.response.DeepLinkResponse;

/**
 * Interface that represents a Repository for getting DeepLink related data.
 */
public interface DeepLinkRepository {

    /**
     * Returns a stream which will emit the DeepLinkResponse for the given request.
     */
    e_2<DeepLinkResponse> translate(String apiVersion, DeepLinkRequestData deepLinkRequestData);
}
