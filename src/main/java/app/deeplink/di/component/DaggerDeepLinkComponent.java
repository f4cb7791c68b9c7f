/*
 * A Dagger component that wires the deep-link networking graph and injects the repository
 * implementation. initialize builds a chain of memoized providers: the application and config feed
 * the header interceptor, which feeds the OkHttp client, then Retrofit, then the API service, then
 * the remote data source. Each inject call asks this graph for a new use case and response mapper
 * and sets them on the given repository. The component is made only through Builder, which
 * requires the application module.
 */
package app.deeplink.di.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper;

import app.concurrency.MainThreadScheduler;
import app.concurrency.TaskExecutor;
import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.deeplink.api.DeepLinkApiService;
import app.deeplink.api.remote.DeepLinkRemoteDataSource;
import app.deeplink.api.remote.DeepLinkRemoteDataSourceFactory;
import app.deeplink.domain.usecase.GetDeepLinkUseCase;
import deeplink.notification.DeepLinkConfig;
import deeplink.notification.DeepLinkRepositoryImpl;
import deeplink.notification.DeepLinkRepositoryImpl_MembersInjector;
import deeplink.response.DeepLinkResponseMapper;

public final class DaggerDeepLinkComponent implements DeepLinkComponent {
    /**
     * initialize assigns each provider below once and nothing reassigns them. Those wrapped in
     * DoubleCheck return the same instance on every get for this component.
     */
    private Provider<UserSession> userSessionProvider;
    private Provider<DeepLinkConfig> deepLinkConfigProvider;
    private Provider<HeaderInterceptor> baseInterceptorProvider;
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
     * The mapper is unscoped, so each call builds a new one. The project-retail action mapper
     * turns the response's action into its view data.
     */
    private DeepLinkResponseMapper deepLinkResponseMapper() {
        return new DeepLinkResponseMapper(new ProjectRetailBaseActionMapper());
    }

    /**
     * Unscoped like the mapper, so each call builds a new use case. The data source and executors
     * it receives are still the single memoized or fixed instances.
     */
    private GetDeepLinkUseCase getDeepLinkUseCase() {
        return new GetDeepLinkUseCase(deepLinkRemoteDataSourceProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    private void initialize(DeepLinkApplicationModule deepLinkApplicationModuleParam, DeepLinkModule deepLinkModuleParam) {
        // The application instance is fixed, and InstanceFactory returns that same object on every
        // get.
        this.userSessionProvider = InstanceFactory.create(deepLinkApplicationModuleParam.getApplication());
        Factory deepLinkConfigFactory = DeepLinkConfigFactory.create(deepLinkModuleParam);
        // DoubleCheck memoizes the config, so the interceptor factory and the OkHttp client
        // factory, which both read it, share one resolved config.
        this.deepLinkConfigProvider = DoubleCheck.provider(deepLinkConfigFactory);
        // The nested assignments build the chain inside-out and store each provider in its field
        // along the way: interceptor, OkHttp client, Retrofit, then API service. Nothing is
        // created yet; the first data source get pulls the whole chain. Retrofit's provider asks
        // for the client before it calls the module, so the interceptor, which sets the module's
        // base URL, is always created before Retrofit.
        Factory remoteDataSourceFactory = DeepLinkRemoteDataSourceFactory.create(this.deepLinkApiServiceProvider = DoubleCheck.provider(DeepLinkApiServiceFactory.create(deepLinkModuleParam, this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(deepLinkModuleParam, this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(deepLinkModuleParam, this.baseInterceptorProvider = DoubleCheck.provider(DeepLinkInterceptorFactory.create(deepLinkModuleParam, this.userSessionProvider, this.deepLinkConfigProvider)), this.deepLinkConfigProvider)))))));
        this.deepLinkRemoteDataSourceProvider = DoubleCheck.provider(remoteDataSourceFactory);
        // The use cases run on the app's task executor and deliver on the main thread.
        this.threadExecutorProvider = InstanceFactory.<ThreadExecutor>create(new TaskExecutor());
        this.postExecutionThreadProvider = InstanceFactory.<PostExecutionThread>create(new MainThreadScheduler());
    }

    private DeepLinkRepositoryImpl injectMembers(DeepLinkRepositoryImpl instance) {
        // The generated members injector sets the use case and mapper, so each inject call gives
        // the instance fresh ones.
        DeepLinkRepositoryImpl_MembersInjector.injectPostTranslateUseCase(instance, getDeepLinkUseCase());
        DeepLinkRepositoryImpl_MembersInjector.injectDeepLinkResponseVDMapper(instance, deepLinkResponseMapper());
        return instance;
    }

    @Override
    public void inject(DeepLinkRepositoryImpl deepLinkRepository) {
        injectMembers(deepLinkRepository);
    }

    private DaggerDeepLinkComponent(DeepLinkApplicationModule deepLinkApplicationModuleParam, DeepLinkModule deepLinkModuleParam) {
        initialize(deepLinkApplicationModuleParam, deepLinkModuleParam);
    }

    public static final class Builder {
        private DeepLinkApplicationModule applicationModule;
        private DeepLinkModule deepLinkModule;

        public DeepLinkComponent build() {
            // Throws if applicationModule was never called; only the deep-link module has a
            // default.
            Preconditions.checkBuilderRequirement(this.applicationModule, DeepLinkApplicationModule.class);
            if (this.deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            return new DaggerDeepLinkComponent(this.applicationModule, this.deepLinkModule);
        }

        public Builder applicationModule(DeepLinkApplicationModule deepLinkApplicationModule) {
            // A null module is rejected here, when it is passed in, rather than at build time.
            Preconditions.checkNotNull(deepLinkApplicationModule);
            this.applicationModule = deepLinkApplicationModule;
            return this;
        }

        private Builder() {
        }
    }
}
