package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.SuccessData
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SuccessDataView

/**
 * A missing answer or success flag reads as a failure.
 */
class SuccessDataViewMapper : Mapper<SuccessDataView, SuccessData> {
    override fun executeMapping(type: SuccessData?): SuccessDataView =
        SuccessDataView(success = type?.success == true)
}
