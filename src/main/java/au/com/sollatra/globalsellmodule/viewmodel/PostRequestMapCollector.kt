/*
 * Turns each raw post response into a value for the downstream collector. The response becomes a
 * Gson JSON tree, and a true "success" field yields SuccessResult(true). Any other response is
 * read as TypeData with the module's Gson builder, and open-with-page and close actions go through
 * the model's mappers.
 */
package au.com.sollatra.globalsellmodule.viewmodel

import au.com.sollatra.basemodule.api.data.commons.TypeData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.action.CloseActionData
import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

internal class PostRequestMapCollector(
	private val collector: FlowCollector<Any?>,
	private val model: GenericRequestViewModel,
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// asJsonObject throws if the value does not serialize to a JSON object, and that exception
		// reaches the catch in postRequest.
		val asJsonObject = model.gson.toJsonTree(value).asJsonObject
		// A response flagged as successful maps to a success result, anything else is parsed as an action
		val result: Any? = when {
			// A missing or false "success" field falls through to action parsing.
			asJsonObject.has("success") && asJsonObject.get("success").asBoolean -> SuccessResult(true)
			else -> {
				val type =
					GlobalSellRestAPIGsonManager.getGsonBuilder().create().fromJson(asJsonObject, TypeData::class.java)
				// Other TypeData subclasses are passed on as parsed, without mapping.
				when (type) {
					is OpenWithPageActionData -> {
						model.openWithPageActionMapper.executeMapping(type)
					}
					is CloseActionData -> {
						model.actionMapper.executeMapping(type as GlobalSellActionData)
					}
					else -> type
				}
			}
		}
		collector.emit(result)
	}
}
