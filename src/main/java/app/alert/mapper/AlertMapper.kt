package app.alert.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQAlertData
import com.sollatra.torq_android_shared.widget.alert.AlertVariant
import com.sollatra.torq_android_shared.widget.alert.TQAlertViewData

/**
 * Maps an alert: its status picks the variant (an unknown or missing status is the default one)
 * and its child goes through the child mapper.
 */
class AlertMapper {

    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(data: TQAlertData?): TQAlertViewData? {
        data ?: return null
        return TQAlertViewData(
            type = data.type,
            child = childMapper?.mapChild(data.child),
            status = AlertVariant.fromId(data.status)
        )
    }
}
