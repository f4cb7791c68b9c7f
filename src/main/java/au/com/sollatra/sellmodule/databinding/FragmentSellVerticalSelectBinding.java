/*
 * Binds a vertical select page's title text from its view model. The TextView is looked up once in
 * the constructor. setViewModel stores the model and marks the binding dirty, and the scheduled
 * rebind reads the model's raw data and writes its title. invalidateAll sets the dirty flag,
 * executeBindings clears it, and hasPendingBindings reports it. The generic setVariable path
 * stores nothing, so the model arrives only through setViewModel.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.R;
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.SellVerticalSelectData;
import au.com.sollatra.sellmodule.ui.verticalselect.SellVerticalSelectViewModel;

/**
 * Data binding of res/layout/fragment_sell_vertical_select.xml, the legacy sell vertical select page: variable
 * viewModel, whose page's title it shows (the verticals' grid is the page's own RecyclerView).
 */
public class FragmentSellVerticalSelectBinding extends ViewDataBinding {

    @NonNull
    private final TextView title;

    @Nullable
    private SellVerticalSelectViewModel mViewModel;

    private boolean dirty = true;

    public FragmentSellVerticalSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.sellpayVerticalSelectTitle);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs, which clears the title when no model
        // is set yet.
        invalidateAll();
    }

    @Nullable
    public SellVerticalSelectViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(@Nullable SellVerticalSelectViewModel viewModel) {
        mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // A missing model or missing raw data gives a null title, which empties the text.
        SellVerticalSelectData page = mViewModel != null ? mViewModel.getRawData() : null;
        title.setText(page != null ? page.getTitle() : null);
    }
}
