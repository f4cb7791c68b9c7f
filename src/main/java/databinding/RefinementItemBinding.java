/*
 * Holds the views of one refine row, each found once by id from a CardView root, and shows an item
 * in two steps. setItem only stores the item, and executePendingBindings then writes the chosen
 * value's title and the category's name. Until executePendingBindings runs, the views keep showing
 * the previous item. The remaining views, such as the remove controls and the two recycler views,
 * are left to the caller.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementResultItemDataView;

/**
 * Binding of res/layout/refinement_item.xml, one refine row: the row's chosen value, or its
 * category's name in the empty state.
 */
public final class RefinementItemBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final CardView buySearchBaseContainer;

    @NonNull
    public final View topDivider;

    @NonNull
    public final LinearLayout buySearchItemContainer;

    @NonNull
    public final ImageView iconRefinement;

    @NonNull
    public final TextView refinementTitle;

    @NonNull
    public final TextView emptyStateView;

    @NonNull
    public final TextView removeLabel;

    @NonNull
    public final ImageView itemRemoveRefinementItem;

    @NonNull
    public final TextView itemAddMoreRefinementButton;

    @NonNull
    public final RecyclerView childRecyclerView;

    @NonNull
    public final RecyclerView subRecyclerView;

    @NonNull
    public final View bottomDivider;

    /**
     * Read only by executePendingBindings.
     */
    @Nullable
    private RefinementResultItemDataView item;

    private RefinementItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
        this.buySearchBaseContainer = rootView;
        this.topDivider = rootView.findViewById(R.id.topDivider);
        this.buySearchItemContainer = rootView.findViewById(R.id.buySearchItemContainer);
        this.iconRefinement = rootView.findViewById(R.id.iconRefinement);
        this.refinementTitle = rootView.findViewById(R.id.refinementTitle);
        this.emptyStateView = rootView.findViewById(R.id.emptyStateView);
        this.removeLabel = rootView.findViewById(R.id.removeLabel);
        this.itemRemoveRefinementItem = rootView.findViewById(R.id.itemRemoveRefinementItem);
        this.itemAddMoreRefinementButton = rootView.findViewById(R.id.itemAddMoreRefinementButton);
        this.childRecyclerView = rootView.findViewById(R.id.childRecyclerView);
        this.subRecyclerView = rootView.findViewById(R.id.subRecyclerView);
        this.bottomDivider = rootView.findViewById(R.id.bottomDivider);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    public void setItem(@Nullable RefinementResultItemDataView item) {
        // No view changes here; executePendingBindings must be called afterwards to show the item.
        this.item = item;
    }

    /** Shows the chosen value's title and, for the empty state, the category's name. */
    public void executePendingBindings() {
        // A null item gives null for both parts, so both texts are cleared.
        RefinementResultItemDataView.CategoryItemDataView chosen = item != null ? item.getCategoryItemData() : null;
        RefinementResultItemDataView.CategoryDataView category = item != null ? item.getCategoryData() : null;
        // Cleared when no value is chosen.
        refinementTitle.setText(chosen != null ? chosen.getTitle() : null);
        if (category != null) {
            // The label takes priority over the title; when the label is null, the category's
            // title is shown instead.
            emptyStateView.setText(category.getLabel() != null ? category.getLabel() : category.getTitle());
        } else {
            // With no category, the empty-state text is cleared.
            emptyStateView.setText(null);
        }
    }

    @NonNull
    public static RefinementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned binding wraps the card and not the parent.
        View root = inflater.inflate(R.layout.refinement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefinementItemBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a CardView.
        return new RefinementItemBinding((CardView) rootView);
    }
}
