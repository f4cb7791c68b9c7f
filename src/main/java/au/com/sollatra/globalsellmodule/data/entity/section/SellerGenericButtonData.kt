package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A button of a seller page: its title, icon, style, and the action it runs; email and postCode are sent with it.
 */
@Instrumented
open class SellerGenericButtonData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("postCode")
        val postCode: String? = null,

        @SerializedName("icon")
        val icon: String? = null,

        @SerializedName("action")
        val action: GlobalSellActionData? = null,

        @SerializedName("stylingId")
        val stylingId: String? = null,

        @SerializedName("enabled")
        val enabled: Boolean? = null,

        @SerializedName("buttonType")
        val buttonType: String? = null

) : Section()
