/*
 * Implements the owner review binding: it maps the layout's six view slots, keeps a dirty mask,
 * and during executeBindings copies the item's title, author, publish date, content and
 * delete-review label into the views. setItem sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. Any set bit refreshes all five views together, because there is no
 * per-field update. With no item, every text is cleared.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.R;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData;

/**
 * The binding OwnerReviewDriverBinding for res/layout/view_component_owner_review_publicated.xml: slot 0 is the root (tagged layout/view_component_owner_review_publicated_0), the other views are
 * found by id. executeBindings applies the layout's expressions.
 */
public class OwnerReviewDriverBindingImpl extends OwnerReviewDriverBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.ownerReviewTitle, 1);
        sViewsWithIds.put(R.id.ownerReviewAuthor, 2);
        sViewsWithIds.put(R.id.ownerReviewDatePublished, 3);
        sViewsWithIds.put(R.id.ownerReviewContent, 4);
        sViewsWithIds.put(R.id.publishButton, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 0x1 marks a new item and 0x2 a full rebind. The mask starts with all bits set until
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public OwnerReviewDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OwnerReviewDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which clears all five texts while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and true again after every
            // setItem.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No BR ids: the variables are set through their setters.
        return false;
    }

    @Override
    public void setItem(@Nullable OwnerReviewDriverViewData item) {
        // Stored as given. The item is not observed, so changes inside it appear only after
        // another setItem or invalidateAll.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared atomically, so a concurrent setItem schedules a fresh pass
        // instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerReviewDriverViewData item = mItem;
        // Any bit runs the block. For example, a mask of 0x1 after setItem and a mask of 0x2 after
        // invalidateAll both rewrite all five views.
        if (dirtyFlags != 0) {
            this.titleText.setText(item != null ? item.getTitle() : null);
            this.authorText.setText(item != null ? item.getAuthor() : null);
            this.datePublishedText.setText(item != null ? item.getDatePublished() : null);
            this.contentText.setText(item != null ? item.getContent() : null);
            // Null when either the item or its delete-review action is missing, which leaves the
            // button without text.
            this.publishButton.setText(item != null && item.getDeleteReview() != null ? item.getDeleteReview().getTitle() : null);
        }
    }
}
