package events

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData

/**
 * What the preferences screen is asked to do next: posted by PreferencesViewModel, handled once
 * by PreferencesFragment.
 */
sealed class PreferencesEvent {
    data class ActionSelected(val actionViewData: ActionViewData?) : PreferencesEvent()
    data class DeleteAction(val actionViewData: ActionViewData?) : PreferencesEvent()
    data class ItemSelected(val itemsViewData: ItemsViewData?) : PreferencesEvent()
    data class NewsletterSelected(val newsLettersViewData: NewsLettersViewData?) : PreferencesEvent()
}
