/*
 * Dagger factory that builds a SelectStockViewModel from a stock list use case and a stock source,
 * each supplied by its own provider.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel;

import app.core.buying.domain.stock.selectstock.feature.stocklist.usecase.GetStockListUseCase;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.data.StockSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SponsoredSearchDataFactory implements Factory<SelectStockViewModel> {
    private final Provider<GetStockListUseCase> presenterProvider;
    private final Provider<StockSource> stockSourceProvider;

    public SponsoredSearchDataFactory(Provider<GetStockListUseCase> presenterProvider, Provider<StockSource> stockSourceProvider) {
        this.presenterProvider = presenterProvider;
        this.stockSourceProvider = stockSourceProvider;
    }

    public static SponsoredSearchDataFactory create(Provider<GetStockListUseCase> presenterProvider, Provider<StockSource> stockSourceProvider) {
        return new SponsoredSearchDataFactory(presenterProvider, stockSourceProvider);
    }

    @Override
    public SelectStockViewModel get() {
        // Each call creates a new view model and asks both providers again, the use case first;
        // repeated calls share dependencies only if their bindings are scoped.
        return new SelectStockViewModel(this.presenterProvider.get(), this.stockSourceProvider.get());
    }
}
