/*
 * Holds the view model of the feature options page for the fragment that inflates
 * fragment_additional_feature_options. It binds nothing from the layout itself; the view model is
 * only stored and handed back.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesFeatureOptionsPage.AdditionalFeatureOptionsViewModel;

/** Data binding of res/layout/fragment_additional_feature_options.xml: variable viewModel (a AdditionalFeatureOptionsViewModel). */
public class FragmentAdditionalFeatureOptionsBinding extends SellPageBinding {

    @Nullable
    private AdditionalFeatureOptionsViewModel mViewModel;

    public FragmentAdditionalFeatureOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(@Nullable AdditionalFeatureOptionsViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public AdditionalFeatureOptionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so a generic setVariable call stores nothing and returns
        // false. The view model can be set only through setViewModel.
        return false;
    }
}
