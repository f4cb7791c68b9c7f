package app.pagecontainer.mapper

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQPageContainerData
import com.sollatra.torq_android_shared.widget.pagecontent.TQPageContainerViewData

/**
 * Maps a page container and its single child; the child goes through the child mapper that
 * [ChildDataMapper] sets before each call.
 */
class PageContainerMapper {

    private var childMapper: ChildDataMapper? = null

    fun map(data: TQPageContainerData?): TQPageContainerViewData? {
        data ?: return null
        return TQPageContainerViewData(
            type = data.type,
            child = data.child?.let { child -> childMapper?.mapChild(child) },
            responsiveContentPadding = data.responsiveContentPadding,
            containerMaxWidth = data.containerMaxWidth,
        )
    }

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }
}
