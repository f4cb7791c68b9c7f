package app.webview

import com.google.gson.annotations.SerializedName

/** The address of a product's web view (account/api/{apiVersion}/web-view-url). */
data class WebViewUrlData(
    @SerializedName("url")
    val url: String? = null
)
