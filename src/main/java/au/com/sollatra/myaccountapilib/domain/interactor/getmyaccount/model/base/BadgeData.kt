package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.base

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * A badge of a my-account item: its title and description.
 */
@Instrumented
data class BadgeData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null
) : Serializable
