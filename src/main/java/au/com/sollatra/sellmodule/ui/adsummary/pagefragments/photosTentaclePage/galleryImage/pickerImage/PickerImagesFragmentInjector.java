package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage;

import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

public final class PickerImagesFragmentInjector implements MembersInjector<PickerImagesFragment> {

    /**
     * Injects the view model factory into the fragment.
     */
    public static void injectDependency(PickerImagesFragment instance,
            ViewModelFactory dependency) {
        // This writes the field directly, so it must run before the fragment first reads
        // viewModelFactory.
        instance.viewModelFactory = dependency;
    }
}
