package au.com.sollatra.buyingmodule.ui.merlin.refinement.select

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.widget.TQPartialViewData
import app.merlin.search.MerlinBuySearchMapper

/**
 * Wraps the mapper's partial mapping as a map-to-map function. Each call delegates straight to
 * buildPartials (an empty map when it gives none).
 */
internal class `MerlinRefinementSelectViewModelOnReloadPartialsResponse$lambda$2`(
    private val `$mapper`: MerlinBuySearchMapper
) : (HashMap<String, TQChildData>) -> HashMap<String, TQPartialViewData> {
    override fun invoke(
        children: HashMap<String, TQChildData>
    ): HashMap<String, TQPartialViewData> {
        return `$mapper`.buildPartials(children) ?: HashMap()
    }
}
