package au.com.sollatra.bellobasemodule.tracking.model.facebook

import au.com.sollatra.basemodule.tracking.model.facebook.FbViewData

/** The Facebook event of a tracking block: its values, copied. */
class FbViewDataMapper {
    fun map(values: Map<String, String>?): FbViewData? = values?.let { FbViewData(map = HashMap(it)) }
}
