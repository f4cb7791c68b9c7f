/*
 * Carries the conversation screen's two navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the same two string keys. The two writers store both keys.
 * The two readers fail when "conversationId" is absent and fall back to false when "unifiedInbox"
 * is absent. A "conversationId" stored as null is accepted, because the property is nullable.
 */
package au.com.sollatra.belloinboxmodule.ui.chat

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConversationFragmentArgs(
    val conversationId: String?,
    val unifiedInbox: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must match the ones the two companion readers look up, or a round trip
        // loses the value.
        result.putString("conversationId", this.conversationId)
        result.putBoolean("unifiedInbox", this.unifiedInbox)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("conversationId", this.conversationId)
        result.set("unifiedInbox", this.unifiedInbox)
        return result
    }

    @Instrumented
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
            val __conversationId : String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val __unifiedInbox : Boolean
            if (bundle.containsKey("unifiedInbox")) {
                // Bundle.getBoolean returns false when the stored value is null or not a Boolean,
                // so this path never throws for unifiedInbox.
                __unifiedInbox = bundle.getBoolean("unifiedInbox")
            } else {
                __unifiedInbox = false
            }
            return ConversationFragmentArgs(__conversationId, __unifiedInbox)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationFragmentArgs {
            val __conversationId : String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle.get<String?>("conversationId")
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val __unifiedInbox : Boolean
            if (savedStateHandle.contains("unifiedInbox")) {
                // Unlike the Bundle path, a key present with a null value is rejected here rather
                // than treated as false; only a missing key defaults to false.
                __unifiedInbox = savedStateHandle.get<Boolean?>("unifiedInbox") ?: throw
                    IllegalArgumentException("Argument \"unifiedInbox\" of type boolean does not support null values")
            } else {
                __unifiedInbox = false
            }
            return ConversationFragmentArgs(__conversationId, __unifiedInbox)
        }
    }
}
