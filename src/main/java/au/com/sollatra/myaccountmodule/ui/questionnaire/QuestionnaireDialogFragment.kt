package au.com.sollatra.myaccountmodule.ui.questionnaire

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ui.base.model.QuestionnaireActionViewData
import au.com.sollatra.myaccountmodule.ui.questionnaire.model.QuestionnaireViewData
import au.com.sollatra.myaccountmodule.ui.questionnaire.viewmodel.QuestionnaireViewModel
import navigation.handleMyAccountAction
import resource.Resource

// Used by navigation/NavigationExtensionsKt.
/**
 * A step of a vehicle questionnaire over the my-account screens: its title, the vehicle it is about, the text
 * under it and its button. A step whose button saves ("saveQuestionnaireStep") asks for the answer in a text box
 * and posts it to the path the button's action names; any other button's action goes through the my-account
 * action handler. Either way the screen that opened the dialog (its target, request code 600) then gets
 * RESULT_OK and the dialog closes.
 */
class QuestionnaireDialogFragment : Hilt_QuestionnaireDialogFragment() {

    private val questionnaireViewModel: QuestionnaireViewModel by viewModels()
    private var answer: AutoCompleteTextView? = null
    private var error: TextView? = null

    private val questionnaire: QuestionnaireViewData?
        get() = arguments?.getSerializable(ARG_QUESTIONNAIRE) as? QuestionnaireViewData

    /** The button's save action, when the step's button saves the answer. */
    private val saveAction: QuestionnaireActionViewData?
        get() = (questionnaire?.buttonViewData?.getActionViewData() as? QuestionnaireActionViewData)
            ?.takeIf { it.actionType == SAVE_QUESTIONNAIRE_STEP }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val data = questionnaire
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(data?.title, data?.vehicleTitle, data?.postTitle).forEach { text ->
                addView(TextView(context).apply { this.text = text; isVisible = !text.isNullOrEmpty() })
            }
            answer = AutoCompleteTextView(context).apply { isVisible = saveAction != null }
            addView(answer)
            error = TextView(context).apply { isVisible = false }
            addView(error)
            addView(Button(context).apply {
                text = data?.buttonViewData?.getTitle()
                isVisible = data?.buttonViewData != null
                setOnClickListener { onButtonClick() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionnaireViewModel.savedLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> close()
                is Resource.Error -> showError(state.error?.message)
                else -> {}
            }
        }
    }

    private fun onButtonClick() {
        val save = saveAction
        if (save == null) {
            parentFragmentManager.handleMyAccountAction(questionnaire?.buttonViewData?.getActionViewData(), dialogFragment = this)
            close()
            return
        }
        val text = answer?.text?.toString().orEmpty().trim()
        if (text.isEmpty()) {
            showError(getString(R.string.one_or_more_fields_are_invalid))
            return
        }
        questionnaireViewModel.saveAnswer(save.path.orEmpty(), text)
    }

    private fun showError(message: String?) {
        error?.text = message ?: getString(R.string.one_or_more_fields_are_invalid)
        error?.isVisible = true
    }

    private fun close() {
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
        dismiss()
    }

    companion object {
        private const val ARG_QUESTIONNAIRE = "questionnaire"
        private const val SAVE_QUESTIONNAIRE_STEP = "saveQuestionnaireStep"

        fun newInstance(questionnaire: QuestionnaireViewData?) = QuestionnaireDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_QUESTIONNAIRE, questionnaire) }
        }
    }
}
