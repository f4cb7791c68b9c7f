/*
 * Registers the inbox module with the router at creation: onCreate maps six route strings to
 * fragment classes and binds IBelloInboxService to BelloInboxServiceImpl in the supplied config.
 * Other modules can then open these screens by route string and obtain the service by its
 * interface type. All route strings live in the companion, each used by exactly one registration.
 */
package au.com.sollatra.belloinboxmodule.service

import android.app.Application
import au.com.sollatra.bellobasemodule.router.BaseModuleLifeCycle
import au.com.sollatra.bellobasemodule.router.IModuleConfig
import au.com.sollatra.belloinboxmodule.ui.ConversationEntryFragment
import au.com.sollatra.belloinboxmodule.ui.chat.ConversationFragment
import au.com.sollatra.belloinboxmodule.ui.list.ContainerConversationListFragment
import au.com.sollatra.merlin.conversation.MerlinConversationFragment
import au.com.sollatra.merlin.conversationlist.MerlinConversationListFragment
import au.com.sollatra.merlin.conversationsidebyside.MerlinConversationSideBySideFragment
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Open, so a subclass may override onCreate; such an override skips these registrations unless it
 * calls super.onCreate.
 */
@Instrumented
open class InboxModuleLifeCycle(application: Application) : BaseModuleLifeCycle(application) {

    override fun onCreate(config: IModuleConfig) {
        config.registerFragmentRouter(
            CONTAINER_CONVERSATION_LIST_FRAGMENT,
            ContainerConversationListFragment::class.java,
        )

        config.registerFragmentRouter(
            MERLIN_CONVERSATION_LIST_FRAGMENT,
            MerlinConversationListFragment::class.java,
        )

        config.registerFragmentRouter(
            CONVERSATION_FRAGMENT, ConversationFragment::class.java
        )


        config.registerFragmentRouter(
            MERLIN_CONVERSATION_FRAGMENT, MerlinConversationFragment::class.java
        )

        config.registerFragmentRouter(
            CONVERSATION_ENTRY_FRAGMENT, ConversationEntryFragment::class.java
        )

        config.registerFragmentRouter(
            MERLIN_CONVERSATION_SIDE_BY_SIDE_FRAGMENT,
            MerlinConversationSideBySideFragment::class.java
        )

        // The service is registered after the six fragments; the interface is the lookup key and
        // the implementation class is what the config is given.
        config.registerService(

            IBelloInboxService::class.java, BelloInboxServiceImpl::class.java,
        )
    }

    companion object {
        const val CONTAINER_CONVERSATION_LIST_FRAGMENT =
            "app://inbox/ContainerConversationListFragment"

        const val MERLIN_CONVERSATION_LIST_FRAGMENT =
            "app://inbox/MerlinConversationListFragment"

        const val CONVERSATION_FRAGMENT = "app://inbox/ConversationFragment"

        const val MERLIN_CONVERSATION_FRAGMENT =
            "app://inbox/MerlinConversationFragment"

        const val CONVERSATION_ENTRY_FRAGMENT =
            "app://inbox/ConversationEntryFragment"

        const val MERLIN_CONVERSATION_SIDE_BY_SIDE_FRAGMENT =
            "app://inbox/MerlinConversationSideBySideFragment"
    }
}
