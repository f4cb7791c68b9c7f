/*
 * View data for one stock listing shown among editorial results, carrying its text, price, badges,
 * link and images. The full constructor stores the values it is given. When no hero details are
 * given but image URLs are, it builds hero details from those URLs and the listing badge. The mask
 * constructor applies defaults per flag, with type falling back to ListingItemType.ITEM, and the
 * no-arg constructor uses it with every flag set.
 */
package au.com.sollatra.buyingmodule.ui.editorial.listing;

import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData;
import app.modules.buying.sections.hero.action.model.HeroDetails;
import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadge;
import app.platform.shared.modules.widgets.gallery.viewdata.ListingPhotos;

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingItemType;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StockListingItem extends ResultEditorialItemViewData {

    private String id;

    private String title;

    private String subtitle;

    private String price;

    private HeaderBadge primaryBadge;

    private HeaderBadge secondaryBadge;

    private String detailsUrl;

    private String description;

    private ListingPhotos photos;
    private HeaderBadge listingBadge;
    private HeroDetails heroDetails;
    private String networkId;
    /**
     * Stored as the same list reference the caller passed, so later changes to that list show
     * through getImageUrls but not in hero details already built from it.
     */
    private ArrayList<String> imageUrls;
    private ListingItemType type;

    // Fills in the default value for every argument whose bit is set in the mask.
    public StockListingItem(ListingItemType type, String id, String title, String subtitle, String price, ArrayList imageUrls, String description, HeaderBadge primaryBadge, HeaderBadge secondaryBadge, String detailsUrl, AnalyticsEvent tracking, String networkId, ListingPhotos photos, HeaderBadge listingBadge, HeroDetails heroDetails, int mask, DefaultConstructorMarker marker) {
        // Flags run from 1 to 16384, one per argument in order; unlike the others, a flagged type
        // becomes ListingItemType.ITEM rather than null.
        this((mask & 1) != 0 ? ListingItemType.ITEM : type, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle, (mask & 16) != 0 ? null : price, (mask & 32) != 0 ? null : imageUrls, (mask & 64) != 0 ? null : description, (mask & 128) != 0 ? null : primaryBadge, (mask & 256) != 0 ? null : secondaryBadge, (mask & 512) != 0 ? null : detailsUrl, (mask & 1024) != 0 ? null : tracking, (mask & 2048) != 0 ? null : networkId, (mask & 4096) != 0 ? null : photos, (mask & 8192) != 0 ? null : listingBadge, (mask & 16384) != 0 ? null : heroDetails);
    }

    @Override
    public String getNetworkId() {
        return this.networkId;
    }

    @Override
    public ListingItemType getType() {
        return this.type;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getDetailsUrl() {
        return this.detailsUrl;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public final HeaderBadge getPrimaryBadge() {
        return this.primaryBadge;
    }

    public final HeaderBadge getSecondaryBadge() {
        return this.secondaryBadge;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getTitle() {
        return this.title;
    }

    public final HeroDetails getHeroDetails() {
        return this.heroDetails;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ListingPhotos getPhotos() {
        return this.photos;
    }

    public final ArrayList<String> getImageUrls() {
        return this.imageUrls;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public StockListingItem(ListingItemType type, String id, String title, String subtitle, String price, ArrayList<String> imageUrls, String description, HeaderBadge primaryBadge, HeaderBadge secondaryBadge, String detailsUrl, AnalyticsEvent tracking, String networkId, ListingPhotos photos, HeaderBadge listingBadge, HeroDetails heroDetails) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.imageUrls = imageUrls;
        this.description = description;
        this.primaryBadge = primaryBadge;
        this.secondaryBadge = secondaryBadge;
        this.detailsUrl = detailsUrl;
        this.networkId = networkId;
        this.photos = photos;
        this.listingBadge = listingBadge;
        this.heroDetails = heroDetails;
        // Without hero details, build them from the image URLs.
        if (heroDetails == null && imageUrls != null) {
            // Given hero details are kept as they are, and null image URLs leave heroDetails null.
            // An empty URL list still produces a HeroDetails with an empty image list.
            ArrayList<SingleImageViewData> images = null;
            if (imageUrls != null) {
                images = new ArrayList<>();
                for (String imageUrl : imageUrls) {
                    // Each URL becomes one image entry with the same fixed arguments, keeping list
                    // order; for ["u1", "u2"] the hero gets two images, u1 then u2.
                    images.add(new SingleImageViewData("singleImage", null, imageUrl, Double.valueOf(1.5d), null));
                }
            }
            // Overwrites the null stored just above, so getHeroDetails returns this derived
            // object; the badge passed in is the same object held in listingBadge.
            this.heroDetails = new HeroDetails(listingBadge, images);
        }
    }

    public StockListingItem() {
        // 32767 is 2^15 − 1, so all 15 flags are set: type is ITEM and everything else is null.
        // Since imageUrls is null, no hero details are derived.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }
}
