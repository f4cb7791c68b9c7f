package app.section;

import android.content.Context;
import android.widget.FrameLayout;

import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.analytics.MediaEventChannel;

/**
 * Base for section views. It keeps the section info and an analytics tracker created per view.
 */
public abstract class BaseSectionView extends FrameLayout {

    private SectionInfo sectionInfo;
    private MediaEventChannel baseTracker;

    public BaseSectionView(Context context, SectionInfo sectionInfo) {
        super(context);
        baseTracker = new AnalyticsTracker();
        this.sectionInfo = sectionInfo;
        // sectionInfo is dereferenced here, so it must be non-null at construction. A null set
        // later through setSectionInfo reads back as an empty section type.
        sectionInfo.isEnabled();
    }

    public void setSectionInfo(SectionInfo sectionInfo) {
        this.sectionInfo = sectionInfo;
    }

    public MediaEventChannel getBaseTracker() {
        return baseTracker;
    }

    public String getSectionType() {
        return sectionInfo != null ? sectionInfo.getSectionType() : "";
    }


}
