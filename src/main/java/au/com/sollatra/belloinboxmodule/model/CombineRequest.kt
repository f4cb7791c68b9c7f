/*
 * Request body that pairs a content type with uploaded file results, serialized under the JSON
 * keys Content-Type and Files.
 */
package au.com.sollatra.belloinboxmodule.model

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.UploadFileResponseData
import com.google.gson.annotations.SerializedName

data class CombineRequest(@SerializedName("Content-Type")
val contentType: String? = null,@SerializedName("Files")
val filesList: List<UploadFileResponseData>?)
