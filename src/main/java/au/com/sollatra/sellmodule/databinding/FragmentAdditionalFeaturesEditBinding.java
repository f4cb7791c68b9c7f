/*
 * Keeps the view model of the features edit page for its fragment. Nothing in
 * fragment_additional_features_edit is bound here, so setViewModel only stores the reference that
 * getViewModel returns.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage.AdditionalFeaturesEditViewModel;

/** Data binding of res/layout/fragment_additional_features_edit.xml: variable viewModel (a AdditionalFeaturesEditViewModel). */
public class FragmentAdditionalFeaturesEditBinding extends SellPageBinding {

    @Nullable
    private AdditionalFeaturesEditViewModel mViewModel;

    public FragmentAdditionalFeaturesEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setViewModel(@Nullable AdditionalFeaturesEditViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Nullable
    public AdditionalFeaturesEditViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, leaving the stored view model unchanged. Callers must use
        // setViewModel rather than the generic variable path.
        return false;
    }
}
