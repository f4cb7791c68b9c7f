/*
 * Holds the views of the section container layout: a title row with a collapse icon, a badges row,
 * a card wrapping the section's RecyclerView, a horizontal container, a row of three
 * social-network icons and a separator. inflate builds the layout detached and hands it to bind,
 * which casts the root. The private constructor then resolves every child once with findViewById,
 * so later access is a plain field read.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import au.com.sollatra.R;

/**
 * View binding of res/layout/section_container.xml (SectionContainerView).
 */
public final class SectionContainerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a separate child: the constructor points it at the root itself.
     */
    @NonNull
    public final LinearLayout sectionBackground;

    @NonNull
    public final LinearLayout badgesContainer;

    @NonNull
    public final LinearLayout lyCollapsed;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivCollapsable;

    @NonNull
    public final MaterialCardView containerCardView;

    @NonNull
    public final RecyclerView sectionItemsListRecyclerView;

    @NonNull
    public final LinearLayout horizontalContainer;

    @NonNull
    public final LinearLayout linearRRHH;

    @NonNull
    public final ImageView imgTwitter;

    @NonNull
    public final ImageView imgLinkedIn;

    @NonNull
    public final ImageView imgInstagram;

    @NonNull
    public final View viewSeparator;

    /**
     * Each lookup searches the root's whole subtree, so these ids only need to sit somewhere
     * beneath it, not as direct children.
     */
    private SectionContainerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Because this aliases the root, a background or visibility change made through this field
        // applies to the whole section.
        this.sectionBackground = rootView;
        this.badgesContainer = rootView.findViewById(R.id.badgesContainer);
        this.lyCollapsed = rootView.findViewById(R.id.lyCollapsed);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.ivCollapsable = rootView.findViewById(R.id.ivCollapsable);
        this.containerCardView = rootView.findViewById(R.id.containerCardView);
        this.sectionItemsListRecyclerView = rootView.findViewById(R.id.sectionItemsListRecyclerView);
        this.horizontalContainer = rootView.findViewById(R.id.horizontalContainer);
        this.linearRRHH = rootView.findViewById(R.id.linearRRHH);
        this.imgTwitter = rootView.findViewById(R.id.imgTwitter);
        this.imgLinkedIn = rootView.findViewById(R.id.imgLinkedIn);
        this.imgInstagram = rootView.findViewById(R.id.imgInstagram);
        this.viewSeparator = rootView.findViewById(R.id.viewSeparator);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout params; the
        // explicit addView below attaches it when asked.
        View root = inflater.inflate(R.layout.section_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionContainerBinding bind(@NonNull View rootView) {
        return new SectionContainerBinding((LinearLayout) rootView);
    }
}
