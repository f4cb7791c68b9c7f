package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** A page of choices: the form section fills the page above the bottom section. */
class HMCSelectionPageVD(
    val formSection: SectionViewData? = null,
    val bottomSection: SectionViewData? = null,
    headerSections: List<SectionViewData> = emptyList(),
    controlSections: List<SectionViewData> = emptyList(),
    startSection: SectionViewData? = null,
    endSection: SectionViewData? = null,
    dialogStylingId: String? = null,
) : BaseHMCPageVD(headerSections, controlSections, startSection, endSection, dialogStylingId)
