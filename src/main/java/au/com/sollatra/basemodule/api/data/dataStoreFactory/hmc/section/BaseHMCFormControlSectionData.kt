/*
 * Holds the keys that every form control shares: label, validators, errors, a submit key and a
 * random id. Subclasses call this constructor with no arguments, so Gson fills these fields
 * directly from the subclass's own JSON object.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class is open so that each control type can extend it. errors is typed List<Any>, so Gson
 * keeps whatever element shape the JSON sends.
 */
@Instrumented
open class BaseHMCFormControlSectionData(

	@field:SerializedName("label")
	val label: String? = null,

	@field:SerializedName("validators")
	val validators: List<ValidatorsItemData>? = null,

	@field:SerializedName("errors")
	val errors: List<Any>? = null,

	@field:SerializedName("submitKey")
	val submitKey: String? = null,

	@field:SerializedName("randomId")
	val randomId: String? = null
): Section()
