/*
 * Concrete home fragment binding that places the nine layout views into the slots the abstract
 * parent expects and keeps a dirty-flag word recording what needs rebinding. Construction maps the
 * views, tags the root and marks everything dirty. A whole-object change reported for observed
 * field 0 sets another bit, and executeBindings clears the word. hasPendingBindings reports
 * whether any bit is still set, which is how the framework learns that a rebind is outstanding.
 */
package app.buying.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.basemodule.util.StatefulRecyclerView;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.basemodule.widget.empty.EmptyView;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;

import com.google.android.material.appbar.AppBarLayout;

import au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel;
import app.buying.BindingVariables;
import app.buying.ViewIds;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes=null;
  
  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed here;
   * the constructor casts it to CoordinatorLayout.
   */
  @Nullable
  
  private static final SparseIntArray sViewsWithIds;
  static  {
    sViewsWithIds=new SparseIntArray();
    sViewsWithIds.put(ViewIds.homeAppBar,1);
    sViewsWithIds.put(ViewIds.homeToolbar,2);
    sViewsWithIds.put(ViewIds.homeIcoToolbar,3);
    sViewsWithIds.put(ViewIds.homeSwipeRefreshLayout,4);
    sViewsWithIds.put(ViewIds.viewComponentsRecyclerView,5);
    sViewsWithIds.put(ViewIds.homeEmptyView,6);
    sViewsWithIds.put(ViewIds.homeErrorView,7);
    sViewsWithIds.put(ViewIds.homeProgress,8);
  }
  
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 2, the
   * full-rebind bit. Bit 1 marks a change of the view model.
   */
  private long mDirtyFlags=-1L;
  
  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
    // Nine slots: one for each entry of sViewsWithIds, plus slot 0.
    this(bindingComponent,root,mapBindings(bindingComponent,root,9,sIncludes,sViewsWithIds));
  }
  
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // The observed-field count of 1 matches the single case in onFieldChange. Each array index is
    // cast to the view type of the parameter it fills, so sViewsWithIds and this call must agree
    // on slot numbers.
    super(bindingComponent,root,1,(AppBarLayout)bindings[1],(EmptyView)bindings[6],(APIErrorViewComponent)bindings[7],(ImageView)bindings[3],(CoordinatorLayout)bindings[0],(DotLoadingIndicatorView)bindings[8],(SwipeRefreshLayout)bindings[4],(Toolbar)bindings[2],(StatefulRecyclerView)bindings[5]);
    // Clears the tag on the coordinator layout before setRootTag records this binding on root.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // An assignment rather than an OR: an invalidation overwrites any pending bits with the
      // full-rebind bit.
      mDirtyFlags=2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the initial -1, counts as pending.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    // Only local field 0, the view model, is observed; any other id reports no change.
    switch(localFieldId) {
      case 0 :
      return onChangeViewModel((HomeViewModel)object,fieldId);
    }
    return false;
  }
  
  private boolean onChangeViewModel(HomeViewModel viewModel,int fieldId) {
    // Only a whole-object change (BindingVariables.ALL) marks the view model dirty. A change to a
    // single property returns false and schedules nothing.
    if(fieldId == BindingVariables.ALL) {
      synchronized(this) {
        mDirtyFlags|=1L;
      }
      return true;
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId,@Nullable Object variable) {
    boolean variableSet=true;
    // Returns false for any variable id other than viewModel, so callers can tell the variable
    // does not belong to this layout.
    if(BindingVariables.viewModel == variableId) {
      setViewModel((HomeViewModel)variable);
    } else {
      variableSet=false;
      }
    return variableSet;
  }
  
  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
  }
  
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags=0;
    }
  }
}
