/*
 * Holds the dealer cell layout's views and fills them from a DealerCellEnquireViewModel. inflate
 * inflates without attaching, adds the root itself when asked, and hands it to bind, which looks
 * up each child by id under that root. setViewModel writes the title, subtitle and dealer name
 * through setText, which shows or hides each view by its text. It sets the logo and card colour
 * only when the model has them, so otherwise the views keep what they showed before. The enquire
 * button is only held here; setViewModel does not touch it.
 */
package shared.android.retail.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import au.com.sollatra.basemodule.util.ImageFileHelperKt;
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.viewmodel.DealerCellEnquireViewModel;
import shared.android.retail.core.R;

/**
 * Binding of res/layout/dealer_cell_view.xml: the dealer cell's card, logo, title, subtitle, dealer name and enquire
 * button; setViewModel shows the view model's texts, logo and background.
 */
public final class DealerCellViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView viewGroup;

    @NonNull
    public final ImageView dcLogo;

    @NonNull
    public final TextView dcTitle;

    @NonNull
    public final TextView dcSubtitle;

    @NonNull
    public final TextView dcDealerName;

    @NonNull
    public final TextView dcEnquireAction;

    private DealerCellViewBinding(@NonNull LinearLayout rootView, @NonNull CardView viewGroup, @NonNull ImageView dcLogo,
            @NonNull TextView dcTitle, @NonNull TextView dcSubtitle, @NonNull TextView dcDealerName,
            @NonNull TextView dcEnquireAction) {
        this.rootView = rootView;
        this.viewGroup = viewGroup;
        this.dcLogo = dcLogo;
        this.dcTitle = dcTitle;
        this.dcSubtitle = dcSubtitle;
        this.dcDealerName = dcDealerName;
        this.dcEnquireAction = dcEnquireAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null model leaves every view as it was.
     */
    public void setViewModel(@Nullable DealerCellEnquireViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        setText(dcTitle, viewModel.getTitle());
        setText(dcSubtitle, viewModel.getSubtitle());
        setText(dcDealerName, viewModel.getDealerName());
        // A null image url keeps whatever logo an earlier call loaded.
        if (viewModel.getImageUrl() != null) {
            ImageFileHelperKt.loadUrl(dcLogo, viewModel.getImageUrl());
        }
        if (viewModel.getBackgroundColor() != null) {
            viewGroup.setCardBackgroundColor(viewModel.getBackgroundColor());
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Null and "" both count as missing and collapse the view to GONE, so it takes no space in
        // the cell; any other text shows it.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @NonNull
    public static DealerCellViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets parent supply the root's layout params while the
        // root is still what bind gets; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dealer_cell_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DealerCellViewBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException; each child is
        // looked up by id under this root.
        return new DealerCellViewBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.dcViewGroup),
                rootView.findViewById(R.id.dcLogo),
                rootView.findViewById(R.id.dcTitle),
                rootView.findViewById(R.id.dcSubtitle),
                rootView.findViewById(R.id.dcDealerName),
                rootView.findViewById(R.id.dcEnquireAction));
    }
}
