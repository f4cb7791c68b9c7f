/*
 * Converts option data from the API model into option view data, dropping options that have
 * nothing to display.
 */
package option.mapper

import com.sollatra.torq_android_shared.api.model.listing.TQOptionData
import com.sollatra.torq_android_shared.widget.option.TQOptionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionMapper{

    /**
     * Null data, or a null or empty label, yields null; otherwise type, label, selected and value
     * are passed in that order to the view data.
     */
    fun map(data : TQOptionData?) : TQOptionViewData? =
        data?.let {
            if(it.label.isNullOrEmpty()){
                null
            } else {
                TQOptionViewData(
                    it.type,
                    it.label,
                    it.selected,
                    it.value
                )
            }
        }
}
