/*
 * Builds complex-title nav feature view data from API data. The resolved child is required: the
 * result is null when typeResolver is unset or mapChild returns null.
 */
package navigation.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQComplexTitleNavFeatureData
import com.sollatra.torq_android_shared.widget.navigationbar.navfeature.complextitle.TQComplexTitleNavFeatureViewData

class ComplexTitleNavFeatureMapper {
    /**
     * Must be assigned before toViewData is called, or every call returns null.
     */
    var typeResolver: ChildDataMapper? = null

    fun toViewData(data: TQComplexTitleNavFeatureData?): TQComplexTitleNavFeatureViewData? {
        return typeResolver?.mapChild(data?.child)?.let { child ->
            TQComplexTitleNavFeatureViewData(
                type = data?.type,
                child = child
            )
        }
    }
}
