package au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform;

import android.view.View;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;

import app.common.base.retail.detail.enquiry.field.EnquiryField;

/**
 * Contract for a host that shows enquiry results or errors and wires the send button to a field.
 */
public interface EnquiryFormView {
    void showEnquiryResult(ActionViewData resultViewData);
    void showEnquiryError(ActionViewData errorViewData);

    void bindSendEnquiryButton(View sendEnquiryView, EnquiryField field);
    void setViewSendEnquiry(View sendEnquiry);
}
