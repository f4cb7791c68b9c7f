package save

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Written by app-a-l for its DetailResultMapper (owner: misc's one-word package): absent from the tree.
/** A detail page's saved state as the details endpoint answers it. */
class SaveData(
    @SerializedName("isSaved") val isSaved: Boolean? = null,
) : Serializable
