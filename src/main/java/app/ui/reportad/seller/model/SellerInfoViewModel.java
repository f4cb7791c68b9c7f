/*
 * A view model that holds one seller data object for the report-ad seller view. The object is set
 * only by the constructor and read through getSellerData. The no-argument constructor passes mask
 * 1, which forces the seller data to null.
 */
package app.ui.reportad.seller.model;

import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import app.common.base.core.data.model.detail.section.reportadseller.SellerData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SellerInfoViewModel extends BaseViewModel {
    private SellerData sellerData;


    public SellerInfoViewModel(SellerData sellerData) {
        super();
        this.sellerData = sellerData;
        new MutableLiveData();
    }

    public final SellerData getSellerData() {
        return this.sellerData;
    }

    // Default-argument constructor: bit 0 of i defaults the seller data to null.
    public SellerInfoViewModel(SellerData sellerData, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : sellerData);
    }

    public SellerInfoViewModel() {
        this(null, 1, null);
    }
}
