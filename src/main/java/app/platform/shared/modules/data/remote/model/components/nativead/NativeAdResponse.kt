package app.platform.shared.modules.data.remote.model.components.nativead

/** A native-style ad of a listing answer: its ad unit, template and position among the cards. */
class NativeAdResponse(
    val adUnitId: String? = null,
    val templateId: String? = null,
    val position: Int? = null
)
