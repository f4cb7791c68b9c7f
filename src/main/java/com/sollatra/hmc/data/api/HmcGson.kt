package com.sollatra.hmc.data.api

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.BreadCrumbsData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.FormControlButtonSectionData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericCellData
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section.GenericListSectionData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import com.google.gson.Gson
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject

/**
 * The Gson that reads help-me-choose pages: a section of a help-me-choose kind (by its sectionType) is read as
 * that kind's data, with the sections nested in it; any other section as the sell flow's Gson reads it.
 */
object HmcGson {

    private val kinds = mapOf(
        "breadCrumbs" to BreadCrumbsData::class.java,
        "genericList" to GenericListSectionData::class.java,
        "genericCell" to GenericCellData::class.java,
        "formControlButton" to FormControlButtonSectionData::class.java,
    )

    val gson: Gson by lazy {
        val sell = GlobalSellRestAPIGsonManager.gsonForRest
        GlobalSellRestAPIGsonManager.getGsonBuilder()
            .registerTypeAdapter(Section::class.java, JsonDeserializer { json, _, context ->
                val kind = (json as? JsonObject)?.get("sectionType")?.takeIf { it.isJsonPrimitive }?.asString
                kinds[kind]?.let { context.deserialize<Section>(json, it) } ?: sell.fromJson(json, Section::class.java)
            })
            .create()
    }
}
