/*
 * Shows a card with a label and a value. A tap on the card sends the bound data's action as a
 * click action to the ActionHandler passed to bind.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.UnicornDropPointBinding
import app.globalsell.callback.ActionHandler

@Instrumented
class UnicornDropPointView(context: Context) : BaseSectionView(context) {
    private var binding: UnicornDropPointBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = UnicornDropPointBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * Sends data.action as a click action. Nothing happens when the handler is null.
     */
    private fun onCardClick(sectionCallback: ActionHandler?,
                            data: UnicornDropPointSectionViewData, view: View) {
        sectionCallback?.setSectionViewActions(
            SectionAction.clickAction(data.action))
    }

    /**
     * When viewData is null, nothing is updated, so the view keeps the text and click listener
     * from any earlier bind.
     */
    fun bind(viewData: UnicornDropPointSectionViewData?, callback: ActionHandler?) {
        viewData?.let { data ->
            binding?.apply {
                labelText.text = data.label
                valueText.text = data.value
                // The listener captures this bind's data, so a tap always sends the action from
                // the latest non-null bind.
                card.setOnClickListener { view -> onCardClick(callback, data, view) }
            }
        }
    }
}
