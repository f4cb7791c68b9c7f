package save

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Used by DetailResultMapper.
/** A detail page's saved state as the details endpoint answers it. */
class SaveData(
    @SerializedName("isSaved") val isSaved: Boolean? = null,
) : Serializable
