package extensions

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/** Applies the text appearance style [resId] to this text. */
fun TextView.applyTextAppearance(@StyleRes resId: Int) = TextViewCompat.setTextAppearance(this, resId)
