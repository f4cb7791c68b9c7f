/*
 * Converts this component's data into view data. It copies the type, alt text and both source
 * fields, looks up the size with TQSolraNixSize.findByValue, and maps the action.
 */
package solranix

import com.sollatra.torq_android_shared.api.model.TQSolraNixData
import com.sollatra.torq_android_shared.widget.solranix.TQSolraNixSize
import com.sollatra.torq_android_shared.widget.solranix.TQSolraNixViewData
import app.torqactions.ActionViewDataMapper

/**
 * The action mapper is optional; when it is null, the result's action is null.
 */
class SolraNixMapper(
        private val actionMapper: ActionViewDataMapper?
) {
    fun map(data: TQSolraNixData?): TQSolraNixViewData? {
        return data?.let {
            TQSolraNixViewData(
                    type = it.type,
                    alt = it.alt,
                    fallbackSrc = it.fallbackSrc,
                    size = TQSolraNixSize.findByValue(data.size),
                    src = data.src,
                    action = actionMapper?.mapAction(data.action),
            )
        }
    }
}
