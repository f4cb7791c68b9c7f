package au.com.sollatra.globalsellmodule.data.entity.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Where a photo of an ad is uploaded to: the upload url, its id, when it expires and how to upload (uploadType).
 */
@Instrumented
open class MediaUploadUrlData(

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("expiry")
        val expiry: String? = null,

        @SerializedName("uploadType")
        val uploadType: String? = null

) : Serializable
