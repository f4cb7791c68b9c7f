/*
 * Holds one row of a listing for display and analytics: its content, tracking event, position in
 * the list and feature tags. It also holds optional ad state and ad-slot targeting, which callers
 * fill in through setters after construction. The main constructor copies the given values and
 * starts impressionTracked at FALSE. The mask constructor substitutes defaults for flagged
 * arguments, and the no-arg constructor goes through it with every flag set. getSearchText derives
 * one string from the keywords and parameters, and the loaded ad view is transient, so it comes
 * back null after Java deserialization.
 */
package au.com.sollatra.basemodule.listing.tracking;

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.api.data.commons.ListingFeature;
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ListingItem extends SectionViewData implements Serializable {
    /**
     * Transient, so Java serialization skips the ad view and a deserialized item has null here
     * while adLoaded keeps its serialized value; checking adLoaded alone does not show that a view
     * is present until setNativeAd is called again.
     */
    private transient AdManagerAdView nativeAd;

    /**
     * False until setAdLoaded is called; no constructor sets it.
     */
    private boolean adLoaded;

    private String id;

    private boolean hidden;

    private AnalyticsEvent tracking;

    private String title;

    private String subtitle;

    private String description;

    private String imageUrl;

    private String linkUrl;

    private String caption;

    private String label;

    /**
     * index and totalCount are plain ints, 0 when defaulted through the mask constructor, and stay
     * mutable through setIndex and setTotalCount after construction.
     */
    private int index;

    private int totalCount;
    private List<ListingFeature> tags;
    private List<String> keywords;
    private Boolean featured;
    /**
     * Boxed, but every constructor path sets it to FALSE; only setImpressionTracked can change it
     * afterwards, including to null.
     */
    private Boolean impressionTracked;
    private Map<String, Object> parameters;
    /** An ad row's slot in the list: the search's sort and location (ad targeting), its position and rank, its labels. */
    private String sortValue;
    private String location;
    private Integer position;
    private Integer rank;
    private List<String> labels;

    public ListingItem(String id, boolean hidden, AnalyticsEvent tracking, String title, String subtitle, String description, String imageUrl, String linkUrl, String heading, String caption, String label, int index, int totalCount, boolean sponsored, List<ListingFeature> tags, List<String> keywords, String category, String section, String template, Boolean featured, Map<String, Object> parameters) {
        super();
        this.id = id;
        this.hidden = hidden;
        this.tracking = tracking;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.caption = caption;
        this.label = label;
        this.index = index;
        this.totalCount = totalCount;
        this.tags = tags;
        this.keywords = keywords;
        this.featured = featured;
        this.parameters = parameters;
        this.impressionTracked = Boolean.FALSE;
    }

    public String getTitle() {
        return this.title;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getDescription() {
        return this.description;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Joins the keywords with ", " and no limit, then appends the parameters map's string form
     * directly with no separator. For keywords ["red", "new"] and a map that prints as {k=v}, the
     * result is "red, new{k=v}". Null keywords give an empty prefix, and null parameters append
     * the text "null" through string concatenation.
     */
    public final String getSearchText() {
        String keywordText;
        List<String> keywords = getKeywords();
        if (keywords == null || (keywordText = CollectionsKt.joinToString(keywords, ", ", "", "", -1, "...", null)) == null) {
            keywordText = "";
        }
        return keywordText + getParameters();
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean isAdLoaded() {
        return this.adLoaded;
    }

    public final Boolean getImpressionTracked() {
        return this.impressionTracked;
    }

    public final void setAdLoaded(boolean adLoaded) {
        this.adLoaded = adLoaded;
    }

    public final void setFeatured(Boolean featured) {
        this.featured = featured;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public final void setNativeAd(AdManagerAdView nativeAd) {
        this.nativeAd = nativeAd;
    }

    public final void setImpressionTracked(Boolean impressionTracked) {
        this.impressionTracked = impressionTracked;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final List<ListingFeature> getTags() {
        return this.tags;
    }

    public AnalyticsEvent getTracking() {
        return this.tracking;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTracking(AnalyticsEvent tracking) {
        this.tracking = tracking;
    }

    public Map<String, Object> getParameters() {
        return this.parameters;
    }

    public List<String> getKeywords() {
        return this.keywords;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getLabel() {
        return this.label;
    }

    public final Boolean getFeatured() {
        return this.featured;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final AdManagerAdView getNativeAd() {
        return this.nativeAd;
    }

    public final String getSortValue() {
        return this.sortValue;
    }

    public final void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public final String getLocation() {
        return this.location;
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    public final Integer getPosition() {
        return this.position;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final Integer getRank() {
        return this.rank;
    }

    public final void setRank(Integer rank) {
        this.rank = rank;
    }

    public final List<String> getLabels() {
        return this.labels;
    }

    public final void setLabels(List<String> labels) {
        this.labels = labels;
    }

    // Fills in the default value for every argument whose bit is set in the mask.
    public ListingItem(String id, boolean hidden, AnalyticsEvent tracking, String title, String subtitle, String description, String imageUrl, String linkUrl, String heading, String caption, String label, int index, int totalCount, boolean sponsored, List tags, List keywords, String category, String section, String template, Boolean featured, Map parameters, int mask, DefaultConstructorMarker marker) {
        // Each argument has one flag bit, in order from 1 up to 1048576. With mask 2048 | 4096 =
        // 6144, index and totalCount become 0 and every other argument passes through unchanged.
        // The sponsored test is written the other way round but has the same effect: it yields
        // false when bit 8192 is set. The marker argument only gives this constructor a distinct
        // signature and is not read.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? false : hidden, (mask & 4) != 0 ? null : tracking, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? null : subtitle, (mask & 32) != 0 ? null : description, (mask & 64) != 0 ? null : imageUrl, (mask & 128) != 0 ? null : linkUrl, (mask & 256) != 0 ? null : heading, (mask & 512) != 0 ? null : caption, (mask & 1024) != 0 ? null : label, (mask & 2048) != 0 ? 0 : index, (mask & 4096) != 0 ? 0 : totalCount, (mask & 8192) == 0 ? sponsored : false, (mask & 16384) != 0 ? null : tags, (32768 & mask) != 0 ? null : keywords, (65536 & mask) != 0 ? null : category, (131072 & mask) != 0 ? null : section, (262144 & mask) != 0 ? null : template, (524288 & mask) != 0 ? null : featured, (mask & 1048576) != 0 ? null : parameters);
    }

    public ListingItem() {
        // 2097151 is 2^21 − 1, so all 21 flag bits are set and every argument takes its default of
        // null, false or 0. That leaves impressionTracked at FALSE, and the ad-slot fields stay
        // null.
        this(null, false, null, null, null, null, null, null, null, null, null, 0, 0, false, null, null, null, null, null, null, null, 2097151, null);
    }
}
