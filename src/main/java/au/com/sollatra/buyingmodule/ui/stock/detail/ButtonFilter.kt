/*
 * Predicate that accepts only Button instances; null and other types yield false.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import android.widget.Button

object ButtonFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean {
        return element is Button
    }
}
