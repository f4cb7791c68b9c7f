package au.com.sollatra.sellmodule.api.sell.data.net

import app.mobile.client.features.sell.store.data.remote.action.SellAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ChangeAdStateAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.EditAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.PauseAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.RemoveAdAction
import au.com.sollatra.sellmodule.data.sell.domain.model.adlist.action.ShowItemDetailsAction
import au.com.sollatra.sellmodule.data.sell.domain.model.common.AdSummaryModel
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Picks a seller API action's class from its "actionType"; an unlisted type stays a plain SellAction. */
class SellerActionDeserializer : JsonDeserializer<SellAction?> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SellAction? {
        val jsonObject = json?.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = when (jsonObject.get("actionType")?.takeIf { it.isJsonPrimitive }?.asString) {
            "edit-ad-action" -> EditAdAction::class.java
            "open-with-page-action" -> AdSummaryModel::class.java
            "resume-ad-action", "restore-ad-action" -> ChangeAdStateAction::class.java
            "pause-ad-action" -> PauseAdAction::class.java
            "remove-ad-action" -> RemoveAdAction::class.java
            "show-item-details-action" -> ShowItemDetailsAction::class.java
            else -> SellAction::class.java
        }
        return Gson().fromJson(jsonObject, type)
    }
}
