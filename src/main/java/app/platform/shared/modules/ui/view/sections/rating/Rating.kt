package app.platform.shared.modules.ui.view.sections.rating

import com.sollatra.torq_android_shared.widget.button.TQButtonViewData

/** A card's owner rating as shown: its sentiment, the button to the reviews, the recommendation and the score text. */
class Rating(val sentiment: Int, val inBoxButton: TQButtonViewData?, val recommended: Boolean, val text: String?)
