package app.platform.shared.modules.data.remote.model.components.customad

/** A custom-rendering ad of a listing answer: its ad unit and templates, and where among the cards it goes. */
class CustomRenderingAd(
    val position: Int? = null,
    val adUnitId: String? = null,
    val templateIds: List<String>? = null,
    val targeting: Map<String, String>? = null
)
