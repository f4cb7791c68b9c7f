/*
 * Creates a view binding for fragment_merlin_buy_result: inflate builds the tree, and bind
 * resolves the compose host and the brand ad frame, its content frame and its close button into
 * final fields. The root is a FrameLayout returned by getRoot.
 */
package au.com.sollatra.buyingmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/fragment_merlin_buy_result.xml: the Merlin results screen (compose) and the brand ad frame with its content and close button.
 */
public final class FragmentMerlinBuyResultBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout brandAdsContainer;

    @NonNull
    public final FrameLayout brandAdsContent;

    @NonNull
    public final Button brandAdsClose;

    /**
     * Only bind calls this, passing the views it found.
     */
    private FragmentMerlinBuyResultBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView, @NonNull FrameLayout brandAdsContainer, @NonNull FrameLayout brandAdsContent, @NonNull Button brandAdsClose) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.brandAdsContainer = brandAdsContainer;
        this.brandAdsContent = brandAdsContent;
        this.brandAdsClose = brandAdsClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerlinBuyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params for the root come from it; attaching is done
        // below and only when asked.
        View root = inflater.inflate(R.layout.fragment_merlin_buy_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerlinBuyResultBinding bind(@NonNull View rootView) {
        // The cast needs the layout's root to be a FrameLayout; otherwise ClassCastException is
        // thrown before any child is read.
        return new FragmentMerlinBuyResultBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.composeView),
                rootView.findViewById(R.id.brandAdsContainer),
                rootView.findViewById(R.id.brandAdsContent),
                rootView.findViewById(R.id.brandAdsClose));
    }
}
