package uiextensions

import android.widget.ImageView
import au.com.sollatra.basemodule.AppContextHolder
import com.bumptech.glide.Glide

/** This dimension resource in pixels, or null while no context is held. */
fun Int.getDimension(): Float? = AppContextHolder.current()?.resources?.getDimension(this)

/** Loads [source] (a URL, a Uri or a drawable resource id) into this view; null clears it. */
fun ImageView.load(source: Any?) {
    if (source == null) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
    } else {
        Glide.with(this).load(source).into(this)
    }
}

/**
 * Runs the rule of this listing silo: [rule1] for stock and showroom listings, [rule2] for
 * editorials, [rule3] for valuations (in any letter case); any other silo runs none.
 */
fun String.performSiloRules(rule1: () -> Unit, rule2: () -> Unit, rule3: () -> Unit) {
    when (lowercase()) {
        "stock", "showroom" -> rule1()
        "editorial" -> rule2()
        "valuation" -> rule3()
    }
}
