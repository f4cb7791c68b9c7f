/*
 * Copies a survey prompt into listing data view data field for field, with promptId becoming id.
 */
package app.torqactions

import app.model.SurveyPrompt
import com.sollatra.torq_android_shared.widget.listing.TQDataViewData

class DataViewMapper {

    fun mapDataView(surveyPrompt: SurveyPrompt?): TQDataViewData? {
        // A null prompt gives null; the inner return exits mapDataView directly with the built
        // value, and a null silo is replaced before construction.
        return surveyPrompt?.let { model ->
            return TQDataViewData(
                surveyId = model.surveyId,
                bypassPrompt = model.bypassPrompt,
                properties = model.properties,
                id = model.promptId,
                url = model.url,
                screenId = model.screenId,
                silo = model.silo ?: "",
                conversationId = model.conversationId,
                presentationType = model.presentationType,
                dismissCurrentView = model.dismissCurrentView,
                path = model.path,
                screenType = model.screenType
            )
        }
    }

}
