package com.sollatra.hmc.domain.usecase

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.sollatra.hmc.data.api.HmcGson
import com.sollatra.hmc.data.api.HmcPageApi
import com.sollatra.hmc.data.model.page.BaseHMCActionPageData
import com.sollatra.hmc.data.model.page.BaseHMCPageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads help-me-choose pages. Each flow is cold and emits one value per collection: the page, the
 * answer to an action, or (for the domestic tenants, whose answers are parsed by the caller) the
 * raw answer. Pages are read as the sell flow's pages are (their sections by sectionType), as the view model reads
 * the domestic answers, with the help-me-choose section kinds besides (HmcGson).
 */
class HmcPageUseCase(
    private val api: HmcPageApi,
    private val gson: Gson = HmcGson.gson,
) {
    fun loadPage(url: String): Flow<BaseHMCPageData> = flow {
        emit(gson.fromJson(api.getPage(url), BaseHMCPageData::class.java))
    }

    fun loadActionPage(url: String, parameters: Map<String, String>): Flow<BaseHMCActionPageData?> = flow {
        emit(gson.fromJson(api.postAction(url, parameters), BaseHMCActionPageData::class.java))
    }

    fun loadDomesticActionPage(url: String, parameters: Map<String, String>): Flow<JsonElement> = flow {
        emit(api.postAction(url, parameters))
    }
}
