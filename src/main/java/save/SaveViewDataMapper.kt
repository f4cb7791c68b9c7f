package save

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.detail.save.SaveVD

// Used by DetailResultMapper.
/** Maps a detail page's saved state to what its save item shows. */
open class SaveViewDataMapper : DataMapper<SaveVD, SaveData> {
    override fun executeMapping(type: SaveData?): SaveVD? = type?.let { SaveVD(isSaved = it.isSaved) }
}
