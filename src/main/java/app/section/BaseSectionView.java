package app.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import au.com.sollatra.basemodule.analytics.AnalyticsTracker;
import au.com.sollatra.basemodule.analytics.MediaEventChannel;

/**
 * Base for section views. It keeps the section info and an analytics tracker created per view.
 */
public abstract class BaseSectionView extends FrameLayout {

    private SectionInfo sectionInfo;
    private MediaEventChannel baseTracker;
    private Object viewModel;

    /** A section view without section info yet (setSectionInfo gives it). */
    public BaseSectionView(Context context) {
        super(context);
        baseTracker = new AnalyticsTracker();
    }

    public BaseSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseTracker = new AnalyticsTracker();
    }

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

    /** Keeps the section's view model; subclasses bind their own content to it. */
    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public Object getViewModel() {
        return viewModel;
    }

    /** Shows view as the section's content in place of the current children (a null view changes nothing). */
    public void setContent(View view) {
        if (view == null) return;
        removeAllViews();
        addView(view);
    }

    /** Called when the section's row comes on screen; a section that starts something while shown overrides it. */
    public void attach() {
    }

    /** Called when the section's row is recycled; a section that stops something then overrides it. */
    public void recycle() {
    }

}
