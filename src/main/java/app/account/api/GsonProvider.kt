/*
 * Supplies Gson builders preset so that JSON declared as Section or BaseActionData is parsed by
 * MyAccountSectionDeserializer and MyAccountActionDeserializer. Each read of gsonBuilder returns a
 * new builder, so settings one caller adds never reach another.
 */
package app.account.api

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.myaccountapilib.data.network.deserializer.MyAccountActionDeserializer
import au.com.sollatra.myaccountapilib.data.network.deserializer.MyAccountSectionDeserializer
import com.google.gson.GsonBuilder

class GsonProvider private constructor() {
    private fun createGsonBuilder(): GsonBuilder {
        val gsonBuilder = GsonBuilder()
        // registerTypeAdapter matches only the exact declared type, so fields typed as a subclass
        // bypass these deserializers.
        gsonBuilder.registerTypeAdapter(Section::class.java, MyAccountSectionDeserializer())
        gsonBuilder.registerTypeAdapter(BaseActionData::class.java, MyAccountActionDeserializer())
        return gsonBuilder
    }

    companion object {
        /** Creates a new builder from the lazily created shared instance. */
        val gsonBuilder: GsonBuilder
            get() {
                if (instance == null) {
                    instance = GsonProvider()
                }
                return instance!!.createGsonBuilder()
            }

        private var instance: GsonProvider? = null
    }
}
