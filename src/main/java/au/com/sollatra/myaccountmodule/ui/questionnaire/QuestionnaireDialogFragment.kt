package au.com.sollatra.myaccountmodule.ui.questionnaire

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData
import navigation.handleMyAccountAction

// Written by misc for navigation/NavigationExtensionsKt (owner: account, asked 07:40): absent from the tree.
/**
 * A step of a vehicle questionnaire over the my-account screens: its title, the vehicle it is about, the text
 * under it and its button. The button's action goes through the my-account action handler; the screen that
 * opened the dialog (its target, request code 600) then gets RESULT_OK and the dialog closes.
 */
class QuestionnaireDialogFragment : Hilt_QuestionnaireDialogFragment() {

    private val questionnaire: QuestionnaireViewData?
        get() = arguments?.getSerializable(ARG_QUESTIONNAIRE) as? QuestionnaireViewData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val data = questionnaire
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(data?.title, data?.vehicleTitle, data?.postTitle).forEach { text ->
                addView(TextView(context).apply { this.text = text; isVisible = !text.isNullOrEmpty() })
            }
            addView(Button(context).apply {
                text = data?.buttonViewData?.getTitle()
                isVisible = data?.buttonViewData != null
                setOnClickListener { onButtonClick() }
            })
        }
    }

    private fun onButtonClick() {
        parentFragmentManager.handleMyAccountAction(questionnaire?.buttonViewData?.getActionViewData(), dialogFragment = this)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        dismiss()
    }

    companion object {
        private const val ARG_QUESTIONNAIRE = "questionnaire"

        fun newInstance(questionnaire: QuestionnaireViewData?) = QuestionnaireDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_QUESTIONNAIRE, questionnaire) }
        }
    }
}
