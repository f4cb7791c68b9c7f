/*
 * inflate inflates the tile unattached, adds it to the parent only when asked and a parent exists,
 * then hands it to bind. bind looks up the four views by id and throws if any is absent. setOffer
 * keeps the model for getOffer and copies its fields, each read through get(), into the views. A
 * null offer is stored but leaves the views as they were.
 */
package app.core.sell.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.sell.offer.InstantOfferModel;
import au.com.sollatra.R;

/**
 * Binding of res/layout/sell_module_instant_offer_tite_in_ad.xml, the instant offer tile (InstantOfferView): its
 * headline, the estimate (the sub-headline with the price styled after it), the action button (its label, tinted with
 * the offer's colour) and the footer; setOffer shows an offer in them.
 */
public final class InstantOfferBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView headline;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView footer;

    /**
     * The last value given to setOffer, null included, and what getOffer returns.
     */
    private InstantOfferModel offer;

    private InstantOfferBinding(@NonNull View rootView, @NonNull TextView headline, @NonNull TextView priceText,
                                @NonNull Button actionButton, @NonNull TextView footer) {
        this.rootView = rootView;
        this.headline = headline;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public InstantOfferModel getOffer() {
        return offer;
    }

    public void setOffer(@Nullable InstantOfferModel offer) {
        this.offer = offer;
        // A null offer clears nothing, so the views keep the texts of the previous offer.
        if (offer == null) {
            return;
        }
        headline.setText(offer.headline.get());
        // The sub-headline and the price share the one priceText view;
        // InstantOfferModel.setStyledText decides how they are joined and styled.
        InstantOfferModel.setStyledText(priceText, offer.subheadline.get(), offer.priceText.get());
        actionButton.setText(offer.priceLabel.get());
        InstantOfferModel.tintButton(actionButton, offer.backgroundColor.get());
        footer.setText(offer.footer.get());
    }

    @NonNull
    public static InstantOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout params without adding the
        // view; the add below happens only when asked and a parent is given.
        View root = inflater.inflate(R.layout.sell_module_instant_offer_tite_in_ad, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstantOfferBinding bind(@NonNull View rootView) {
        TextView headline = rootView.findViewById(R.id.headline);
        TextView priceText = rootView.findViewById(R.id.priceText);
        Button actionButton = rootView.findViewById(R.id.actionButton);
        TextView footer = rootView.findViewById(R.id.footer);
        // The four views are checked together, so the message names the layout but not which id is
        // absent.
        if (headline == null || priceText == null || actionButton == null || footer == null) {
            throw new NullPointerException("Missing required view in sell_module_instant_offer_tite_in_ad");
        }
        return new InstantOfferBinding(rootView, headline, priceText, actionButton, footer);
    }
}
