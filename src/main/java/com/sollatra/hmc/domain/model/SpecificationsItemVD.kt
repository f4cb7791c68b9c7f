/*
 * Holds the data for one specifications form section: optional request parameters, a features link
 * and list, and nested sections, each defaulting to null.
 */
package com.sollatra.hmc.domain.model

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import java.util.HashMap

data class SpecificationsItemVD(
    override var parameters: HashMap<String, String>? = null,
    val featuresLink: String? = null,
    val features: List<FeaturesVD>? = null,
    private val spotId: String? = null,
    val sections: List<SectionViewData>? = null
) : ComposeFormSectionVD()
