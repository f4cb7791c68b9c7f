/*
 * Holds a list of result items for compose rendering, empty by default, and a flag, false by
 * default, for whether those items can be selected.
 */
package com.sollatra.hmc.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

import componentstyle.ComponentStyleParams

data class ResultListComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val resultItemList: List<ResultItemComponentVD> = emptyList(),
    val canSelectItems: Boolean = false
) : ComposeComponentVD()
