package au.com.sollatra.basemodule

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Base of the activities that may ask the user to sign in (the login flow runs with them as its
 * host). The activity sets its layout (getLayoutResId) and is set up in initActivity; authState
 * carries what the sign-in flow reports back (signed in, closed), which the views inside observe.
 */
@Instrumented
open class AuthRequest : AppCompatActivity() {

    /** The latest state the sign-in flow reported; null until it reports one. */
    val authState: MutableLiveData<Any?> = MutableLiveData()

    /** The layout of the activity; 0 when it sets its own content. */
    open fun getLayoutResId(): Int = 0

    /** Sets the activity up once its layout is in place. */
    open fun initActivity(savedInstanceState: Bundle?) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = getLayoutResId()
        if (layout != 0) setContentView(layout)
        initActivity(savedInstanceState)
    }

    /** Saves the activity's state; an activity that keeps none overrides it to save nothing. */
    open fun onSaveState(outState: Bundle) = super.onSaveInstanceState(outState)

    override fun onSaveInstanceState(outState: Bundle) = onSaveState(outState)

    /** Called by the sign-in flow with what happened (AuthState, ViewEvent ...). */
    fun onAuthStateChanged(state: Any?) {
        authState.value = state
    }
}
