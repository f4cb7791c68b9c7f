/*
 * Builds a centred vertical column of subheading, paragraph and button once. Each updateViews call
 * then rewrites their texts and the button's click target from whatever page data the view model
 * holds at that moment.
 */
package au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewcomponent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.sollatra.belloinboxmodule.ui.list.model.action.NavigateActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView
import au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewmodel.ConversationEmptyViewModel

/**
 * The empty inbox: subheading, paragraph and a button that opens the page action's target.
 * The texts come from [ConversationEmptyViewModel], which falls back to the default strings.
 */
class ConversationEmptyViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val viewModel = ConversationEmptyViewModel()
    private val subHeading = TextView(context)
    private val paragraph = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(subHeading)
        addView(paragraph)
        addView(button)
    }

    fun updateViews(data: ConversationEmptyListPageDataView?, fragment: Fragment) {
        // Null data keeps the view model's earlier page data, so the call shows the previous texts
        // and target again instead of clearing them.
        data?.let { viewModel.conversationEmptyDataView = it }
        subHeading.text = viewModel.subHeading
        paragraph.text = viewModel.paragraph
        button.text = viewModel.titleButton
        // Only a NavigateActionDataView gives a target; any other action type, or a null target,
        // leaves a button whose click does nothing.
        val target = (viewModel.conversationEmptyDataView.action as? NavigateActionDataView)?.target
        button.setOnClickListener {
            // Launched through the fragment, which must still be attached when the button is
            // tapped; the target used is the one captured by the latest updateViews call.
            target?.let { fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
    }
}
