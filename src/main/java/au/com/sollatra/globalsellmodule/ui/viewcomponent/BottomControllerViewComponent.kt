/*
 * Inflates a bar with a next button and a close button and connects each one to an ActionHandler.
 * The host calls setControls with view data for either button. Each non-null entry makes its
 * button visible, labels it and, on click, sends a click SectionAction built from that entry's
 * action. The close button first rewrites its action type to the close action type, so the handler
 * receives a close whatever type the data carried.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.BottomControllerBinding
import extensions.show
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import com.newrelic.agent.android.instrumentation.Instrumented
import base.BaseSectionView
import app.globalsell.callback.ActionHandler

@Instrumented
class BottomControllerViewComponent : BaseSectionView {

    /**
     * Null only until inflateLayout runs from a constructor; setControls does nothing while it is
     * null.
     */
    private var binding: BottomControllerBinding? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    private fun inflateLayout() {
        binding = BottomControllerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null view data argument leaves that button as it was, and a null listener makes clicks do
     * nothing.
     */
    fun setControls(nextControlViewData: BaseControlViewData?, closeControlViewData: BaseControlViewData?, actionListener: ActionHandler?) {
        binding?.run {
            nextControlViewData?.let {
                show(nextButton)
                nextButton.text = it.label
                nextButton.setOnClickListener {
                    actionListener?.setSectionViewActions(SectionAction.clickAction(nextControlViewData.action))
                }
            }

            closeControlViewData?.let {

                show(closeButton)
                closeButton.text = closeControlViewData.label
                closeButton.setOnClickListener {
                    closeControlViewData.action?.actionType=GlobalSellRestAPIGsonManager.GlobalSellActions.ACTION_CLOSE.type
                    actionListener?.setSectionViewActions(
                        SectionAction.clickAction(
                            closeControlViewData.action)
                    )
                }
            }


        }
    }
}
