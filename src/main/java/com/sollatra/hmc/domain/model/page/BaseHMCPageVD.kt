package com.sollatra.hmc.domain.model.page

import au.com.sollatra.basemodule.viewdata.projectretail.PageViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/**
 * A help-me-choose page: its header sections above the page's own content, and a control bar
 * (back / next) whose start and end sections are also kept apart so a lone control keeps its side.
 * dialogStylingId styles the dialogs the page's components open.
 */
open class BaseHMCPageVD(
    val headerSections: List<SectionViewData> = emptyList(),
    val controlSections: List<SectionViewData> = emptyList(),
    val startSection: SectionViewData? = null,
    val endSection: SectionViewData? = null,
    var dialogStylingId: String? = null,
) : PageViewData()
