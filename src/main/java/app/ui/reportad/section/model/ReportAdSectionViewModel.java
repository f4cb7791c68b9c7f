/*
 * A view model that wraps one section data wrapper for the report-ad section view. The wrapper is
 * set only in the constructor and read through getSectionData. It has no setter, so showing
 * another section means building a new view model, as ReportAdSectionView.bindSection does.
 */
package app.ui.reportad.section.model;

import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import app.common.base.core.data.model.detail.section.reportad.SectionDataWrapper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportAdSectionViewModel extends BaseViewModel {
    private SectionDataWrapper sectionData;


    public final SectionDataWrapper getSectionData() {
        return this.sectionData;
    }

    // Default-argument constructor: bit 0 of i defaults the section data to null.
    public ReportAdSectionViewModel(SectionDataWrapper sectionDataWrapper, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : sectionDataWrapper);
    }

    public ReportAdSectionViewModel(SectionDataWrapper sectionDataWrapper) {
        super();
        this.sectionData = sectionDataWrapper;
        new MutableLiveData();
    }

    /**
     * Mask 1 sets bit 0, so the section data is forced to null and getSectionData returns null.
     */
    public ReportAdSectionViewModel() {
        this(null, 1, null);
    }
}
