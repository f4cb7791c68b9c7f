package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The odometer page: its sections in a scrolling list (a null entry keeps its slot empty). */
class HMCOdometerPageVD(
    val sections: List<SectionViewData?> = emptyList(),
    headerSections: List<SectionViewData> = emptyList(),
    controlSections: List<SectionViewData> = emptyList(),
    startSection: SectionViewData? = null,
    endSection: SectionViewData? = null,
    dialogStylingId: String? = null,
) : BaseHMCPageVD(headerSections, controlSections, startSection, endSection, dialogStylingId)
