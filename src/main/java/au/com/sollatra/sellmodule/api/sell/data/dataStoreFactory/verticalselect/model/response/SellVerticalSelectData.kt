package au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The vertical select page of the seller API: its title and the verticals the seller may sell in. */
class SellVerticalSelectData : Serializable {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("types")
    var types: List<VerticalChoice>? = null
}
