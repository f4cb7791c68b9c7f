package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The page that picks a car from the member's garage: a scrolling list above a fixed footer. */
class HMCGarageCarSelectPageVD(
    val sections: List<SectionViewData?> = emptyList(),
    val footerSection: SectionViewData? = null,
    headerSections: List<SectionViewData> = emptyList(),
    controlSections: List<SectionViewData> = emptyList(),
    startSection: SectionViewData? = null,
    endSection: SectionViewData? = null,
    dialogStylingId: String? = null,
) : BaseHMCPageVD(headerSections, controlSections, startSection, endSection, dialogStylingId)
