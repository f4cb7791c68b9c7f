/*
 * Holds the data for one related-editorial section: text fields, an image typed as AnalyticsEvent,
 * an expanded flag, listing items for ads, a list of nested RelatedEditorialItem cards, an
 * editorial link and a content item. The constructors set every field. Setters exist only for the
 * text fields and the image. The two mask constructors let callers leave out arguments: each set
 * bit replaces one argument with null or false before handing off to the full constructor. The
 * no-argument constructors call them with every bit set.
 */
package related.editorial.model;

import java.io.Serializable;
import java.util.List;

import app.data.relatedstock.EditorialItem;
import shared.android.retail.core.data.content.dealer.model.ContentItem;
import app.platform.shared.modules.ui.view.sections.header.badge.HeaderBadge;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;
import au.com.sollatra.basemodule.listing.tracking.ListingItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Section data for a related-editorial block. Its getters and setters use this class's own fields.
 */
public final class RelatedEditorialData extends SectionViewData {
  private ContentItem contentItem;
  private List<RelatedEditorialData.RelatedEditorialItem> items;
  private EditorialItem link;
  private String heading;
  private List<? extends ListingItem> relatedItems;
  private String footer;
  private String description;
  private String linkText;
  private String url;
  private AnalyticsEvent image;
  private String subtitle;
  private boolean expanded;
  /**
   * Backs getTitle and setTitle; the first constructor argument is stored here.
   */
  private String contentItem2;

  public String getSubtitle() {
    return this.subtitle;
  }

  public String getDescription() {
    return this.description;
  }

  public String getTitle() {
    return this.contentItem2;
  }

  public String getLinkText() {
    return this.linkText;
  }

  public String getUrl() {
    return this.url;
  }

  public AnalyticsEvent getImage() {
    return this.image;
  }

  public String getFooter() {
    return this.footer;
  }

  public boolean isExpanded() {
    return this.expanded;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setTitle(String title) {
    this.contentItem2 = title;
  }

  public void setLinkText(String linkText) {
    this.linkText = linkText;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setImage(AnalyticsEvent image) {
    this.image = image;
  }

  public final ContentItem getContentItem() {
    return this.contentItem;
  }

  public final List<RelatedEditorialData.RelatedEditorialItem> getItems() {
    return this.items;
  }

  /**
   * The cast is unchecked, and the returned list is the very list object given to the constructor.
   */
  public List<ListingItem> getRelatedItems() {
    return (List<ListingItem>) this.relatedItems;
  }

  public final EditorialItem getLink() {
    return this.link;
  }

  public final String getHeading() {
    return this.heading;
  }

  /**
   * Arguments are stored by position, not by parameter name. The fourth argument goes to subtitle,
   * the fifth to url, the sixth to linkText, the seventh to description, the eighth to footer and
   * the tenth to heading, so callers must pass values in this order. Lists and objects are kept
   * exactly as given, null included.
   */
  public RelatedEditorialData(String title, boolean isExpanded, AnalyticsEvent image, String url, String linkCaption, String description, String subtitle, String more, List<? extends ListingItem> relatedItems, String footer,
                              List<RelatedEditorialData.RelatedEditorialItem> items, EditorialItem link, ContentItem contentItem) {
    super();
    this.contentItem2 = title;
    this.expanded = isExpanded;
    this.image = image;
    this.subtitle = url;
    this.url = linkCaption;
    this.linkText = description;
    this.description = subtitle;
    this.footer = more;
    this.relatedItems = relatedItems;
    this.heading = footer;
    this.items = items;
    this.link = link;
    this.contentItem = contentItem;
  }

  // Kotlin default-arguments constructor: every bit set in mask replaces the matching argument with its default.
  public RelatedEditorialData(String title, boolean isExpanded, AnalyticsEvent image, String subtitle, String url, String linkText, String description, String footer, List relatedItems, String heading, List items, EditorialItem link, ContentItem contentItem, int mask, DefaultConstructorMarker marker) {
    // Bit n (value 1 << n) covers argument n in order: 1 drops title, 2 resets isExpanded to
    // false, 4096 drops contentItem. For example, mask 6 (2 | 4) gives expanded false and image
    // null and keeps every other argument. The marker argument is not read.
    this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? false : isExpanded, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? null : subtitle,
            (mask & 16) != 0 ? null : url, (mask & 32) != 0 ? null : linkText, (mask & 64) != 0 ? null : description,
            (mask & 128) != 0 ? null : footer, (mask & 256) != 0 ? null : relatedItems, (mask & 512) != 0 ? null : heading,
            (mask & 1024) != 0 ? null : items, (mask & 2048) != 0 ? null : link, (mask & 4096) == 0 ? contentItem : null);
  }

  public RelatedEditorialData() {
    // 8191 is 2^13 - 1, so all thirteen bits are set: every field starts as null and expanded
    // starts as false.
    this(null, false, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
  }

  /**
   * One card in the section's item list. It is Serializable, so any non-null field value must
   * itself be serializable for writing the card to succeed.
   */
  public static final class RelatedEditorialItem implements Serializable {
    private HeaderBadge badge;
    private String key;
    private String title;
    private String subtitle;
    private String caption;
    private String label;
    private ActionViewData image;
    private Boolean enabled;
    private List<? extends ListingItem> children;

    public final ActionViewData getImage() {
      return this.image;
    }

    public final String getTitle() {
      return this.title;
    }

    public final String getSubtitle() {
      return this.subtitle;
    }

    public final String getCaption() {
      return this.caption;
    }

    public final Boolean getEnabled() {
      return this.enabled;
    }

    public final String getLabel() {
      return this.label;
    }

    /**
     * Same unchecked cast as getRelatedItems: it returns the stored children list itself.
     */
    public final List<ListingItem> getChildren() {
      return (List<ListingItem>) this.children;
    }

    public final HeaderBadge getBadge() {
      return this.badge;
    }

    public final String getKey() {
      return this.key;
    }

    /**
     * Each stored argument keeps the value given, so enabled can be null here; only the mask
     * constructor substitutes FALSE.
     */
    public RelatedEditorialItem(String key, String iconType, String title, String subtitle, String caption, String label, ActionViewData image, HeaderBadge listingBadge, Boolean enabled, List<? extends ListingItem> children) {
      this.key = key;
      this.title = title;
      this.subtitle = subtitle;
      this.caption = caption;
      this.label = label;
      this.image = image;
      this.badge = listingBadge;
      this.enabled = enabled;
      this.children = children;
    }

    // Kotlin default-arguments constructor: every bit set in mask replaces the matching argument with its default.
    public RelatedEditorialItem(String key, String iconType, String title, String subtitle, String caption, String label, ActionViewData image, HeaderBadge listingBadge, Boolean enabled, List children, int mask, DefaultConstructorMarker marker) {
      // Bits 1 through 512 cover the ten arguments in order. Bit 256 turns enabled into
      // Boolean.FALSE rather than null, and bit 512 clears children.
      this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : iconType, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle,
              (mask & 16) != 0 ? null : caption, (mask & 32) != 0 ? null : label, (mask & 64) != 0 ? null : image,
              (mask & 128) != 0 ? null : listingBadge, (mask & 256) != 0 ? Boolean.FALSE : enabled, (mask & 512) == 0 ? children : null);
    }

    public RelatedEditorialItem() {
      // 1023 is 2^10 - 1, so all ten bits are set: every field is null except enabled, which
      // becomes Boolean.FALSE.
      this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }
  }
}
