/*
 * Holds the data for one single-image section: layout strings for section, separator and padding,
 * a view-tracking URL, an analytics event, the image URL and an optional aspect ratio. The mask
 * constructor forwards to the full constructor, which sets all seven fields. In this class only
 * four of the fields have setters, so the image URL, view-tracking URL and aspect ratio stay fixed
 * after construction. equals, hashCode and toString all read the same seven fields, so two
 * instances match only when every field matches, nulls included.
 */
package app.singleimage.data;

import java.io.Serializable;

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Because it implements Serializable, writing an instance succeeds only if every non-null field
 * value, including the AnalyticsEvent, is serializable too.
 */
public final class SingleImageViewData extends SectionViewData implements Serializable {
    private String sectionType;
    private String separatorType;
    private String paddingType;
    private String viewTrackingUrl;
    private AnalyticsEvent trackingViewData;
    /**
     * Boxed so that null can mean no ratio was supplied.
     */
    private Double aspectRatio;
    private String url;

    public SingleImageViewData(String sectionType, String separatorType, String paddingType, String viewTrackingUrl, AnalyticsEvent trackingViewData, String url, Double aspectRatio) {
        super();
        this.sectionType = sectionType;
        this.separatorType = separatorType;
        this.paddingType = paddingType;
        this.viewTrackingUrl = viewTrackingUrl;
        this.trackingViewData = trackingViewData;
        this.url = url;
        this.aspectRatio = aspectRatio;
    }

    // Uses null for every argument whose bit is set in mask; trackingViewData is always passed through.
    public SingleImageViewData(String sectionType, String separatorType, String paddingType, String viewTrackingUrl, AnalyticsEvent trackingViewData, String url, Double aspectRatio, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 32 and 64 map to the arguments in order, skipping 16, which is the
        // trackingViewData slot. Example: mask 33 (1 + 32) nulls sectionType and url and keeps the
        // other five arguments.
        this((mask & 1) != 0 ? null : sectionType, (mask & 2) != 0 ? null : separatorType, (mask & 4) != 0 ? null : paddingType, (mask & 8) != 0 ? null : viewTrackingUrl, trackingViewData, (mask & 32) != 0 ? null : url, (mask & 64) != 0 ? null : aspectRatio);
    }

    public boolean equals(Object obj) {
        // The same instance returns true at once; any other type, null included, falls through to
        // false.
        if (this != obj) {
            if (obj instanceof SingleImageViewData) {
                SingleImageViewData singleImageViewData = (SingleImageViewData) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null field matches only another null. The class is final, so the getters used
                // here return the same fields that url and aspectRatio are read from directly.
                if (Intrinsics.areEqual(getSectionType(), singleImageViewData.getSectionType()) && Intrinsics.areEqual(getSeparatorType(), singleImageViewData.getSeparatorType()) && Intrinsics.areEqual(getPaddingType(), singleImageViewData.getPaddingType()) && Intrinsics.areEqual(getViewTrackingUrl(), singleImageViewData.getViewTrackingUrl()) && Intrinsics.areEqual(getTrackingViewData(), singleImageViewData.getTrackingViewData()) && Intrinsics.areEqual(this.url, singleImageViewData.url) && Intrinsics.areEqual(this.aspectRatio, singleImageViewData.aspectRatio)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Double getAspectRatio() {
        return this.aspectRatio;
    }

    @Override
    public String getPaddingType() {
        return this.paddingType;
    }

    @Override
    public String getSectionType() {
        return this.sectionType;
    }

    @Override
    public String getSeparatorType() {
        return this.separatorType;
    }

    @Override
    public AnalyticsEvent getTrackingViewData() {
        return this.trackingViewData;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public String getViewTrackingUrl() {
        return this.viewTrackingUrl;
    }

    public int hashCode() {
        String sectionType = getSectionType();
        // Folds the seven fields in equals order as h = h * 31 + fieldHash, using 0 for null, so
        // equal instances give equal hashes. Int overflow wraps silently. Example: with all fields
        // null the result is 0, and with only sectionType set to a string whose hash is 5 it is 5
        // * 31^6.
        int hashCode = (sectionType != null ? sectionType.hashCode() : 0) * 31;
        String separatorType = getSeparatorType();
        int hashCode2 = (hashCode + (separatorType != null ? separatorType.hashCode() : 0)) * 31;
        String paddingType = getPaddingType();
        int hashCode3 = (hashCode2 + (paddingType != null ? paddingType.hashCode() : 0)) * 31;
        String viewTrackingUrl = getViewTrackingUrl();
        int hashCode4 = (hashCode3 + (viewTrackingUrl != null ? viewTrackingUrl.hashCode() : 0)) * 31;
        AnalyticsEvent trackingViewData = getTrackingViewData();
        int hashCode5 = (hashCode4 + (trackingViewData != null ? trackingViewData.hashCode() : 0)) * 31;
        String url = this.url;
        int hashCode6 = (hashCode5 + (url != null ? url.hashCode() : 0)) * 31;
        Double aspectRatio = this.aspectRatio;
        return hashCode6 + (aspectRatio != null ? aspectRatio.hashCode() : 0);
    }

    /**
     * These setters change fields that equals and hashCode read, so an instance already used as a
     * hash key gets a new hash when any of them runs.
     */
    @Override
    public void setPaddingType(String paddingType) {
        this.paddingType = paddingType;
    }

    @Override
    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    @Override
    public void setSeparatorType(String separatorType) {
        this.separatorType = separatorType;
    }

    @Override
    public void setTrackingViewData(AnalyticsEvent trackingViewData) {
        this.trackingViewData = trackingViewData;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation, and trackingViewData prints
        // with its own toString.
        return "SingleImageViewData(sectionType=" + getSectionType() + ", separatorType=" + getSeparatorType() + ", paddingType=" + getPaddingType() + ", viewTrackingUrl=" + getViewTrackingUrl() + ", trackingViewData=" + getTrackingViewData() + ", url=" + this.url + ", aspectRatio=" + this.aspectRatio + ")";
    }
}
