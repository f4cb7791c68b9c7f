/*
 * Fills a swipeable notification row from a RefineItem and forwards its three click targets to a
 * MemberCenterListener. Setters store the position, item or listener, set a dirty bit and request
 * a rebind. executeBindings rewrites the text, badge and description views only when the item
 * changed or everything was invalidated, and attaches the click listeners only on full
 * invalidation. The three ClickCallback objects route clicks back into onClickInternal by source
 * ID. onClickInternal reads the current item, position and listener at click time, so changing the
 * position or listener needs no view update.
 */
package app.buying.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buying.BindingVariables;
import app.buying.ViewIds;
import app.core.modules.buying.generated.callback.ClickCallback;
import app.core.modules.listing.sections.mapper.colors.ButtonColors;
import app.core.modules.listing.sections.mapper.items.payment.badge.BadgeItem;

import au.com.sollatra.buyingmodule.ui.model.RefineItem;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.adapter.MemberCenterListener;
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.adapter.binding.MemberCenterBindingAdapter;

import com.daimajia.swipe.SwipeLayout;

/**
 * Binds a RefineItem's title, subtitle, description and badge into a swipeable row.
 * Clicks on the edit, delete and item layouts are routed to a MemberCenterListener.
 */
public class SwipeNotificationBinding extends NotificationCellBaseBinding implements ClickCallback.ClickCallbackListener {
   
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the ImageView in slot 8 is found by ID; slots 0 to 7 of the 9-element bindings
        // array come from binding tags, which the constructor clears.
        sViewsWithIds.put(ViewIds.imageCellNotification, 8);
    }

    /**
     * Bits: 0x1 position, 0x2 item, 0x4 memberCenterListener, 0x8 full invalidation. The
     * constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    private long dirtyFlags = -1L;
    /**
     * Created once in the constructor with source IDs 2 (delete), 3 (item) and 1 (edit); each one
     * forwards to onClickInternal with its ID.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public SwipeNotificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true only for the three variable IDs this row uses. For BindingVariables.position the value must
     * be a non-null Integer, because unboxing null for setPosition throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else if (BindingVariables.item == variableId) {
            setItem((RefineItem) variable);
        } else if (BindingVariables.memberCenterListener == variableId) {
            setMemberCenterListener((MemberCenterListener) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings checks; the new listener takes effect on the
     * next click because onClickInternal reads the field at that moment.
     */
    public void setMemberCenterListener(@Nullable MemberCenterListener memberCenterListener) {
        this.memberCenterListener = memberCenterListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.memberCenterListener);
        super.requestRebind();
    }

    /**
     * Bit 0x2 matches mask 0xa, so the next executeBindings rewrites every text view and the badge
     * but does not reattach the click listeners.
     */
    public void setItem(@Nullable RefineItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    /**
     * Like the listener, the stored position is read only when a click arrives; bit 0x1 causes no
     * view update.
     */
    public void setPosition( int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field item
        RefineItem item = this.item;
        // 0xa is 0x8 or 0x2. Example: after setItem alone the flags are 0x2, so itemDirtyFlags is
        // 0x2 and the views are refreshed. After setPosition alone they are 0x1, and 0x1 & 0xa =
        // 0, so nothing here runs.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        // badge hidden when the item has no badge
        int itemBadgeItemVisibility = 0;
        // field item.badgeItem.badgeColors
        ButtonColors itemBadgeItemBadgeColors = null;
        // field item.badgeItem.badgeText
        String itemBadgeItemBadgeText = null;
        String itemTitle;
        String itemDescription;
        String itemSubtitle;

        if (itemDirtyFlags != 0) {
            // field item.badgeItem
            BadgeItem itemBadgeItem;
            // A null item is treated like an item with no badge: every text becomes null and the
            // badge is hidden.
            if (item != null) {
                itemBadgeItem = item.getBadgeItem();
                itemTitle = item.getTitle();
                itemDescription = item.getDescription();
                itemSubtitle = item.getSubtitle();
            } else {
                itemBadgeItem = null;
                itemTitle = null;
                itemDescription = null;
                itemSubtitle = null;
            }

            // When the badge is absent, the colors keep their null default and the text is set to
            // null, so the badge view is cleared as well as hidden.
            if (itemBadgeItem != null) {
                itemBadgeItemBadgeColors = itemBadgeItem.getBadgeColors();
                itemBadgeItemBadgeText = itemBadgeItem.getBadgeText();
            } else {
                itemBadgeItemBadgeText = null;
            }
            boolean itemBadgeItemJavaLangObjectNull = itemBadgeItem == null;
            if (itemDirtyFlags != 0) {
                if (itemBadgeItemJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (itemBadgeItemJavaLangObjectNull) {
                // 8 is View.GONE; otherwise the value stays 0, which is View.VISIBLE.
                itemBadgeItemVisibility = 8;
            }
        } else {
            // These assignments only satisfy definite assignment of the locals; no view is written
            // in this case, because the same mask guards every view update below.
            itemBadgeItemBadgeColors = null;
            itemTitle = null;
            itemDescription = null;
            itemSubtitle = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.containerLayout, itemBadgeItemBadgeText);
            // The badge text, visibility and colors all go to containerLayout.
            this.containerLayout.setVisibility(itemBadgeItemVisibility);
            MemberCenterBindingAdapter.setBadgeColors(this.containerLayout, itemBadgeItemBadgeColors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, itemDescription);
            // Receives the whole item, possibly null, after the plain description text has been
            // set.
            MemberCenterBindingAdapter.bindItem(this.descriptionTextView, item);
        }
        // Listeners are attached only on full invalidation, which the constructor triggers; the
        // callback objects never change, so other changes do not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.deleteLayout.setOnClickListener(mCallback2);
            this.editLayout.setOnClickListener(mCallback1);
            this.itemLayout.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId is the ID each ClickCallback was built with: 1 edit, 2 delete, 3 item row. A click
     * with no listener set is ignored.
     */
    @Override
    public final void onClickInternal(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2:
            {
                // item
                RefineItem item1 = this.item;
                // item != null
                boolean listenerItemJavaLangObjectNull = (item1) != (null);
                // position
                int position = this.position;
                // memberCenterListener
                MemberCenterListener listenerMemberCenterListener1 = this.memberCenterListener;
                // memberCenterListener != null
                boolean listenerMemberCenterListenerJavaLangObjectNull = (listenerMemberCenterListener1) != (null);

                // Delete needs both a listener and an item, because it reads item1.getKey(); the
                // position is the value from the last setPosition.
                if (listenerMemberCenterListenerJavaLangObjectNull) {
                    // item != null
                    if (listenerItemJavaLangObjectNull) {
                        listenerMemberCenterListener1.onDeleteClick(item1.getKey(), position);
                    }
                }
                break;
            }
            case 3:
            {
                // item
                RefineItem item1 = this.item;
                // memberCenterListener
                MemberCenterListener listenerMemberCenterListener2 = this.memberCenterListener;
                // memberCenterListener != null
                boolean listenerMemberCenterListenerJavaLangObjectNull = (listenerMemberCenterListener2) != (null);

                // Only the listener is checked here, so onItemClick can receive a null item.
                if (listenerMemberCenterListenerJavaLangObjectNull) {
                    listenerMemberCenterListener2.onItemClick(item1);
                }
                break;
            }
            case 1:
            {
                // item
                RefineItem item1 = this.item;
                // item != null
                boolean listenerItemJavaLangObjectNull = (item1) != (null);
                // position
                int position = this.position;
                // memberCenterListener
                MemberCenterListener listenerMemberCenterListener = this.memberCenterListener;
                // memberCenterListener != null
                boolean listenerMemberCenterListenerJavaLangObjectNull = (listenerMemberCenterListener) != (null);

                if (listenerMemberCenterListenerJavaLangObjectNull) {
                    // item != null
                    if (listenerItemJavaLangObjectNull) {
                        // Edit passes the item's query and id together with the current position.
                        listenerMemberCenterListener.onEditClick(item1.getQuery(), item1.getId(), position);
                    }
                }
                break;
            }
        }
    }

    private SwipeNotificationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views; the ImageView was
        // found by ID and has no such tag to clear.
        this.containerLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.editLayout.setTag(null);
        this.titleTextView.setTag(null);
        this.itemLayout.setTag(null);
        this.swipeLayout.setTag(null);
        this.subtitleTextView.setTag(null);
        this.descriptionTextView.setTag(null);

        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first executeBindings has
        // non-null listeners to attach.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
