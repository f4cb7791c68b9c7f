/*
 * Holds one Provider per TorteTraRepository dependency and resolves none of them until get();
 * create and the constructor only store them.
 */
package app.tortetra.repository;

import app.mobile.client.features.sell.payment.data.remote.mapper.PaymentMapper;
import app.mobile.client.features.sell.payment.data.remote.mapper.PostPaymentMapper;
import app.mobile.client.features.sell.payment.data.remote.mapper.item.ItemsItemMapper;
import app.mobile.client.features.sell.payment.data.remote.mapper.item.PropItemMapper;
import app.mobile.client.features.sell.store.data.remote.repository.api.TorteTraFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TorteTraRepository. Each get() builds a new repository from whatever the
 * five providers supply, so any sharing of mappers depends on how those providers are scoped.
 */
public final class TorteTraRepositoryFactory implements Factory<TorteTraRepository> {
    /**
     * The fields are final and set once; the factory carries no other state, so one instance can
     * serve repeated get() calls.
     */
    private final Provider<TorteTraFactory> torteTraFactoryProvider;

    private final Provider<PaymentMapper> paymentMapperProvider;

    private final Provider<PostPaymentMapper> postPaymentMapperProvider;

    private final Provider<ItemsItemMapper> itemsItemMapperProvider;

    private final Provider<PropItemMapper> propItemMapperProvider;

    /**
     * Stores the providers without calling them or checking them for null.
     */
    public TorteTraRepositoryFactory(Provider<TorteTraFactory> torteTraFactoryProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<PostPaymentMapper> postPaymentMapperProvider, Provider<ItemsItemMapper> itemsItemMapperProvider, Provider<PropItemMapper> propItemMapperProvider) {
        this.torteTraFactoryProvider = torteTraFactoryProvider;
        this.paymentMapperProvider = paymentMapperProvider;
        this.postPaymentMapperProvider = postPaymentMapperProvider;
        this.itemsItemMapperProvider = itemsItemMapperProvider;
        this.propItemMapperProvider = propItemMapperProvider;
    }

    /**
     * Static entry point that just calls the constructor; each call returns a new factory wrapping
     * the same five providers, with no caching.
     */
    public static TorteTraRepositoryFactory create(Provider<TorteTraFactory> torteTraFactoryProvider, Provider<PaymentMapper> paymentMapperProvider, Provider<PostPaymentMapper> postPaymentMapperProvider, Provider<ItemsItemMapper> itemsItemMapperProvider, Provider<PropItemMapper> propItemMapperProvider) {
        return new TorteTraRepositoryFactory(torteTraFactoryProvider, paymentMapperProvider, postPaymentMapperProvider, itemsItemMapperProvider, propItemMapperProvider);
    }

    @Override
    public TorteTraRepository get() {
        // The provider values are passed in the same order as the TorteTraRepository
        // constructor parameters; the two must stay aligned.
        return new TorteTraRepository(this.torteTraFactoryProvider.get(), this.paymentMapperProvider.get(), this.postPaymentMapperProvider.get(), this.itemsItemMapperProvider.get(), this.propItemMapperProvider.get());
    }
}
