package au.com.sollatra.merlin.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.core.scope.Scope

/**
 * Shows one Merlin conversation on a screen of its own (the Koin scope that the inbox's module
 * declares for it): MerlinConversationFragment, opened with the url, conversation id and action
 * that the intent carries.
 */
class MerlinConversationActivity : AppCompatActivity(), AndroidScopeComponent {
    override val scope: Scope by activityScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager restores the fragment itself after a recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    android.R.id.content,
                    MerlinConversationFragment.newInstance(
                        url = intent.getStringExtra(EXTRA_URL),
                        conversationId = intent.getStringExtra(EXTRA_CONVERSATION_ID),
                        action = intent.getStringExtra(EXTRA_ACTION)
                    )
                )
                .commit()
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_CONVERSATION_ID = "conversationId"
        const val EXTRA_ACTION = "action"
    }
}
