/*
 * Binds one RecyclerView row to an EnquiryFormSectionView. The holder stores a fragment, two view
 * models and an enabled flag when it is created. Each later bind hands these, together with the
 * sections and button listener given at bind time, to the view's setup call. The constructor
 * rejects null for its four object arguments through Kotlin's Intrinsics checks, which throw
 * before any field is set.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewholder;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticViewModel;
import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormSectionView;
import au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EnquiryFormViewHolder extends RecyclerView.ViewHolder {
    private final Fragment parentFragment;
    private final EnquiryFormDialogViewModel enquiryFormDialogViewModel;
    private final EnquiryDomesticViewModel stockDetailDataShareViewModel;
    private final EnquiryFormSectionView view;
    private final boolean enabled;

    public EnquiryFormViewHolder(
            Fragment parentFragment,
            EnquiryFormDialogViewModel enquiryFormDialogViewModel,
            EnquiryDomesticViewModel stockDetailDataShareViewModel,
            EnquiryFormSectionView view,
            boolean enabled
    ) {
        // Java requires the super call first, so the base class receives view before the null
        // check below runs on it.
        super(view);
        Intrinsics.checkNotNullParameter(parentFragment, "parentFragment");
        Intrinsics.checkNotNullParameter(enquiryFormDialogViewModel, "enquiryFormDialogViewModel");
        Intrinsics.checkNotNullParameter(stockDetailDataShareViewModel, "stockDetailDataShareViewModel");
        Intrinsics.checkNotNullParameter(view, "view");
        this.parentFragment = parentFragment;
        this.enquiryFormDialogViewModel = enquiryFormDialogViewModel;
        this.stockDetailDataShareViewModel = stockDetailDataShareViewModel;
        this.view = view;
        this.enabled = enabled;
    }

    /**
     * sections is not null-checked and goes to the view's setup as given; only the listener is
     * checked. The enabled flag fixed at construction applies to every bind.
     */
    public final void bindEnquiryForm(List<? extends SectionViewData> sections, EnquiryFormSectionView.ButtonListener sectionV2Listener) {
        Intrinsics.checkNotNullParameter(sectionV2Listener, "sectionV2Listener");
        // Each bind passes the holder's stored fragment and view models unchanged, so only the
        // sections and the listener can differ between binds of one holder.
        view.setup(parentFragment, enquiryFormDialogViewModel, stockDetailDataShareViewModel, sections, sectionV2Listener, enabled);
    }
}
