package au.com.sollatra.globalsellmodule.data.entity.media

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An uploaded photo: its url on the server and the local file it came from.
 */
@Instrumented
open class PhotoUploadData(

        @SerializedName("url")
        val imageUrl: String? = null,

        @SerializedName("fullLocalPath")
        val fullLocalPath: String? = null

) : Serializable
