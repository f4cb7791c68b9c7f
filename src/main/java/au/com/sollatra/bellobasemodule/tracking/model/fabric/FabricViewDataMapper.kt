package au.com.sollatra.bellobasemodule.tracking.model.fabric

import au.com.sollatra.basemodule.tracking.model.fabric.FabricViewData

/** The Fabric event of a tracking block: its values, copied. */
class FabricViewDataMapper {
    fun map(values: Map<String, String>?): FabricViewData? = values?.let { FabricViewData(map = HashMap(it)) }
}
