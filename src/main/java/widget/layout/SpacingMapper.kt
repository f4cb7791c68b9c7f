/*
 * Maps a size to spacing in dp for layouts: SMALL 8, MEDIUM 10, LARGE 14, and 8 for null or any
 * other size.
 */
package widget.layout

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SpacingMapper {

    /**
     * Map the spacing size to a dp value.
     */
    fun getSpacing(spacing: SizeTranslate?) :Float {
            return when (spacing) {
                (SizeTranslate.SMALL) -> 8.0f
                (SizeTranslate.MEDIUM) -> 10.0f
                (SizeTranslate.LARGE) -> 14.0f
                else -> 8.0f
            }
        }
}
