package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * The results page: the results section, then an optional secondary section. Built with only the
 * url when the vertical's information page is shown instead of loading a page.
 */
class HMCResultPageViewData(
    val resultsSection: SectionViewData? = null,
    val secondarySection: SectionViewData? = null,
    var url: String? = null,
    headerSections: List<SectionViewData> = emptyList(),
    controlSections: List<SectionViewData> = emptyList(),
    startSection: SectionViewData? = null,
    endSection: SectionViewData? = null,
    dialogStylingId: String? = null,
) : BaseHMCPageVD(headerSections, controlSections, startSection, endSection, dialogStylingId)
