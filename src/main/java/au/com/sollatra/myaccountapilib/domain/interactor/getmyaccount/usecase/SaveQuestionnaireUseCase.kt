/*
 * Saves a questionnaire answer for a given path by handing the repository call and a response
 * mapper to resultFlow, which builds the Flow of Resource the caller collects.
 */
package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.usecase

import au.com.sollatra.basemodule.api.resultFlow
import au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.Flow
import questionnairemapper.SaveQuestionnaireRespViewDataMapper
import questionnaireviewdata.SaveQuestionnaireRespViewData
import resource.Resource

@Instrumented
class SaveQuestionnaireUseCase(
    private val getMyAccountRepository: GetMyAccountDataRepository,
    private val saveQuestionnaireRespViewDataMapper: SaveQuestionnaireRespViewDataMapper
) {
    fun saveQuestionnaire(
        apiVersion: String,
        path: String,
        answer: String
    ): Flow<Resource<SaveQuestionnaireRespViewData>> {
        // The repository call is wrapped in a lambda, so it runs only when resultFlow invokes it;
        // the mapper turns its response into SaveQuestionnaireRespViewData.
        return resultFlow(
            { getMyAccountRepository.saveQuestionnaire(apiVersion, path, answer) },
            saveQuestionnaireRespViewDataMapper
        )
    }
}
