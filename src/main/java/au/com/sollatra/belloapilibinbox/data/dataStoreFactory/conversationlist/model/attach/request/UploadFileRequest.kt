/*
 * Bundles the destination url, the local File to upload and its mimeType, all non-null and
 * required; the JSON names match the property names.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File

@Instrumented
data class UploadFileRequest(
    @SerializedName("url")
    var url: String,
    @SerializedName("file")
    var file: File,
    @SerializedName("mimeType")
    var mimeType: String
)
