/*
 * Holds one text block as Gson reads it from the server's JSON, with the block's text kept in the
 * nested Text object rather than as a plain string.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A block of text; text.plain is the text without markup.
 */
@Instrumented
open class UiTextBlockSectionData(

        @SerializedName("text")
        val text: au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData.Text? = null

) : Section() {

    /**
     * Implements java.io.Serializable on its own, apart from Section.
     */
    open class Text(

        @SerializedName("plain")
        val plain: String? = null

    ) : java.io.Serializable
}
