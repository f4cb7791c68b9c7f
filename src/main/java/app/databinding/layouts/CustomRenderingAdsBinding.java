/*
 * Looks up the three ad view components of a custom-rendering ad layout by ID and holds them
 * beside the root RelativeLayout, failing at once when any is absent. inflate creates the layout,
 * attaches it if asked, and passes it to bind, the only route to the private constructor.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding2.LayoutIds;
import app.databinding2.ViewIds;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.carofweek.CarOfWeekAdsViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.contentcar.ContentCarCarouselAdsViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.guaranteedconsideration.GuaranteedConsiderationViewComponent;

public final class CustomRenderingAdsBinding {
    private final RelativeLayout rootView;

    private CustomRenderingAdsBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CarOfWeekAdsViewComponent carOfWeekView,
            @NonNull ContentCarCarouselAdsViewComponent contentCarView,
            @NonNull GuaranteedConsiderationViewComponent guaranteedConsiderationView) {
        this.rootView = rootView;
        this.carOfWeekView = carOfWeekView;
        this.contentCarView = contentCarView;
        this.guaranteedConsiderationView = guaranteedConsiderationView;
    }

    public final CarOfWeekAdsViewComponent carOfWeekView;

    public final ContentCarCarouselAdsViewComponent contentCarView;

    public final GuaranteedConsiderationViewComponent guaranteedConsiderationView;

    @NonNull
    public static CustomRenderingAdsBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a failed lookup it names the
        // missing view: with the car-of-the-week view present but the content car view absent, the
        // error reports contentCarViewComponent.
        int id = ViewIds.carOfWeekViewComponent;
        CarOfWeekAdsViewComponent carOfWeekView = rootView.findViewById(id);
        if (carOfWeekView != null) {
            id = ViewIds.contentCarViewComponent;
            ContentCarCarouselAdsViewComponent contentCarView = rootView.findViewById(id);
            if (contentCarView != null) {
                id = ViewIds.guaranteedConsiderationViewComponent;
                GuaranteedConsiderationViewComponent guaranteedConsiderationView =
                        rootView.findViewById(id);
                if (guaranteedConsiderationView != null) {
                    // The cast throws ClassCastException if the root view is not a RelativeLayout.
                    return new CustomRenderingAdsBinding((RelativeLayout) rootView,
                                                         carOfWeekView,
                                                         contentCarView,
                                                         guaranteedConsiderationView);
                }
            }
        }
        // Reached only when a lookup returned null; later lookups are skipped, so only the first
        // missing ID appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CustomRenderingAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so layout parameters can come from the
        // parent, then attaches explicitly below; parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(LayoutIds.view_component_custom_rendering_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any of the three views.
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

}
