package au.com.sollatra.basemodule

import android.app.Application
import android.content.Context

/** The application for code without a Context of its own (the instance GlobalHolder holds). */
object ContextProvider {

    @JvmStatic
    fun getContext(): Context = GlobalHolder.requireInstance()

    @JvmStatic
    fun getApplication(): Application = GlobalHolder.requireInstance()
}
