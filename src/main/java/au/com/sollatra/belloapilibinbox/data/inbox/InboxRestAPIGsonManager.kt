/*
 * Builds the Gson configurations used to parse inbox JSON. A private, lazily created instance sits
 * behind two companion entry points. create() returns a default Gson with no custom adapters.
 * createGsonBuilder() returns a builder with the inbox, TQ and message-template deserializers
 * already registered, so callers can add their own options before building. The companion also
 * holds the string identifiers for inbox pages, sections, tabs, actions, form-control types and
 * one template.
 */
package au.com.sollatra.belloapilibinbox.data.inbox

import actionmodel.BaseAction
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxActionDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxFormDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxPageDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxSectionDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.InboxTabDeserializer
import au.com.sollatra.belloapilibinbox.data.inbox.deserializer.MessageTemplateDeserializer
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.Section

import com.sollatra.torq_android_shared.api.deserializer.TQActionTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQTypeDeserializer
import com.sollatra.torq_android_shared.api.deserializer.TQValidationDeserializer
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * create GsonBuilder instance
 * GsonBuilder: Use this builder to construct a [Gson] instance when you need to set configuration options other than the default.
 */
@Instrumented
class InboxRestAPIGsonManager private constructor() {

    /**
     * Singleton - single instance
    */
    companion object {
        const val PAGE_INBOX_CONVERSATION = "conversation"
        const val PAGE_INBOX_CONVERSATION_LIST = "conversation-list"
        const val PAGE_INBOX_CONVERSATION_LIST_EMPTY = "empty-conversation-list"
        /**
         * This has the same value as TYPE_FORM_CONTROL_TEXT_BOX, so the two constants can be used
         * interchangeably when comparing strings.
         */
        const val SECTION_FORM_CONTROL_TEXT_BOX = "form-control-textbox"
        const val SECTION_INBOX_ADD_MESSAGE = "add-message"
        const val SECTION_INBOX_ATTACH_FILE = "attach-file"
        const val SECTION_INBOX_CONVERSATION_LIST_ITEM = "conversation-list-item"
        const val SECTION_INBOX_CONVERSATION_LIST_ITEM_HEADER = "conversation-list-item-header"
        const val SECTION_INBOX_MESSAGE = "message"
        const val SECTION_INBOX_POP_UP_CONFIRM = "popup-confirm"
        const val SECTION_INBOX_UI_TEXT_BLOCK = "ui-text-block"
        const val TAB_INBOX_BUYING = "buying"
        const val TAB_INBOX_SELLING = "selling"
        /**
         * ACTION_INBOX_DELETE and ACTION_INBOX_INBOX_DELETE are different strings ("delete-action"
         * and "inbox-delete-action"), as are the two report constants, so pick the one that
         * matches the JSON exactly.
         */
        const val ACTION_INBOX_DELETE = "delete-action"
        const val ACTION_INBOX_HTTP = "http"
        const val ACTION_INBOX_NAVIGATE = "navigate"
        const val ACTION_INBOX_SUBMIT = "submit-action"
        const val ACTION_INBOX_REPORT = "report-action"
        const val ACTION_INBOX_BACKGROUND = "background"
        const val ACTION_INBOX_POP_UP_CLOSE = "popup-close"
        const val ACTION_INBOX_INBOX_DELETE = "inbox-delete-action"
        const val ACTION_INBOX_INBOX_REPORT = "inbox-report-action"
        const val ACTION_INBOX_POP_UP = "popup"
        const val ACTION_INBOX_NAVIGATE_BY_KEY = "navigate-by-key"
        const val TYPE_FORM_CONTROL_LINK = "form-control-link"
        const val TYPE_FORM_CONTROL_TEXT_BOX = "form-control-textbox"
        const val TYPE_FORM_CONTROL_BUTTON = "form-control-button"
        const val TEMPLATE_TITLED_LIST_AND_ACTIONS = "templateTitledListWithAction"


        /**
         * The manager has no fields, so the instance only serves as a receiver for the private
         * builder methods.
         */
        private var instance: InboxRestAPIGsonManager? = null

        // Create singleton instance and return
        fun create(): Gson {
            // The instance is created on first use and reused after that, but each call still
            // builds a new Gson.
            if (instance == null) {
                instance =
                    InboxRestAPIGsonManager()
            }
            //build Gson and return
            return instance!!.createGson()
        }

        /**
         * Each call returns a new builder with all deserializers registered, so changes one caller
         * makes never reach another.
         */
        fun createGsonBuilder(): GsonBuilder {
            if (instance == null) {
                instance =
                    InboxRestAPIGsonManager()
            }
            //build Gson and return GsonBuilder instead of Gson object
            return instance!!.createGsonBuilder()
        }
    }

    /**
     * A bare GsonBuilder with defaults only, so JSON parsed with this Gson does not pass through
     * any inbox deserializer.
     */
    private fun createGson(): Gson {
        val gsonBuilder = GsonBuilder()
        return gsonBuilder.create()
    }

    /*********************************************************************************************************
     * Create Gson Builder instance and register Json Deserializers for inbox section
     ********************************************************************************************************/
    private fun createGsonBuilder(): GsonBuilder {
        // A fresh builder for each call keeps registrations from piling up across calls.
        val gsonBuilder = GsonBuilder()

        //update action data deserializer
        gsonBuilder.registerTypeAdapter(
            BaseActionData::class.java,
            InboxActionDeserializer()
        )

        //add page data deserializer
        gsonBuilder.registerTypeAdapter(PageData::class.java, InboxPageDeserializer())

        //add tab data deserializer
        gsonBuilder.registerTypeAdapter(TabData::class.java, InboxTabDeserializer())

        //register form data deserializer
        gsonBuilder.registerTypeAdapter(FormData::class.java, InboxFormDeserializer())

        //initiate from existing TQML model
        gsonBuilder.registerTypeAdapter(BaseAction::class.java, TQActionTypeDeserializer())
        // The TQ child and validation models get their own deserializers from the shared TQ
        // library, alongside its action-type deserializer.
        gsonBuilder.registerTypeAdapter(TQChildData::class.java, TQTypeDeserializer())
        gsonBuilder.registerTypeAdapter(TQValidationData::class.java, TQValidationDeserializer())

        //register message template data deserializer, shared with the section deserializer
        val messageTemplateDeserializer = MessageTemplateDeserializer()
        // One MessageTemplateDeserializer instance serves both as the MessageTemplateData adapter
        // and as the section deserializer's collaborator, so both use the same object.
        gsonBuilder.registerTypeAdapter(
            MessageTemplateData::class.java,
            messageTemplateDeserializer
        )
        gsonBuilder.registerTypeAdapter(
            Section::class.java,
            InboxSectionDeserializer(messageTemplateDeserializer)
        )
        // The builder is returned unbuilt, so the caller must call create() on it to get a Gson.
        return gsonBuilder
    }
}
