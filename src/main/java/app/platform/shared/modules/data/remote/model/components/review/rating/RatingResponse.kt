package app.platform.shared.modules.data.remote.model.components.review.rating

import com.sollatra.torq_android_shared.api.model.TQButtonData

/** The owner-review rating of a card: its score, whether owners recommend it, and the button to the reviews. */
class RatingResponse(val score: String? = null, val recommended: Boolean? = null, val button: TQButtonData? = null)
