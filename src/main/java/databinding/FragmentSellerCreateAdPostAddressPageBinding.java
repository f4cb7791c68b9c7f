/*
 * Binds the post address page of the sell flow. The only factory, inflate, creates the layout and
 * passes its root to the private constructor, which looks up all eight child views by id and
 * stores them. There is no separate bind method, so a binding can only be built from a freshly
 * inflated layout, not from an existing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.R;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent;

/** View binding of res/layout/fragment_seller_create_ad_post_address_page.xml (the sell flow's post address page). */
public final class FragmentSellerCreateAdPostAddressPageBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final LinearLayout stickerAddressContent;
    @NonNull public final TextView titleText;
    @NonNull public final TextView subtitleText;
    @NonNull public final TextView infoText;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final BottomControllerViewComponent actionBar;
    @NonNull public final ProgressBar stickerAddressLoadingView;
    @NonNull public final APIErrorViewComponent stickerAddressErrorView;

    private FragmentSellerCreateAdPostAddressPageBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        this.stickerAddressContent = rootView.findViewById(R.id.stickerAddressContent);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.infoText = rootView.findViewById(R.id.infoText);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
        this.actionBar = rootView.findViewById(R.id.actionBar);
        this.stickerAddressLoadingView = rootView.findViewById(R.id.stickerAddressLoadingView);
        this.stickerAddressErrorView = rootView.findViewById(R.id.stickerAddressErrorView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSellerCreateAdPostAddressPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than parent. The
        // root is attached here only when asked, and a non-null parent still supplies its layout
        // params.
        View root = inflater.inflate(R.layout.fragment_seller_create_ad_post_address_page, parent, false);
        if (attachToParent) parent.addView(root);
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new FragmentSellerCreateAdPostAddressPageBinding((FrameLayout) root);
    }
}
