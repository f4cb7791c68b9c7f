/*
 * Adapts a plain function into a LiveData Observer, passing each changed value straight through.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel

import androidx.lifecycle.Observer

internal class ConversationLiveDataObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) = function.invoke(it)
}
