package quaverel

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelActionData
import au.com.sollatra.basemodule.common.viewdata.action.quaverel.QuaveRelActionViewData
import au.com.sollatra.basemodule.util.DataMapper

class QuaveRelActionMapper : DataMapper<QuaveRelActionViewData?, QuaveRelActionData?> {

    /**
     * A null input maps to null; otherwise actionType and actionValue are copied unchanged into
     * the view data.
     */
    override fun executeMapping(type: QuaveRelActionData?): QuaveRelActionViewData? {
        return type?.let {
            QuaveRelActionViewData(type.actionType, type.actionValue)
        }
    }
}
