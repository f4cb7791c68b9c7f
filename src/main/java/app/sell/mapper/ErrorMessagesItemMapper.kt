/*
 * Converts an error message item to view data by copying title, message and code by position. Null
 * input returns null. The argument order must match the view data constructor.
 */
package app.sell.mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.globalsellmodule.data.entity.ErrorMessagesItemData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ErrorMessagesItemMapper : DataMapper<ErrorMessagesItemViewData?, ErrorMessagesItemData?> {
    override fun executeMapping(type: ErrorMessagesItemData?): ErrorMessagesItemViewData? {
        return type?.run { ErrorMessagesItemViewData(this.title, this.message, this.code) }
    }
}
