/*
 * Carries the view data of a form select control's option list for the fragment showing it. The
 * layout's views are not bound here; setViewData and getViewData just store and return one
 * reference.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.formControlSelect.FormControlSelectViewData;

/** Data binding of res/layout/fragment_form_control_select_option_list.xml: variable viewData (a FormControlSelectViewData). */
public class FragmentFormControlSelectOptionListBinding extends SellPageBinding {

    @Nullable
    private FormControlSelectViewData mViewData;

    public FragmentFormControlSelectOptionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    public void setViewData(@Nullable FormControlSelectViewData viewData) {
        mViewData = viewData;
    }

    @Nullable
    public FormControlSelectViewData getViewData() {
        return mViewData;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id and stores nothing. Passing the view data by variable id has
        // no effect; only setViewData sets it.
        return false;
    }
}
