/*
 * Maps logo API data to view data and passes its action through ActionViewDataMapper. A logo
 * without a usable url yields no view data.
 */
package app.viewmapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQLogoData
import com.sollatra.torq_android_shared.widget.logo.TQLogoViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LogoMapper(private val actionMapper: ActionViewDataMapper) {
    fun mapLogo(logoData: TQLogoData?): TQLogoViewData? = logoData?.let {
        // A null url ends in null through let. An empty url returns null from mapLogo directly, so
        // callers never receive a logo whose url is empty.
        it.url?.let { url ->
            if (url.isEmpty()) return null
            TQLogoViewData(
                    type = it.type,
                    action = actionMapper.mapAction(it.action),
                    url = it.url,
                    darkUrl = it.darkUrl,
                    height = it.height,
                    width = it.width
            )
        }
    }
}
