package app.questionnaire

import com.google.gson.annotations.SerializedName

/** The answer to one questionnaire step, as the account service takes it. */
data class QuestionnaireAnswerData(
    @SerializedName("answer")
    val answer: String? = null
)
