/*
 * Holds the JSON fields of a two-branch conditional element: Gson fills each property from the key
 * named in its SerializedName and leaves it null when that key is absent. The yesContent and
 * noContent subtrees, the yes and no labels and an action sit beside the element's identifiers,
 * validations and spacing map.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.sollatra.torq_android_shared.api.deserializer.TQActionDataDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQConditionalContentData : TQChildData() {

    @SerializedName("value")
    var value: String? = null

    @SerializedName("trackableValueId")
    var trackableValueId: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("yesContent")
    var yesContent: TQChildData? = null

    @SerializedName("noContent")
    var noContent: TQChildData? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("controlType")
    var controlType: String? = null

    @SerializedName("yesLabel")
    var yesLabel: String? = null

    @SerializedName("noLabel")
    var noLabel: String? = null

    /**
     * Read through TQActionDataDeserializer instead of Gson's default handling for this type.
     */
    @JsonAdapter(TQActionDataDeserializer::class)
    @SerializedName("action")
    var action: ExecutableAction? = null

    @SerializedName("validations")
    var validations: List<TQValidationData>? = null

    @SerializedName("responsiveSpacing")
    var responsiveSpacing: HashMap<String, String>? = null
}
