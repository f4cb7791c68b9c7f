/*
 * Serializable description of an action: its target URL, method and post body, presentation type,
 * client store scopes, validation results and an optional partial screen. Every field has a
 * default; only presentationType is mutable.
 */
package au.com.sollatra.basemodule.baseactionviewdata

import com.sollatra.torq_android_shared.widget.validation.TQValidationResult
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class MerlinGenericActionViewData(
    val id: String? = null,
    val targetUrl: String? = null,
    val method: String? = null,
    val postBody: String? = null,
    var presentationType: String? = null,
    val clientStoreScopes: List<String>? = null,
    val formPostBack: String? = null,
    val validations: List<TQValidationResult> = emptyList(),
    val dismissCurrentView: Boolean = false,
    val partialViewData: MerlinGenericScreenViewData? = null
) : Serializable
