package au.com.sollatra.basemodule.extensions

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/**
 * Sets a screen's toolbar up as the activity's action bar, with an up arrow that goes back.
 */
object ToolbarHelper {

    /** Makes the toolbar the activity's action bar (when the activity has one to set). */
    @JvmStatic
    fun setupToolbar(toolbar: Toolbar, activity: Activity) {
        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    }

    @JvmStatic
    fun setup(toolbar: Toolbar, activity: Activity) = setupToolbar(toolbar, activity)

    /** Shows the up arrow; tapping it goes back as the back button does. */
    @JvmStatic
    fun setupBackNavigation(toolbar: Toolbar, activity: Activity) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { activity.onBackPressed() }
    }

    @JvmStatic
    fun setBackNavigation(toolbar: Toolbar, activity: Activity) = setupBackNavigation(toolbar, activity)

    @JvmStatic
    fun setNavigationIcon(toolbar: Toolbar, activity: Activity) = setupBackNavigation(toolbar, activity)

    @JvmStatic
    fun setupNavigationIcon(toolbar: Toolbar, activity: Activity) = setupBackNavigation(toolbar, activity)

    /** The action bar with its title and the up arrow. */
    @JvmStatic
    fun configure(toolbar: Toolbar, activity: Activity, title: String?) {
        setupToolbar(toolbar, activity)
        toolbar.title = title
        setupBackNavigation(toolbar, activity)
    }
}

/** Sets the layout's toolbar (R.id.toolbar), when it has one, as the activity's action bar. */
fun Activity.setupToolbar() {
    findViewById<Toolbar>(au.com.sollatra.basemodule.R.id.toolbar)?.let { ToolbarHelper.setupToolbar(it, this) }
}

/** Makes [toolbar] the activity's action bar (ToolbarHelper.setupToolbar under the legacy dialogs' name). */
fun attachToolbar(toolbar: Toolbar, activity: Activity) = ToolbarHelper.setupToolbar(toolbar, activity)

/** Gives [toolbar] the activity's title, as the legacy dialogs show it. */
fun styleToolbar(toolbar: Toolbar, activity: Activity) {
    toolbar.title = activity.title
}

/** Shows the up arrow on the toolbar; tapping it goes back. */
fun Toolbar.setupNavigation(activity: Activity) = ToolbarHelper.setupBackNavigation(this, activity)

/** Makes the toolbar the activity's action bar. */
fun Toolbar.setupAppearance(activity: Activity) = ToolbarHelper.setupToolbar(this, activity)

/** Makes the toolbar the activity's action bar, with an up arrow that goes back. */
fun Toolbar.initToolbar(activity: Activity) {
    ToolbarHelper.setupToolbar(this, activity)
    ToolbarHelper.setupBackNavigation(this, activity)
}
