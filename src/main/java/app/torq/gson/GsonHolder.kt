/*
 * Hands out Gson objects from a holder that is created on first use. Every read of gson or
 * gsonBuilder builds a new object, so a caller can change a returned builder without affecting
 * other callers.
 */
package app.torq.gson

import actionmodel.BaseAction
import com.sollatra.torq_android_shared.api.deserializer.TQActionTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQValidationDeserializer
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonHolder private constructor() {
    private fun createGson(): Gson {
        return GsonBuilder().create()
    }

    /**
     * Registers the three TQ deserializers, for actions, child data and validation data. The gson
     * getter returns a default Gson that has none of them.
     */
    private fun createGsonBuilder(): GsonBuilder {
        return GsonBuilder().apply {
            registerTypeAdapter(BaseAction::class.java, TQActionTypeDeserializer())
            registerTypeAdapter(TQChildData::class.java, TQTypeDeserializer())
            registerTypeAdapter(TQValidationData::class.java, TQValidationDeserializer())
        }
    }

    companion object {
        /**
         * Created on first access by either getter and never cleared. It holds no state of its
         * own.
         */
        private var instance: GsonHolder? = null

        val gson: Gson
            get() {
                if (instance == null) {
                    instance = GsonHolder()
                }
                return instance!!.createGson()
            }

        val gsonBuilder: GsonBuilder
            get() {
                if (instance == null) {
                    instance = GsonHolder()
                }
                return instance!!.createGsonBuilder()
            }
    }
}
