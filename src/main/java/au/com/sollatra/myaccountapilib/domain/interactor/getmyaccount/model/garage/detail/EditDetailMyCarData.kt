package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.detail

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The edit page of a garage car: its title and the names of the fields that can be changed.
 */
data class EditDetailMyCarData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("fields") val fields: List<String>? = null
) : Serializable
