/*
 * Wraps a dealer-cell section's view data for binding and gives null-safe reads of its title,
 * subtitle, image URL and link URL. It also reads its content item's action, the tracking data on
 * that action, the button colors and the dealer name. Each getter returns null when the view data
 * is null, and the content-item getters also return null when the content item is null. A view
 * bound with no data therefore gets nulls rather than an exception. The data goes to BaseViewModel
 * and is kept in a field that only the constructor sets.
 */
package au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.viewmodel;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.tracking.model.TrackingViewData;
import au.com.sollatra.basemodule.view.component.BaseViewModel;

import shared.android.retail.core.data.content.dealer.model.ButtonColors;
import shared.android.retail.core.data.content.dealer.model.ContentItem;
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DealerCellEnquireViewModel extends BaseViewModel {
    /**
     * May be null, in which case every getter below returns null.
     */
    private DealerCellSectionViewData viewData;

    /**
     * Passes mask 1, whose low bit makes the three-argument constructor use null, so this is the
     * same as constructing with null view data.
     */
    public DealerCellEnquireViewModel() {
        this(null, 1, null);
    }

    /**
     * Walks from the view data to the content item to the action and returns the action's tracking
     * view data. A null at any step yields null.
     */
    public final TrackingViewData getRatingModel() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        ContentItem contentItem = dealerCellSectionViewData.getContentItem();
        if (contentItem == null) {
            return null;
        }
        ActionViewData action = contentItem.getAction();
        return action == null ? null : action.getTrackingViewData();
    }

    /**
     * Returns the same action whose tracking data getRatingModel reads, or null when the view data
     * or content item is missing.
     */
    public final ActionViewData getRatingSummary() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        ContentItem contentItem = dealerCellSectionViewData.getContentItem();
        if (contentItem != null) {
            return contentItem.getAction();
        }
        return null;
    }

    public final ButtonColors getPriceInfo() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        ContentItem contentItem = dealerCellSectionViewData.getContentItem();
        if (contentItem != null) {
            return contentItem.getButtonColors();
        }
        return null;
    }

    public final String getDealerName() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        ContentItem contentItem = dealerCellSectionViewData.getContentItem();
        if (contentItem == null) {
            return null;
        }
        return contentItem.getDealerName();
    }

    public final DealerCellSectionViewData getViewData() {
        return this.viewData;
    }

    /**
     * Title, subtitle, image URL and link URL are read straight from the view data, not the
     * content item, so they need only the view data to be non-null.
     */
    public final String getTitle() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        return dealerCellSectionViewData.getTitle();
    }

    public final String getSubtitle() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        return dealerCellSectionViewData.getSubtitle();
    }

    public final String getImageUrl() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        return dealerCellSectionViewData.getImageUrl();
    }

    public final String getLinkUrl() {
        DealerCellSectionViewData dealerCellSectionViewData = this.viewData;
        if (dealerCellSectionViewData == null) {
            return null;
        }
        return dealerCellSectionViewData.getLinkUrl();
    }

    /**
     * The same reference goes both to BaseViewModel and to the field the getters read.
     */
    public DealerCellEnquireViewModel(DealerCellSectionViewData dealerCellSectionViewData) {
        super(dealerCellSectionViewData);
        this.viewData = dealerCellSectionViewData;
    }

    /**
     * Only bit 0 of defaultsMask is tested. When it is set the argument is replaced by null: mask
     * 1 gives null and mask 0 keeps the argument.
     */
    public DealerCellEnquireViewModel(DealerCellSectionViewData dealerCellSectionViewData, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : dealerCellSectionViewData);
    }
}
