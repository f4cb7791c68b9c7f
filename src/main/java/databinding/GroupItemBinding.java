/*
 * Wraps an inflated group_item layout and holds its eight views, the group's data and a toggle
 * listener. The header's click handler is set once in the constructor and reads the listener field
 * at tap time, so setToggleListener may be called before or after that, and may pass null. The
 * title reaches the screen only when executePendingBindings runs after setGroupItem.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData;
import refine.ui.GroupViewHolder;

/**
 * Binding of res/layout/group_item.xml, one refine group: the header shows the group's title and
 * a tap on it goes to the toggle listener (expand / collapse).
 */
public final class GroupItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final TextView groupTitle;

    @NonNull
    public final ImageView itemArrow;

    @NonNull
    public final LinearLayout linearSwitchRefinement;

    @NonNull
    public final Button buttonSale;

    @NonNull
    public final Button buttonReview;

    @NonNull
    public final LinearLayout childContainer;

    @NonNull
    public final View divider;

    @Nullable
    private GroupViewData groupItem;

    @Nullable
    private GroupViewHolder.ToggleClickListener toggleListener;

    /**
     * Each view is looked up once by id and stored as found.
     */
    private GroupItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.headerContainer = rootView.findViewById(R.id.headerContainer);
        this.groupTitle = rootView.findViewById(R.id.groupTitle);
        this.itemArrow = rootView.findViewById(R.id.itemArrow);
        this.linearSwitchRefinement = rootView.findViewById(R.id.linearSwitchRefinement);
        this.buttonSale = rootView.findViewById(R.id.buttonSale);
        this.buttonReview = rootView.findViewById(R.id.buttonReview);
        this.childContainer = rootView.findViewById(R.id.childContainer);
        this.divider = rootView.findViewById(R.id.divider);
        headerContainer.setOnClickListener(v -> {
            // With no listener set, the tap is ignored.
            if (toggleListener != null) toggleListener.onClick();
        });
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This only stores the group; the title view changes on the next executePendingBindings.
     */
    public void setGroupItem(@Nullable GroupViewData groupItem) {
        this.groupItem = groupItem;
    }

    public void setToggleListener(@Nullable GroupViewHolder.ToggleClickListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /** Shows the group's title. */
    public void executePendingBindings() {
        // With no group set, the title is cleared.
        groupTitle.setText(groupItem != null ? groupItem.getTitle() : null);
    }

    @NonNull
    public static GroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root the parent's layout
        // params. The root is added by hand only when attachToParent is true, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemBinding bind(@NonNull View rootView) {
        // The root view must be the layout's LinearLayout, as the cast requires.
        return new GroupItemBinding((LinearLayout) rootView);
    }
}
