/*
 * Dagger members injector that fills DeepLinkRepositoryImpl's two public fields from providers.
 * injectMembers sets the use case first and the mapper second, calling get on each provider at
 * injection time. The static helpers each assign a single field, for callers that already hold the
 * value.
 */
package deeplink.notification;

import app.deeplink.domain.usecase.GetDeepLinkUseCase;
import deeplink.response.DeepLinkResponseMapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinkRepositoryImpl_MembersInjector implements MembersInjector<DeepLinkRepositoryImpl> {
    private final Provider<GetDeepLinkUseCase> postTranslateUseCaseProvider;
    private final Provider<DeepLinkResponseMapper> deepLinkResponseVDMapperProvider;

    /**
     * Providers are stored without being called; nothing is fetched until injectMembers runs.
     */
    public DeepLinkRepositoryImpl_MembersInjector(Provider<GetDeepLinkUseCase> postTranslateUseCaseProvider, Provider<DeepLinkResponseMapper> deepLinkResponseVDMapperProvider) {
        this.postTranslateUseCaseProvider = postTranslateUseCaseProvider;
        this.deepLinkResponseVDMapperProvider = deepLinkResponseVDMapperProvider;
    }

    @Override
    public void injectMembers(DeepLinkRepositoryImpl instance) {
        // Calls get on both providers once per injected instance; whether instances share values
        // depends on the providers' scopes.
        injectPostTranslateUseCase(instance, postTranslateUseCaseProvider.get());
        injectDeepLinkResponseVDMapper(instance, deepLinkResponseVDMapperProvider.get());
    }

    public static void injectPostTranslateUseCase(DeepLinkRepositoryImpl instance, GetDeepLinkUseCase useCase) {
        instance.postTranslateUseCase = useCase;
    }

    public static void injectDeepLinkResponseVDMapper(DeepLinkRepositoryImpl instance, DeepLinkResponseMapper deepLinkResponseVDMapper) {
        instance.deepLinkResponseVDMapper = deepLinkResponseVDMapper;
    }
}
