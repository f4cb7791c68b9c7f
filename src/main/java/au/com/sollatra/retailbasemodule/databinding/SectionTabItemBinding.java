/*
 * Binds a home tab row. The constructor maps the root and six views with ids into fields, then
 * marks everything dirty and asks for a rebind. Setting viewData, directly or through setVariable,
 * stores it, flags it dirty, notifies observers and requests a rebind. executeBindings later
 * clears the flags and copies the title into the tab title view. The dirty flags are guarded by
 * synchronizing on the binding.
 */
package au.com.sollatra.retailbasemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import au.com.sollatra.R;
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD;

/**
 * Data binding of res/layout/section_tab_item.xml (a home tab row, TabItemsRecyclerAdapter): the row, its tab title,
 * the driving-experience and logo marks, and the ad's thumbnail, title and app title; the viewData variable's title
 * fills the tab title.
 */
public class SectionTabItemBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's number is its slot in the array that mapBindings fills; slot 0 is the root, so
        // there are seven slots in all.
        sViewsWithIds.put(R.id.tabTitle, 1);
        sViewsWithIds.put(R.id.drivingExp, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.appTitle, 6);
    }

    @NonNull
    public final View tabView;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public final View drivingExp;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView appTitle;

    @Nullable
    private TabListSectionVD.TabItemViewData viewData;

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 2, and setViewData
     * adds bit 1, giving 3 until the next executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SectionTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SectionTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        tabView = (View) bindings[0];
        tabTitle = (TextView) bindings[1];
        drivingExp = (View) bindings[2];
        logo = (ImageView) bindings[3];
        thumbnail = (ImageView) bindings[4];
        title = (TextView) bindings[5];
        appTitle = (TextView) bindings[6];
        // The root's own tag is cleared before setRootTag records this binding on it.
        tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewData(@Nullable TabListSectionVD.TabItemViewData viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewData);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewData id is accepted, and its value is cast to TabItemViewData; any other id
        // returns false.
        if (BR.viewData == variableId) {
            setViewData((TabListSectionVD.TabItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before viewData is read, so a setViewData that lands during
            // this call still leaves a rebind pending.
            mDirtyFlags = 0;
        }
        // A null viewData leaves whatever text the tab title already shows.
        if (viewData != null) tabTitle.setText(viewData.getTitle());
    }
}
