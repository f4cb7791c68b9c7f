package conversation

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

/**
 * Where a conversation (or the inbox) opens: a fragment shown in the caller's nav host, or an
 * activity the caller starts.
 */
sealed class ConversationContainer {
    class FragmentContainer(val fragment: Fragment) : ConversationContainer()

    class ActivityContainer(val activity: ComponentActivity) : ConversationContainer()

    /** A conversation that opens itself (e.g. by starting its activity) when no fragment is at hand. */
    class Open(private val opener: () -> Unit) : ConversationContainer() {
        fun open() = opener()
    }
}
