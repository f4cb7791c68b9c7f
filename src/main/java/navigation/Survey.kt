package navigation

import android.content.Context
import android.os.Build
import com.qualtrics.digital.Qualtrics

/**
 * The my-account survey action: the member's attributes go to the survey as its properties, then
 * the intercept [surveyId] is shown, straight away when the action bypasses the prompt, else only
 * when its targeting passes.
 */
object Survey {

    fun getDeviceInfo(context: Context): String = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun launch(context: Context, surveyId: String?, attributes: Map<String, Any>, bypassPrompt: Boolean?) {
        if (surveyId.isNullOrEmpty()) return
        val qualtrics = Qualtrics.instance()
        attributes.forEach { (key, value) ->
            if (value is Number) qualtrics.properties.setNumber(key, value) else qualtrics.properties.setString(key, value.toString())
        }
        if (bypassPrompt == true) {
            qualtrics.displayIntercept(context, surveyId)
        } else {
            qualtrics.evaluateIntercept(surveyId) { result ->
                if (result.passed()) qualtrics.displayIntercept(context, surveyId)
            }
        }
    }
}
