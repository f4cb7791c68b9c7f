package extensions

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

/** A short dim-and-back of a tapped card, so the tap shows before the screen changes. */
fun View.clickTextAnimation() {
    animate().cancel()
    alpha = 0.5f
    animate().alpha(1f).setDuration(150L).start()
}

/** Shows the view with a fade-in. */
fun View.animateShow() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(250L).start()
}

/** A tablet's results toolbar: the activity's action bar, without Up (the tablet layout has its own navigation). */
fun Toolbar.setupForTablet(activity: Activity) {
    (activity as? AppCompatActivity)?.let {
        it.setSupportActionBar(this)
        it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }
}
