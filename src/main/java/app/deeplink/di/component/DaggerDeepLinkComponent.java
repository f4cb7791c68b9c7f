package app.deeplink.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.config.BaseApiConfig;
import au.com.sollatra.basemodule.config.BaseApiConfigModule;
import au.com.sollatra.basemodule.config.NetworkMonitor;
import au.com.sollatra.basemodule.config.NetworkMonitorModule;
import au.com.sollatra.basemodule.config.StorageModule;
import au.com.sollatra.basemodule.core.domain.executor.PostExecutionThread;
import au.com.sollatra.basemodule.core.domain.executor.ThreadExecutor;
import au.com.sollatra.basemodule.core.interceptor.BaseInterceptor;
import au.com.sollatra.basemodule.di.module.PostExecutionThreadModule;
import au.com.sollatra.basemodule.di.module.SessionModule;
import au.com.sollatra.basemodule.di.module.ThreadExecutorModule;
import au.com.sollatra.basemodule.presentation.mapper.action.ActionMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.ad.AdMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.ad.config.AdConfigMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.contact.ContactMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.display.DisplayMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.extra.ExtraMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.feature.FeatureMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.image.ImageMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.link.LinkMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.model.ModelMapper;
import au.com.sollatra.basemodule.presentation.mapper.action.price.PriceMapper;
import au.com.sollatra.basemodule.tracking.mapper.TrackingDataMapper;
import au.com.sollatra.basemodule.tracking.mapper.click.ClickTrackingMapper;
import au.com.sollatra.basemodule.tracking.mapper.event.EventTrackingMapper;
import au.com.sollatra.basemodule.tracking.mapper.event.ScreenTrackingMapper;
import au.com.sollatra.basemodule.tracking.mapper.listing.ListingTrackingMapper;
import au.com.sollatra.basemodule.tracking.mapper.page.PageTrackingMapper;
import au.com.sollatra.basemodule.tracking.mapper.search.SearchTrackingMapper;
import au.com.sollatra.basemodule.tracking.mapper.user.UserTrackingMapper;

import app.deeplink.api.DeepLinkApiService;
import app.deeplink.api.remote.DeepLinkRemoteDataSource;
import app.deeplink.api.remote.DeepLinkRemoteDataSourceFactory;
import app.deeplink.domain.usecase.GetDeepLinkUseCase;
import deeplink.notification.DeepLinkConfig;
import deeplink.notification.DeepLinkRepositoryImpl;
import deeplink.notification.DeepLinkRepositoryImpl_MembersInjector;
import deeplink.response.DeepLinkResponseMapper;

/**
 * Wires the deep-link network stack and mappers. Its only entry point is
 * inject(DeepLinkRepositoryImpl).
 */
public final class DaggerDeepLinkComponent implements DeepLinkComponent {
    private Provider<BaseApiConfig> baseApiConfigProvider;
    private Provider<NetworkMonitor> networkMonitorProvider;
    private Provider<UserSession> userSessionProvider;
    private Provider<DeepLinkConfig> deepLinkConfigProvider;
    private Provider<BaseInterceptor> baseInterceptorProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<DeepLinkApiService> deepLinkApiServiceProvider;
    private Provider<DeepLinkRemoteDataSource> deepLinkRemoteDataSourceProvider;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The mappers are unscoped, so each call builds a complete new mapper tree.
     */
    private DeepLinkResponseMapper deepLinkResponseMapper() {
        return new DeepLinkResponseMapper(actionMapper());
    }

    private ModelMapper modelMapper() {
        return new ModelMapper(trackingDataMapper());
    }

