/*
 * Describes a form button: its id, style, size, button type and the action it runs, plus the
 * shared control keys it inherits.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every parameter has a default, so Kotlin also generates a no-arg constructor for Gson to use. As
 * a result, checkForValidation stays false when its key is missing.
 */
@Instrumented
open class FormControlButtonSectionData(

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("style")
	val style: String? = null,

	@field:SerializedName("action")
	val action: BaseActionData? = null,

	@field:SerializedName("buttonType")
	val buttonType: String? = null,

	@field:SerializedName("size")
	val size: String? = null,

	@field:SerializedName("checkForValidation")
	val checkForValidation: Boolean = false
): BaseHMCFormControlSectionData()
