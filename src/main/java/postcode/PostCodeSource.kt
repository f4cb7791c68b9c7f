package postcode

import com.google.gson.annotations.SerializedName

/** The postcode at a position, as the postcode lookup (GET postcode/{apiVersion}?lat=&lon=) answers it. */
class PostCodeSource {

    @SerializedName("postcode")
    private var postcode: String? = null

    fun getPostCode(): String? = postcode
}
