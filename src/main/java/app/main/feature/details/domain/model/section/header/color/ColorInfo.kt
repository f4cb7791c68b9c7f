package app.main.feature.details.domain.model.section.header.color

import java.io.Serializable

// Written by app-a-l for app/header/view/HeaderSectionView (owner: app-m-z's app/main): absent from the tree.
/** The colour of a detail header's detail chip, as a hex string ("#RRGGBB" or "#AARRGGBB"). */
class ColorInfo(val color: String? = null) : Serializable
