package au.com.sollatra.bellobasemodule.tracking.model.adobe

import au.com.sollatra.basemodule.tracking.model.adobe.AdobeViewData

/** The Adobe context data of a tracking block, copied. */
class AdobeViewDataMapper {
    fun map(values: Map<String, Any?>?): AdobeViewData? = values?.let { AdobeViewData(map = HashMap<String?, Any?>(it)) }
}
