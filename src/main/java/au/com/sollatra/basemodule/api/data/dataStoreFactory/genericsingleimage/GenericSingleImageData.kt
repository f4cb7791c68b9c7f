/*
 * Describes a single image section that Gson reads from JSON: an image URL, an optional height
 * cap, an aspect ratio, a styling id and a tap action. Each field is null when its key is absent.
 */
package au.com.sollatra.basemodule.api.data.dataStoreFactory.genericsingleimage

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Because this is a data class, equals, hashCode and toString cover only these five fields and not
 * anything inherited from Section.
 */
@Instrumented
data class GenericSingleImageData(

	@field:SerializedName("stylingId")
	val stylingId: String? = null,

	@field:SerializedName("imageUrl")
	val imageUrl: String? = null,

	@field:SerializedName("maxHeight")
	val maxHeight: Int? = null,

	@field:SerializedName("aspectRatio")
	val aspectRatio: Double? = null,

	@field:SerializedName("action")
	val action: BaseActionData? = null
): Section()
