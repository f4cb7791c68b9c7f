package au.com.sollatra.belloinboxmodule.ui.list.model.common

/**
 * An inbox page as the views show it (the conversation list, a conversation, the empty list). The
 * page type says which one it is; the entry screen picks its view from it.
 */
abstract class PageDataView {
    abstract var pageType: String?
}
