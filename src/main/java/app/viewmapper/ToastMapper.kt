/*
 * Maps toast API data to view data. Size and icon are resolved through their lookup helpers, and
 * the optional button goes through ButtonMapper.
 */
package app.viewmapper

import app.button.mapper.ButtonMapper
import com.sollatra.torq_android_shared.api.model.TQToastData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.toast.TQToastIconsEnum
import com.sollatra.torq_android_shared.widget.toast.TQToastViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToastMapper(private val buttonMapper: ButtonMapper) {
    fun mapToast(toastData: TQToastData?) = toastData?.let {
        // Arguments are positional, so their order must match TQToastViewData's constructor. A
        // missing label becomes an empty string and a missing showClose becomes false, while
        // fromValue and fromId decide how absent sizes and icons resolve.
        TQToastViewData(
            it.type,
            it.id,
            it.label.orEmpty(),
            it.showClose ?: false,
            SizeTranslate.fromValue(it.size),
            TQToastIconsEnum.fromId(it.icon),
            buttonMapper.map(it.button)
        )
    }
}
