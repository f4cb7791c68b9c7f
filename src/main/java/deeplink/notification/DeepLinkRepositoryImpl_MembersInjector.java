package deeplink.notification;

import app.deeplink.domain.usecase.GetDeepLinkUseCase;
import deeplink.response.DeepLinkResponseMapper;

import dagger.MembersInjector;

/**
 * Assigns the two fields of DeepLinkRepositoryImpl directly, so those fields must stay visible to
 * this class.
 */
public final class DeepLinkRepositoryImpl_MembersInjector implements MembersInjector<DeepLinkRepositoryImpl> {
    public static void injectPostTranslateUseCase(DeepLinkRepositoryImpl instance, GetDeepLinkUseCase useCase) {
        instance.postTranslateUseCase = useCase;
    }

    public static void injectDeepLinkResponseVDMapper(DeepLinkRepositoryImpl instance, DeepLinkResponseMapper deepLinkResponseVDMapper) {
        instance.deepLinkResponseVDMapper = deepLinkResponseVDMapper;
    }
}
