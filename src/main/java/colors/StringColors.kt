package colors

import androidx.compose.ui.graphics.Color

/** A hex colour string ("#RRGGBB", "#AARRGGBB", or without the '#') as a Compose colour. */
fun String.toColor(): Color = Color(android.graphics.Color.parseColor(if (startsWith("#")) this else "#$this"))
