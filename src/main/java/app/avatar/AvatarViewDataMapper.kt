/*
 * Converts avatar response data into one of four view-data variants. Size, action and background
 * are resolved first and shared by every variant, and then the content kind is chosen. The nested
 * child is mapped only through typeMapper, which starts null and must be assigned before map for a
 * Child result to be possible.
 */
package app.avatar

import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.api.model.TQAvatarData
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarBackground
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarSize
import com.sollatra.torq_android_shared.widget.avatar.TQAvatarViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.viewmapper.ChildDataMapper
import app.torqactions.ActionViewDataMapper

@Instrumented
class AvatarViewDataMapper(private val actionMapper: ActionViewDataMapper) {
    var typeMapper: ChildDataMapper? = null

    fun map(data: TQAvatarData?): TQAvatarViewData? {
        if (data != null) {
            val size = TQAvatarSize.findOrDefault(data.size)
            val tqActionViewData = actionMapper.mapAction(data.action)
            val tqTypeBase = typeMapper?.mapChild(data.child)
            // A null or empty src skips the IconDirectory lookup and leaves icon null.
            val icon = if (data.src.isNullOrEmpty()) null else IconDirectory.from(data.src!!)
            val background = TQAvatarBackground.findByColor(data.background)
            // Priority runs URL, icon, initials, then child: data with both a URL and initials
            // yields Url, and if none is present the result is null, the same as for null input.
            return when {
                data.url.isNullOrBlank().not() -> TQAvatarViewData.Url(data.type, data.alt, size, tqActionViewData, background, data.url!!)
                icon != null -> TQAvatarViewData.Icon(data.type, data.alt, size, tqActionViewData, background, icon)
                data.initials.isNullOrBlank().not() -> TQAvatarViewData.Initials(data.type, data.alt, size, tqActionViewData, background, data.initials!!)
                tqTypeBase != null -> TQAvatarViewData.Child(data.type, data.alt, size, tqActionViewData, background, tqTypeBase)
                else -> null
            }
        }
        return null
    }
}
