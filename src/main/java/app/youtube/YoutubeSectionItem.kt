/*
 * Wraps optional YouTube section view data as the model of a base section, passing false.
 */
package app.youtube

import app.section.BaseSectionViewData
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData

class YoutubeSectionItem(val sectionData: YoutubeSectionViewData? = null) : BaseSectionViewData(model = sectionData, false)
