package au.com.sollatra.ugvmodule.section.youtube.viewmodel

import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData

/**
 * The state of one YouTube section the component binds: its view data.
 */
class YoutubeSectionViewModel(val viewData: YoutubeSectionViewData?)
