/*
 * Builds StockDetailViewModel instances for Dagger's dependency graph. Three providers are stored
 * at construction, and each get() call pulls one value from every provider and passes them to a
 * new StockDetailViewModel. The third dependency is a different StockDetailViewModel type, from
 * the core presentation package, not the one being produced.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel2;

import core.app.common.buying.domain.stock.detail.item.usecase.StockRepository;
import core.app.common.buying.domain.stock.detail.item.usecase.StockUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StockDetailViewModelFactory implements Factory<StockDetailViewModel> {
    private final Provider<StockRepository> stockRepository;
    private final Provider<StockUseCase> stockUseCase;
    private final Provider<core.app.common.buying.presentation.stock.detail.viewmodel.StockDetailViewModel> stockDetailViewModel;

    public StockDetailViewModelFactory(Provider<StockRepository> stockRepository,
                                       Provider<StockUseCase> stockUseCase,
                                       Provider<core.app.common.buying.presentation.stock.detail.viewmodel.StockDetailViewModel> stockDetailViewModel) {
        this.stockRepository = stockRepository;
        this.stockUseCase = stockUseCase;
        this.stockDetailViewModel = stockDetailViewModel;
    }

    public static StockDetailViewModelFactory create(Provider<StockRepository> stockRepository,
                                                     Provider<StockUseCase> stockUseCase,
                                                     Provider<core.app.common.buying.presentation.stock.detail.viewmodel.StockDetailViewModel> stockDetailViewModel) {
        return new StockDetailViewModelFactory(stockRepository, stockUseCase, stockDetailViewModel);
    }

    @Override
    public StockDetailViewModel get() {
        // A new view model is made on every call; whether the three dependencies are shared across
        // calls depends on each provider.
        return new StockDetailViewModel(this.stockRepository.get(), this.stockUseCase.get(), stockDetailViewModel.get());
    }
}
