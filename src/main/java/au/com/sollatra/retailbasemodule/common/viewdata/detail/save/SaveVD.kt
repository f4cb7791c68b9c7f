package au.com.sollatra.retailbasemodule.common.viewdata.detail.save

import java.io.Serializable

// StockDetailViewModel (saveLiveData, saveData) and EditorialDetailViewModel carry it.
/** A listing's saved state as the detail screens show it (the toolbar's save item). */
class SaveVD(
    var isSaved: Boolean? = null
) : Serializable
