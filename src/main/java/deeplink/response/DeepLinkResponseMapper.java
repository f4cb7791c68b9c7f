/*
 * Converts a deep-link response into a DeepLinkActionHolder by passing the response's action
 * through the retail action mapper. convert always returns a new holder rather than null. Whether
 * the action inside is null depends entirely on what the action mapper returns.
 */
package deeplink.response;

import app.deeplink.model.response.DeepLinkResponse;

import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper;
import au.com.sollatra.basemodule.util.Converter;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkResponseMapper implements Converter<DeepLinkActionHolder, DeepLinkResponse> {
    private final ProjectRetailBaseActionMapper actionMapper;

    /**
     * The action mapper is required, and a null one fails the parameter check.
     */
    public DeepLinkResponseMapper(ProjectRetailBaseActionMapper projectRetailBaseActionMapper) {
        Intrinsics.checkNotNullParameter(projectRetailBaseActionMapper, "projectRetailBaseActionMapper");
        this.actionMapper = projectRetailBaseActionMapper;
    }

    @Override
    public DeepLinkActionHolder convert(DeepLinkResponse response) {
        // A missing response maps its absent action as null.
        return new DeepLinkActionHolder(actionMapper.map(response != null ? response.getAction() : null));
    }
}
