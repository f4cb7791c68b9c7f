/*
 * Wraps one reason row: a LinearLayout holding a reason image and a text. inflate creates the row
 * and calls bind, which checks that both required views exist before building the binding.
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
import androidx.viewbinding.ViewBinding;
import au.com.sollatra.R;

/**
 * View binding of res/layout/reason_item.xml (app.reasons.ReasonsAdapter: one reason of the valuation widget).
 */
public final class ReasonItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView reasonForSellingImage;
    @NonNull
    public final TextView reasonText;

    private ReasonItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView reasonForSellingImage,
            @NonNull TextView reasonText) {
        this.rootView = rootView;
        this.reasonForSellingImage = reasonForSellingImage;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.reason_item, parent, false);
        // A null parent is tolerated, and the row is then returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReasonItemBinding bind(@NonNull View rootView) {
        ImageView reasonForSellingImage = rootView.findViewById(R.id.reasonForSellingImage);
        TextView reasonText = rootView.findViewById(R.id.reasonText);
        // Both views are required.
        if (reasonForSellingImage == null || reasonText == null) {
            // Only the first missing view is reported. If both are absent the image's id is named,
            // because the image is checked first.
            int id = reasonForSellingImage == null ? R.id.reasonForSellingImage : R.id.reasonText;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ReasonItemBinding((LinearLayout) rootView, reasonForSellingImage, reasonText);
    }
}
