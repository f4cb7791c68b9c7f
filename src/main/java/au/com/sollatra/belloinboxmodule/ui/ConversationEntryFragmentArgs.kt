/*
 * Holds the entry screen's navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under fixed string keys. The writers and readers are paired, toBundle with
 * fromBundle and toSavedStateHandle with fromSavedStateHandle, so a key renamed in one must be
 * renamed in its partner. When a key is absent, the readers fall back to the constructor defaults:
 * null strings, "left" for the pane and false for unifiedInbox.
 */
package au.com.sollatra.belloinboxmodule.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.newrelic.agent.android.instrumentation.Instrumented

import androidx.navigation.NavArgs

@Instrumented
data class ConversationEntryFragmentArgs(
    val argInitiator: String? = null,
    val argTabKey: String? = null,
    val argConversationId: String? = null,
    val argPane: String = "left",
    val unifiedInbox: Boolean = false
) : NavArgs {
    /**
     * Writes every field, even null strings and defaults, so fromBundle later finds each key
     * present and takes the stored value rather than its default.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("arg_initiator", this@ConversationEntryFragmentArgs.argInitiator)
            putString("arg_tab_key", this@ConversationEntryFragmentArgs.argTabKey)
            putString("arg_conversation_id", this@ConversationEntryFragmentArgs.argConversationId)
            putString("arg_pane", this@ConversationEntryFragmentArgs.argPane)
            putBoolean("unifiedInbox", this@ConversationEntryFragmentArgs.unifiedInbox)
        }
    }

    /**
     * Uses the same five keys as toBundle, so fromSavedStateHandle restores exactly what was
     * written here.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        return SavedStateHandle().apply {
            this["arg_initiator"] = this@ConversationEntryFragmentArgs.argInitiator
            this["arg_tab_key"] = this@ConversationEntryFragmentArgs.argTabKey
            this["arg_conversation_id"] = this@ConversationEntryFragmentArgs.argConversationId
            this["arg_pane"] = this@ConversationEntryFragmentArgs.argPane
            this["unifiedInbox"] = this@ConversationEntryFragmentArgs.unifiedInbox
        }
    }

    @Instrumented
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationEntryFragmentArgs {
            // Sets the class loader before any read so the bundle uses this class's loader if it
            // has to unparcel its contents.
            bundle.setClassLoader(ConversationEntryFragmentArgs::class.java.classLoader)
            // Each field checks containsKey first: an empty bundle gives argPane "left" and
            // unifiedInbox false, but an "arg_pane" key holding null throws instead of defaulting.
            return ConversationEntryFragmentArgs(
                argInitiator = if (bundle.containsKey("arg_initiator")) bundle.getString("arg_initiator") else null,
                argTabKey = if (bundle.containsKey("arg_tab_key")) bundle.getString("arg_tab_key") else null,
                argConversationId = if (bundle.containsKey("arg_conversation_id")) bundle.getString("arg_conversation_id") else null,
                argPane = if (bundle.containsKey("arg_pane")) bundle.getString("arg_pane")
                    ?: throw IllegalArgumentException("Argument \"arg_pane\" is marked as non-null but was passed a null value.")
                else "left",
                unifiedInbox = if (bundle.containsKey("unifiedInbox")) bundle.getBoolean("unifiedInbox") else false
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConversationEntryFragmentArgs {
            // Unlike fromBundle, a present but null "unifiedInbox" throws here, because
            // get<Boolean> can return null where Bundle.getBoolean would have returned false.
            return ConversationEntryFragmentArgs(
                argInitiator = if (savedStateHandle.contains("arg_initiator")) savedStateHandle.get<String>("arg_initiator") else null,
                argTabKey = if (savedStateHandle.contains("arg_tab_key")) savedStateHandle.get<String>("arg_tab_key") else null,
                argConversationId = if (savedStateHandle.contains("arg_conversation_id")) savedStateHandle.get<String>("arg_conversation_id") else null,
                argPane = if (savedStateHandle.contains("arg_pane")) savedStateHandle.get<String>("arg_pane")
                    ?: throw IllegalArgumentException("Argument \"arg_pane\" is marked as non-null but was passed a null value")
                else "left",
                unifiedInbox = if (savedStateHandle.contains("unifiedInbox")) savedStateHandle.get<Boolean>("unifiedInbox")
                    ?: throw IllegalArgumentException("Argument \"unifiedInbox\" of type boolean does not support null values")
                else false
            )
        }
    }
}
