package au.com.sollatra.globalsellmodule.data.entity.media

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A photo or video of an ad on the server: its url and thumbnail, mediaType (Photo or Video) and the video's external id.
 */
@Instrumented
open class MediaItemData(

        @SerializedName("url")
        val url: String? = null,

        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String? = null,

        @SerializedName("mediaType")
        val mediaType: String? = null,

        @SerializedName("externalId")
        val externalId: String? = null

) : Serializable
