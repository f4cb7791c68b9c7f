/*
 * Holds the data for one in-house ads section: text fields, a visibility flag, an image typed as
 * AnalyticsEvent, a list of listing items, a source string and a list of AdEntry cards. The full
 * constructor copies its arguments straight into fields. The mask-taking constructors let a caller
 * pass null or false for any argument by setting that argument's bit. The no-argument constructors
 * set every bit, so every reference field starts null. Getters hand back the stored references as
 * they are, and only some text fields and the image have setters.
 */
package inhouse.ads.model;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;

/**
 * Every value a caller reads comes from this class's own fields. Each is filled by the
 * twelve-argument constructor, directly or through the mask constructor.
 */
public final class InHouseAdsModel extends SectionViewData {
    private String title;
    private boolean visible;
    private AnalyticsEvent image;
    private String headline;
    private String link;
    private String footer;
    private String subtitle;
    private String badge;
    /**
     * Kept as a wildcard list so any ListingItem subtype list can be passed in. getItems exposes
     * it as List<ListingItem>.
     */
    private List<? extends ListingItem> items;
    private String source;
    private List<AdEntry> entries;

    public AnalyticsEvent getImage() {
        return this.image;
    }

    public String getBadge() {
        return this.badge;
    }

    /**
     * Returns the stored list itself, not a copy, through an unchecked cast. It is null when the
     * model was built with no items.
     */
    public List<ListingItem> getItems() {
        return (List<ListingItem>) this.items;
    }

    public String getFooter() {
        return this.footer;
    }

    public String getLink() {
        return this.link;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public String getHeadline() {
        return this.headline;
    }

    /**
     * Null for a model built by the no-argument constructor or with the 0x400 bit set.
     */
    public final List<AdEntry> getEntries() {
        return entries;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setImage(AnalyticsEvent image) {
        this.image = image;
    }

    public final String getSource() {
        return source;
    }

    /**
     * Each field is assigned from the argument of the same name. No argument is null-checked or
     * copied, so callers that change a passed list later also change this model.
     */
    public InHouseAdsModel(String title, boolean visible, AnalyticsEvent image, String headline, String link,
            String footer, String subtitle, String badge, List<? extends ListingItem> items, String source,
            List<AdEntry> entries, String extra) {
        // Every superclass field keeps its default. All real values live in this class's fields.
        super();
        this.title = title;
        this.visible = visible;
        this.image = image;
        this.headline = headline;
        this.link = link;
        this.footer = footer;
        this.subtitle = subtitle;
        this.badge = badge;
        this.items = items;
        this.source = source;
        this.entries = entries;
    }

    /**
     * One card within the section's entries list. Java serialization of an entry also writes
     * action and items, so it succeeds only if their runtime objects are serializable.
     */
    public static final class AdEntry implements Serializable {
        private String id;
        private String label;
        private String kind;
        private String caption;
        private String subtitle;
        private String description;
        private ActionViewData action;
        private String url;
        private List<? extends ListingItem> items;

        public final ActionViewData getAction() {
            return this.action;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getKind() {
            return this.kind;
        }

        public final String getCaption() {
            return this.caption;
        }

        public final List<ListingItem> getItems() {
            return (List<ListingItem>) this.items;
        }

        public final String getId() {
            return this.id;
        }

        public final String getUrl() {
            return this.url;
        }

        /**
         * Plain field-by-field assignment with no null checks.
         */
        public AdEntry(String id, String label, String kind, String caption, String subtitle, String description,
                ActionViewData action, String url, List<? extends ListingItem> items) {
            this.id = id;
            this.label = label;
            this.kind = kind;
            this.caption = caption;
            this.subtitle = subtitle;
            this.description = description;
            this.action = action;
            this.url = url;
            this.items = items;
        }

        // Default-arguments constructor: each set bit in mask replaces the matching argument with null.
        public AdEntry(String id, String label, String kind, String caption, String subtitle, String description,
                ActionViewData action, String url, List items, int mask, DefaultConstructorMarker marker) {
            // The bits follow parameter order: 0x1 is id, 0x2 label, through 0x100 for items. For
            // example, mask 0x6 nulls label and kind and keeps the other seven arguments.
            this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : label, (mask & 4) != 0 ? null : kind,
                    (mask & 8) != 0 ? null : caption, (mask & 0x10) != 0 ? null : subtitle,
                    (mask & 0x20) != 0 ? null : description, (mask & 0x40) != 0 ? null : action,
                    (mask & 0x80) != 0 ? null : url, (mask & 0x100) == 0 ? items : null);
        }

        public AdEntry() {
            // 511 is 0x1FF, which sets all nine bits, so every field of the new entry is null.
            this(null, null, null, null, null, null, null, null, null, 511, null);
        }
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default.
    public InHouseAdsModel(String title, boolean visible, AnalyticsEvent image, String headline, String link,
            String footer, String subtitle, String badge, List items, String source, List entries, String extra,
            int mask, DefaultConstructorMarker marker) {
        // Bit order matches the parameters from 0x1 for title to 0x800 for extra. A set 0x2 bit
        // forces visible to false rather than null. For example, mask 0x402 gives visible false
        // and entries null and passes everything else through.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? false : visible, (mask & 4) != 0 ? null : image,
                (mask & 8) != 0 ? null : headline, (mask & 0x10) != 0 ? null : link,
                (mask & 0x20) != 0 ? null : footer, (mask & 0x40) != 0 ? null : subtitle,
                (mask & 0x80) != 0 ? null : badge, (mask & 0x100) != 0 ? null : items,
                (mask & 0x200) != 0 ? null : source, (mask & 0x400) != 0 ? null : entries,
                (mask & 0x800) == 0 ? extra : null);
    }

    public InHouseAdsModel() {
        // 4095 is 0xFFF, setting all twelve bits, so every reference field is null and visible is
        // false.
        this(null, false, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }
}
