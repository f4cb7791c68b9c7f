/*
 * Dagger factory that builds a DistanceFromMeViewModel from a postcode use case and a distance
 * repository, both supplied through providers.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.distancefromme;

import au.com.sollatra.buyingmodule.ui.location.distance.data.DistanceRepository;

import au.com.sollatra.retailbasemodule.api.domain.interactor.postcode.usecase.GetPostCodeCoroutineUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DistanceFromMeViewModelFactory implements Factory<DistanceFromMeViewModel> {
  /**
   * Supplies the GetPostCodeCoroutineUseCase, which is passed first to the view model constructor.
   */
  private final Provider<GetPostCodeCoroutineUseCase> locationRepositoryProvider;

  private final Provider<DistanceRepository> distanceRepositoryProvider;

  public DistanceFromMeViewModelFactory(
      Provider<GetPostCodeCoroutineUseCase> locationRepositoryProvider,
      Provider<DistanceRepository> distanceRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.distanceRepositoryProvider = distanceRepositoryProvider;
  }

  @Override
  public DistanceFromMeViewModel get() {
    return new DistanceFromMeViewModel(locationRepositoryProvider.get(), distanceRepositoryProvider.get());
  }

  /**
   * Static helper that does the same as the constructor.
   */
  public static DistanceFromMeViewModelFactory create(
      Provider<GetPostCodeCoroutineUseCase> locationRepositoryProvider,
      Provider<DistanceRepository> distanceRepositoryProvider) {
    return new DistanceFromMeViewModelFactory(locationRepositoryProvider, distanceRepositoryProvider);
  }
}
