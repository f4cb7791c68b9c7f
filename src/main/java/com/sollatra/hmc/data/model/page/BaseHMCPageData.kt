package com.sollatra.hmc.data.model.page

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.TypeData

/**
 * A help-me-choose page as the API sends it: pageType names the kind of page ("selection",
 * "registration", "odometer", "garageCarSelect", "results"); the sections each kind uses are
 * filled, the others are absent. PageMapper turns it into the page's view data.
 */
open class BaseHMCPageData(
    val pageType: String? = null,
    val title: String? = null,
    val dialogStylingId: String? = null,
    val headerSections: List<Section>? = null,
    val controlSections: List<Section>? = null,
    val startSection: Section? = null,
    val endSection: Section? = null,
    val formSection: Section? = null,
    val bottomSection: Section? = null,
    val sections: List<Section>? = null,
    val footerSection: Section? = null,
    val resultsSection: Section? = null,
    val secondarySection: Section? = null,
) : TypeData()
