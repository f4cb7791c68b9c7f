/*
 * Sets the fragment's viewModelFactory field from a provider. It does this either through
 * injectMembers, which asks the provider on every call, or directly through the static
 * injectDependency.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickerImagesFragmentInjector implements MembersInjector<PickerImagesFragment> {

    private final Provider<ViewModelFactory> dependencyProvider;

    public PickerImagesFragmentInjector(Provider<ViewModelFactory> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void injectMembers(PickerImagesFragment instance) {
        // A fresh get() on each injection, so the provider decides whether fragments share one
        // factory instance.
        injectDependency(instance, dependencyProvider.get());
    }

    /**
     * Injects the view model factory into the fragment.
     */
    public static void injectDependency(PickerImagesFragment instance,
            ViewModelFactory dependency) {
        instance.viewModelFactory = dependency;
    }
}
