/*
 * A section view that inflates the instant-offer data-binding layout into itself and binds an
 * InstantOfferModel to it. Clicking the action button opens the current offer's linkUrl, if it has
 * one. setSectionInfo accepts only InstantOfferModel instances, swaps the held offer and rebinds.
 * Data binding then fills the layout from the model's observables.
 */
package app.sell.offer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.di.LayoutRes;
import static au.com.sollatra.basemodule.util.OpenUrlDefaultsKt.openUrlDefaults;

import app.section.BaseSectionView;
import app.section.SectionInfo;
import app.core.sell.module.databinding.InstantOfferBinding;

public class InstantOfferView extends BaseSectionView {

    private InstantOfferModel offer;
    private Context context;

    private InstantOfferBinding binding;

    public InstantOfferView (Context context, InstantOfferModel offer){
        super(context, offer);
        this.context = context;
        this.offer = offer;

        // Passing true attaches the inflated layout directly to this view. binding stays null
        // until this line, which is why the later methods check it.
        binding = InstantOfferBinding.inflate(LayoutInflater.from(context), this, true);
        binding.actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field, not the constructor argument, so after setSectionInfo swaps the
                // offer a click opens the new offer's URL.
                String url = InstantOfferView.this.offer.linkUrl.get();
                if (!TextUtils.isEmpty(url)) {
                    openUrlDefaults(context, url);
                }
            }
        });

        bindOffer(offer);
    }

    private void bindOffer(InstantOfferModel offer) {
        // Skips binding when the layout is not inflated yet or there is no offer, so a null offer
        // leaves the earlier binding as it was.
        if (binding == null || offer == null) {
            return;
        }
        binding.setOffer(offer);
    }

    @Override
    public void setSectionInfo(SectionInfo sectionInfo) {
        if (binding == null) {
            return;
        }
        // Any other SectionInfo subtype is ignored completely, so neither the base class nor the
        // binding sees it.
        if (sectionInfo instanceof InstantOfferModel) {
            super.setSectionInfo(sectionInfo);
            offer = (InstantOfferModel) sectionInfo;
            bindOffer(offer);
        }
    }

}
