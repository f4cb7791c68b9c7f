/*
 * Lets any Context build a typed button by passing itself to ButtonFactory.createButton.
 */
package app.sollatra.button

import android.content.Context
import android.widget.Button
import au.com.sollatra.basemodule.widget.button.SollatraButtonType

fun Context.createButton(type: SollatraButtonType, text: String, action: () -> Unit): Button {
    return ButtonFactory.createButton(this, type, text, action)
}
