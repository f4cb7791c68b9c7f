/*
 * Holds the optional "path" field Gson reads from the JSON. It is null when that key is absent,
 * and it sits beside the fields inherited from BaseActionData.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GlobalMembershipActionData(
        @SerializedName("path")
        val path: String? = null
) : BaseActionData()
