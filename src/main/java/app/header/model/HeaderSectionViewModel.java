/*
 * Holds the HeaderData a header section binds to; every constructor ends in the one-argument form,
 * which stores its argument as is.
 */
package app.header.model;

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;

import app.main.feature.details.domain.model.section.header.HeaderData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderSectionViewModel extends BaseViewModel {
    private HeaderData data;

    /**
     * @return the data
     */
    public final HeaderData getData() {
        return data;
    }

    // Bit 0 of flags set means the data falls back to null
    public HeaderSectionViewModel(HeaderData referenceID, int flags, DefaultConstructorMarker marker) {
        // Flags 1 drops a non-null referenceID, giving data null; flags 0 keeps it; the marker is
        // never read.
        this((flags & 1) != 0 ? null : referenceID);

    }

    public HeaderSectionViewModel() {
        this(null);
    }

    public HeaderSectionViewModel(HeaderData referenceID) {
        super();
        this.data = referenceID;
    }
}