    /**
     * A new use case is built on each call, but its repository and executors come from the
     * providers set up in initialize.
     */
    private GetDeepLinkUseCase getDeepLinkUseCase() {
        return new GetDeepLinkUseCase(deepLinkRemoteDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    private ActionMapper actionMapper() {
        // The argument order must match the ActionMapper constructor. Each call creates 10
        // TrackingDataMapper instances: one passed directly and one inside each of the nine
        // sub-mappers.
        return new ActionMapper(trackingDataMapper(), contactMapper(), linkMapper(), extraMapper(), imageMapper(), displayMapper(), featureMapper(), adMapper(), modelMapper(), priceMapper());
    }

    private PriceMapper priceMapper() {
        return new PriceMapper(trackingDataMapper());
    }

    private ImageMapper imageMapper() {
        return new ImageMapper(trackingDataMapper());
    }

    private LinkMapper linkMapper() {
        return new LinkMapper(trackingDataMapper());
    }

    private ContactMapper contactMapper() {
        return new ContactMapper(trackingDataMapper());
    }

    private ExtraMapper extraMapper() {
        return new ExtraMapper(trackingDataMapper());
    }

    private DisplayMapper displayMapper() {
        return new DisplayMapper(trackingDataMapper());
    }

    private FeatureMapper featureMapper() {
        return new FeatureMapper(trackingDataMapper());
    }

    private TrackingDataMapper trackingDataMapper() {
        // Each TrackingDataMapper gets seven new tracking mappers of its own.
        return new TrackingDataMapper(new PageTrackingMapper(), new SearchTrackingMapper(), new ListingTrackingMapper(), new UserTrackingMapper(), new ClickTrackingMapper(), new EventTrackingMapper(), new ScreenTrackingMapper());
    }

    private AdMapper adMapper() {
        return new AdMapper(trackingDataMapper(), new AdConfigMapper());
    }

    /**
     * Order matters here. Each factory keeps the Provider reference it is given at create time, so
     * a provider field must be assigned before any factory that takes it is created.
     */
    private void initialize(DeepLinkApplicationModule deepLinkApplicationModuleParam, DeepLinkModule deepLinkModuleParam) {
        Factory baseApiConfigFactory = BaseApiConfigModule.create();
        this.baseApiConfigProvider = DoubleCheck.provider(baseApiConfigFactory);
        this.networkMonitorProvider = DoubleCheck.provider(NetworkMonitorModule.create());
        Factory storageFactory = StorageModule.create();
        DoubleCheck.provider(storageFactory);
        Factory sessionFactory = SessionModule.create(deepLinkApplicationModuleParam);
        // userSessionProvider and deepLinkConfigProvider must be set before the interceptor
        // factory on the next chain reads them.
        this.userSessionProvider = DoubleCheck.provider(sessionFactory);
        Factory deepLinkConfigFactory = DeepLinkConfigFactory.create(deepLinkModuleParam);
        this.deepLinkConfigProvider = DoubleCheck.provider(deepLinkConfigFactory);
        // The nesting builds the stack from the inside out: interceptor, OkHttp client, Retrofit,
        // API service. Each field is assigned as it is passed on, and deepLinkConfigProvider is
        // shared by the interceptor and client factories.
        Factory remoteDataSourceFactory = DeepLinkRemoteDataSourceFactory.create(this.deepLinkApiServiceProvider = DoubleCheck.provider(DeepLinkApiServiceFactory.create(deepLinkModuleParam, this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(deepLinkModuleParam, this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(deepLinkModuleParam, this.baseInterceptorProvider = DoubleCheck.provider(DeepLinkInterceptorFactory.create(deepLinkModuleParam, this.userSessionProvider, this.deepLinkConfigProvider)), this.deepLinkConfigProvider)))))));
        this.deepLinkRemoteDataSourceProvider = DoubleCheck.provider(remoteDataSourceFactory);
        // The thread executor depends on baseApiConfigProvider, and the post-execution thread
        // depends on networkMonitorProvider. Both were assigned above.
        Factory threadExecutorFactory = ThreadExecutorModule.create(deepLinkApplicationModuleParam, this.baseApiConfigProvider);
        this.threadExecutorProvider = DoubleCheck.provider(threadExecutorFactory);
        Factory postExecutionThreadFactory = PostExecutionThreadModule.create(deepLinkApplicationModuleParam, this.networkMonitorProvider);
        this.postExecutionThreadProvider = DoubleCheck.provider(postExecutionThreadFactory);
    }

    /**
     * Each inject call gives the instance a new use case and a new response mapper.
     */
    private DeepLinkRepositoryImpl injectMembers(DeepLinkRepositoryImpl instance) {
        DeepLinkRepositoryImpl_MembersInjector.injectPostTranslateUseCase(instance, getDeepLinkUseCase());
        DeepLinkRepositoryImpl_MembersInjector.injectDeepLinkResponseVDMapper(instance, deepLinkResponseMapper());
        return instance;
    }

    @Override
    public void inject(DeepLinkRepositoryImpl deepLinkRepository) {
        injectMembers(deepLinkRepository);
    }

    /**
     * Private, so instances can only be built through Builder.
     */
    private DaggerDeepLinkComponent(DeepLinkApplicationModule deepLinkApplicationModuleParam, DeepLinkModule deepLinkModuleParam) {
        initialize(deepLinkApplicationModuleParam, deepLinkModuleParam);
    }

    public static final class Builder {
        private DeepLinkApplicationModule applicationModule;
        private DeepLinkModule deepLinkModule;

        /**
         * A missing applicationModule makes build throw. DeepLinkModule is always a new default
         * instance, because Builder has no setter for it.
         */
        public DeepLinkComponent build() {
            Preconditions.checkBuilderRequirement(this.applicationModule, DeepLinkApplicationModule.class);
            if (this.deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            return new DaggerDeepLinkComponent(this.applicationModule, this.deepLinkModule);
        }

        public Builder applicationModule(DeepLinkApplicationModule deepLinkApplicationModule) {
            // A null module is rejected here rather than later in build.
            Preconditions.checkNotNull(deepLinkApplicationModule);
            this.applicationModule = deepLinkApplicationModule;
            return this;
        }

        private Builder() {
        }
    }
}
