package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base of the enquiry screens (EnquiryActivity): an AppCompat host with an action bar, whose
 * steps are fragments. It is the screen's Hilt base (what Hilt generates, on the pattern of the other
 * Hilt activity bases, as Hilt_MainDetailActivity): the steps' Hilt bases
 * (HiltEnquiryFragmentBase) take their component from this activity's, which injects the activity
 * once through EnquiryActivityInjector as soon as it has a context.
 */
abstract class BaseEnquiryActivity : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as EnquiryActivityInjector).injectEnquiryActivity(this as EnquiryActivity)
            }
        }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
