package au.com.sollatra.myaccountmodule.ui.questionnaire.viewmodel

import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase.SaveQuestionnaireUseCase
import questionnaireviewdata.SaveQuestionnaireRespViewData
import resource.Resource

/** The questionnaire dialog's view model: posts a step's answer to the path its save action names. */
class QuestionnaireViewModel(private val saveQuestionnaireUseCase: SaveQuestionnaireUseCase) : BaseViewModel() {
    val savedLiveData = MutableLiveData<Resource<SaveQuestionnaireRespViewData>>()

    fun saveAnswer(path: String, answer: String) {
        isLoading.set(true)
        isError.set(false)
        launchCall(saveQuestionnaireUseCase.saveQuestionnaire("v1", path, answer), savedLiveData)
    }
}
