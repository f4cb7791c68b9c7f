package app.main.feature.details.domain.model.section.header.color

import java.io.Serializable

// Used by app/header/view/HeaderSectionView.
/** The colour of a detail header's detail chip, as a hex string ("#RRGGBB" or "#AARRGGBB"). */
class ColorInfo(val color: String? = null) : Serializable
