/*
 * Binding for a native-style ad item whose layout is merged into a parent supplied by the caller.
 * inflate adds the layout's children to parent and then passes parent itself to bind, so the
 * binding's root is that parent rather than a new view. bind fails only when the card view is
 * absent; the placeholder, ad container and ad view may come back null, which is why those fields
 * are nullable.
 */
package app.buying.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent;

import app.buying.LayoutRes;
import app.buying.ViewIds;

public final class NativeStyleAdBinding {
    @NonNull
    private final View rootView;

    /**
     * Null when the layout in use has no view with this id, so callers must check before using it.
     */
    @Nullable
    public final ImageView adSectionPlaceholder;

    @Nullable
    public final RelativeLayout cardNativeStyleItemAdContainer;

    @Nullable
    public final AdSectionViewComponent cardNativeStyleItemAdView;

    @NonNull
    public final CardView cardNativeStyleItemCardView;

    private NativeStyleAdBinding(@NonNull View rootView, @Nullable ImageView adSectionPlaceholder,
            @Nullable RelativeLayout cardNativeStyleItemAdContainer,
            @Nullable AdSectionViewComponent cardNativeStyleItemAdView,
            @NonNull CardView cardNativeStyleItemCardView) {
        this.rootView = rootView;
        this.adSectionPlaceholder = adSectionPlaceholder;
        this.cardNativeStyleItemAdContainer = cardNativeStyleItemAdContainer;
        this.cardNativeStyleItemAdView = cardNativeStyleItemAdView;
        this.cardNativeStyleItemCardView = cardNativeStyleItemCardView;
    }

    /**
     * Attaches the layout to parent and binds against parent.
     */
    @NonNull
    public static NativeStyleAdBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly despite the annotation, so a null parent fails with a message naming
        // the argument rather than somewhere inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent. The returned view is ignored, and parent is bound instead.
        inflater.inflate(LayoutRes.view_item_buy_result_native_style_ad, parent);
        return bind(parent);
    }

    @NonNull
    public static NativeStyleAdBinding bind(@NonNull View rootView) {
        // Only the card view is required; the other views may be absent.
        ImageView adSectionPlaceholder = rootView.findViewById(ViewIds.adSectionPlaceholder);
        RelativeLayout cardNativeStyleItemAdContainer = rootView.findViewById(ViewIds.cardNativeStyleItemAdContainer);
        AdSectionViewComponent cardNativeStyleItemAdView = rootView.findViewById(ViewIds.cardNativeStyleItemAdView);
        // The id is kept in a variable so the error below can name it.
        int id = ViewIds.cardNativeStyleItemCardView;
        CardView cardNativeStyleItemCardView = rootView.findViewById(id);
        if (cardNativeStyleItemCardView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView is stored as given, with no cast, so any View type is accepted as the root.
        return new NativeStyleAdBinding(rootView, adSectionPlaceholder,
                cardNativeStyleItemAdContainer, cardNativeStyleItemAdView,
                cardNativeStyleItemCardView);
    }
}
