package au.com.sollatra.buyingmodule.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the buying module's single-screen activities (the in-app web view): the activity shows
 * layoutId, lets the subclass set its content up in initContent (given the saved state, null on a
 * first start) and save what it needs in saveState, and opens its screen with openTabFragment in
 * fragmentContainer.
 */
abstract class BaseFragmentActivity : AppCompatActivity() {

    abstract val layoutId: Int

    abstract val fragmentContainer: FrameLayout

    abstract val fragmentContainerId: Int

    abstract fun saveState(outState: Bundle)

    abstract fun initContent(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        initContent(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveState(outState)
    }

    /**
     * Shows the fragment in fragmentContainer in place of whatever it showed, tagged with its class
     * name. Nothing is opened once the state is saved, as a commit then would throw.
     */
    fun openTabFragment(fragment: Fragment) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(fragmentContainer.id, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
