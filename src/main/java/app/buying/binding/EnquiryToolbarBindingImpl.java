/*
 * Binds an EnquiryFormState to the toolbar views: secondary text fills the label, primary text
 * becomes the toolbar title, and the selected flag shows or hides both divider and toolbar.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock, re-registers the three
 * observables, and writes just the views whose bits are set.
 */
package app.buying.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.buying.BindingVariables;

import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState;

public class EnquiryToolbarBindingImpl extends EnquiryToolbarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * Bit set of pending changes: 0x1 secondary text, 0x2 primary text, 0x4 selected flag, 0x8 new
   * view model, 0x10 full refresh. Starting at -1 sets every bit, so hasPendingBindings is true
   * before the first pass.
   */
  private long mDirtyFlags = -1L;

  public EnquiryToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EnquiryToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 3
    , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
    );
    this.label.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: 0x10 is inside all three write masks (0x19, 0x1a, 0x1c), so the
      // next pass rewrites label, title and visibility whatever else was pending.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the updateRegistration calls in executeBindings: id 0 is the secondary text
    // field, id 1 the primary text field, id 2 the selected flag; any other id is ignored.
    switch (localFieldId) {
      case 0:
        return onChangeTitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeSubtitle((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeFlag((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
    // Only a change to the observable's value property counts; other property ids leave the flags
    // alone and return false.
    if (fieldId == BindingVariables.value) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeFlag(ObservableBoolean flag, int fieldId) {
    if (fieldId == BindingVariables.value) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitle(ObservableField<String> subtitle, int fieldId) {
    if (fieldId == BindingVariables.value) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModel id is accepted; for any other id nothing is stored and false tells the
      // caller the variable does not belong to this layout.
      if (BindingVariables.viewModel == variableId) {
      setViewModel((EnquiryFormState) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EnquiryFormState ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock so a change arriving while views are being written sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EnquiryFormState viewModel = this.mViewModel;
    // observable values
    ObservableBoolean viewModelSelected = null;
    String viewModelSecondaryTextGet = null;
    String viewModelPrimaryTextGet;
    int viewModelSelectedVisibility;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is the secondary text bit plus new view model or full refresh. Example: with only
        // 0x1 pending, 0x1 & 0x19 is nonzero so the label is rewritten, while 0x1 & 0x1a and 0x1 &
        // 0x1c are 0, leaving title and visibility untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.secondaryText
            ObservableField<String> viewModelSecondaryText = (viewModel != null) ? viewModel.getSecondaryText() : null;
            // Registering on each read moves the listener to the current field, so after the view
            // model is swapped, the old one's changes no longer reach onFieldChange.
            updateRegistration(0, viewModelSecondaryText);

            // read viewModel.secondaryText.get()
            viewModelSecondaryTextGet = (viewModelSecondaryText != null) ? viewModelSecondaryText.get() : null;
        } else {
            viewModelSecondaryTextGet = null;
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.primaryText
            ObservableField<String> viewModelPrimaryText = (viewModel != null) ? viewModel.getPrimaryText() : null;
            updateRegistration(1, viewModelPrimaryText);

            // read viewModel.primaryText.get()
            viewModelPrimaryTextGet = (viewModelPrimaryText != null) ? viewModelPrimaryText.get() : null;
        } else {
            viewModelPrimaryTextGet = null;
        }

        // The selected flag is read when its own bit 0x4, a new view model or a full refresh is
        // pending; a null view model or a null selected field counts as false, giving GONE for
        // both views.
        long selectedDirtyFlags = dirtyFlags & 0x1cL;
        if (selectedDirtyFlags != 0) {
            // read viewModel.selected
            if (viewModel != null) {
                viewModelSelected = viewModel.getSelected();
            }
            updateRegistration(2, viewModelSelected);

            // read viewModel.selected.get()
            boolean viewModelSelectedGetBoolean = (viewModelSelected != null) ? viewModelSelected.get() : false;
            if (selectedDirtyFlags != 0) {
              if (viewModelSelectedGetBoolean) {
                      dirtyFlags |= 0x40L;
              }
              else {
                      dirtyFlags |= 0x20L;
              }
            }

            // read viewModel.selected.get() ? View.VISIBLE : View.GONE
            viewModelSelectedVisibility = viewModelSelectedGetBoolean ? View.VISIBLE : View.GONE;
        } else {
            viewModelSelectedVisibility = 0;
        }
    } else {
        viewModelPrimaryTextGet = null;
        viewModelSelectedVisibility = 0;
    }

    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.label, viewModelSecondaryTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.divider.setVisibility(viewModelSelectedVisibility);
      this.toolbar.setVisibility(viewModelSelectedVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.toolbar.setTitle(viewModelPrimaryTextGet);
    }
  }
}
