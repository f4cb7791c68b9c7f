/*
 * Turns a network listing response into a ListingItem by copying each field straight across. The
 * exception is the tracking payload, which goes through the injected TrackingDataMapper to become
 * an AnalyticsEvent. A null response maps to null rather than to an empty item.
 */
package au.com.sollatra.basemodule.listing.tracking;

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.analytics.tracking.TrackingDataMapper;
import au.com.sollatra.basemodule.api.data.commons.ListingFeature;
import au.com.sollatra.basemodule.network.response.model.section.listing.ListingItemResponse;
import au.com.sollatra.basemodule.util.Converter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ListingItemMapper implements Converter<ListingItem, ListingItemResponse> {
    private final TrackingDataMapper trackingMapper;

    public ListingItemMapper(TrackingDataMapper trackingViewDataMapper) {
        // The tracking mapper is required, so a null argument fails here at construction instead
        // of at the first convert call.
        Intrinsics.checkNotNullParameter(trackingViewDataMapper, "trackingViewDataMapper");
        this.trackingMapper = trackingViewDataMapper;
    }

    @Override
    public ListingItem convert(ListingItemResponse response) {
        if (response != null) {
            String id = response.getId();
            boolean hidden = response.isHidden();
            // Tracking is the only value transformed; what map returns for a null or unrecognised
            // payload is decided by TrackingDataMapper.
            AnalyticsEvent tracking = this.trackingMapper.map(response.getTracking());
            String title = response.getTitle();
            String subtitle = response.getSubtitle();
            String description = response.getDescription();
            String imageUrl = response.getImageUrl();
            String linkUrl = response.getLinkUrl();
            String heading = response.getHeading();
            String caption = response.getCaption();
            String label = response.getLabel();
            int index = response.getIndex();
            int totalCount = response.getTotalCount();
            boolean sponsored = response.isSponsored();
            String category = response.getCategory();
            String section = response.getSection();
            String template = response.getTemplate();
            List<String> keywords = response.getKeywords();
            List<ListingFeature> tags = response.getTags();
            Boolean featured = response.getFeatured();
            Map<String, Object> parameters = response.getParameters();
            // Arguments are positional, and tags goes before keywords here even though they are
            // read in the opposite order above. Keep this call lined up with the ListingItem
            // constructor's parameter list whenever either one changes.
            return new ListingItem(id, hidden, tracking, title, subtitle, description, imageUrl, linkUrl, heading, caption, label, index, totalCount, sponsored, tags, keywords, category, section, template, featured, parameters);
        }
        return null;
    }
}
