/*
 * Root action type that keeps only the optional type, which subclasses pass up.
 */
package actionmodel

import com.google.gson.annotations.SerializedName

open class BaseAction(
    @SerializedName("type")
    val type: String? = null
)
