package au.com.sollatra.retailbasemodule.common.viewdata.detail.save

import java.io.Serializable

// Written by buying-stock2 for stock/detail (owner: base): absent from the tree; StockDetailViewModel (saveLiveData, saveData) and EditorialDetailViewModel carry it.
/** A listing's saved state as the detail screens show it (the toolbar's save item). */
class SaveVD(
    var isSaved: Boolean? = null
) : Serializable
