/*
 * A view model that carries one related-stock section object, fixed at construction and read
 * through getAd, plus three values callers can change later: an int count, an ad detail and an int
 * position. No constructor here fills the last three, so they start at 0, null and 0 until their
 * setters run. The no-argument constructor routes through the default-argument constructor with
 * mask 3, so both the data and the flag take their defaults.
 */
package app.ui.reportad.model;

import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import au.com.sollatra.retailbasemodule.common.viewdata.relatedstock.RelatedStockSectionViewData;
import app.data.relatedstock.item.AdDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListingDetailViewModel extends BaseViewModel {
    /**
     * No setter checks this value, so any int, including a negative one, is stored as given.
     */
    private int count;
    private RelatedStockSectionViewData ad;
    private AdDetail detail;

    /**
     * Like count, this stays 0 until setPosition is called, and no bounds are enforced.
     */
    private int position;


    public final int getCount() {
        return this.count;
    }

    public final AdDetail getDetail() {
        return this.detail;
    }

    public final RelatedStockSectionViewData getAd() {
        return this.ad;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setCount(int i) {
        this.count = i;
    }

    public final void setDetail(AdDetail adDetail) {
        this.detail = adDetail;
    }

    public final void setPosition(int i) {
        this.position = i;
    }

    // Default-argument constructor: bit 0 of i defaults the data to null, bit 1 defaults the flag to false.
    public ListingDetailViewModel(RelatedStockSectionViewData relatedStockSectionViewData, boolean flag, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : relatedStockSectionViewData, (i & 2) != 0 ? false : flag);
    }

    public ListingDetailViewModel(RelatedStockSectionViewData relatedStockSectionViewData, boolean flag) {
        super();
        // ad keeps the data for getAd.
        this.ad = relatedStockSectionViewData;
        new MutableLiveData();
    }

    /**
     * Mask 3 has bits 0 and 1 set, so the section data becomes null and the flag false, whatever
     * arguments were passed.
     */
    public ListingDetailViewModel() {
        this(null, false, 3, null);
    }
}
