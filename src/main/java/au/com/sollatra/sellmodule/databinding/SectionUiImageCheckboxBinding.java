/*
 * Binds one checkable row to its section data. The root view itself is the CheckedTextView, and
 * executeBindings writes the section's label and checked state. A tap passes the view and the
 * section to the click listener, then schedules a rebind so the box shows whatever state the
 * listener left. The sectionViewModel and viewModel ids both set the same section, and
 * clickListener sets the listener.
 */
package au.com.sollatra.sellmodule.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.sellmodule.BR;
import au.com.sollatra.sellmodule.ui.adsummary.imagecheckbox.ImageCheckboxSectionView;
import au.com.sollatra.sellmodule.ui.adsummary.imagecheckbox.ImageCheckboxSectionViewData;

/**
 * Data binding of res/layout/section_ui_image_checkbox.xml, a form's image checkbox section: variables viewModel /
 * sectionViewModel (the section: its label, ticked when checked) and clickListener (a tap hands it the section, then
 * the box shows the new state).
 */
public class SectionUiImageCheckboxBinding extends SellPageBinding {

    @NonNull
    private final CheckedTextView checkbox;

    @Nullable
    private ImageCheckboxSectionViewData mViewModel;

    @Nullable
    private ImageCheckboxSectionView.ItemClickListener mClickListener;

    public SectionUiImageCheckboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        checkbox = (CheckedTextView) root;
        // A tap with no listener or no section does nothing and triggers no rebind.
        checkbox.setOnClickListener(view -> {
            if (mClickListener != null && mViewModel != null) {
                mClickListener.onItemClick(view, mViewModel);
                // The rebind comes after the listener so that it reads the checked state the
                // listener has just changed.
                requestRebind();
            }
        });
    }

    public void setViewModel(@Nullable ImageCheckboxSectionViewData viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.sectionViewModel || variableId == BR.viewModel) {
            setViewModel((ImageCheckboxSectionViewData) variable);
            return true;
        }
        if (variableId == BR.clickListener) {
            mClickListener = (ImageCheckboxSectionView.ItemClickListener) variable;
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reports pending work, unlike the base class, which reports none.
        return true;
    }

    @Override
    protected void executeBindings() {
        checkbox.setText(mViewModel != null ? mViewModel.getLabel() : null);
        checkbox.setChecked(mViewModel != null && mViewModel.getCheckable().getChecked());
    }
}
