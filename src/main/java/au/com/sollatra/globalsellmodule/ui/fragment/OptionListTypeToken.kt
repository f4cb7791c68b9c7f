/*
 * Gson type token that keeps the full generic type List<OptionViewData> for deserialization.
 */
package au.com.sollatra.globalsellmodule.ui.fragment

import au.com.sollatra.globalsellmodule.domain.entity.OptionViewData
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OptionListTypeToken : TypeToken<List<OptionViewData>>()
