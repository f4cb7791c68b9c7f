package app.config2

import android.content.Context
import au.com.sollatra.basemodule.AppContext

open class AppConfig(
        private val mContext: Context
) {
    companion object

    /**
     * The name gets AppContext.SessionAuth.configSuffix() appended, so each suffix has its own name.
     */
    private val configName = "retail.globalapp.config." + AppContext.SessionAuth.configSuffix()
}
