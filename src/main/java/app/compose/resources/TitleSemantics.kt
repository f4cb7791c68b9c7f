package app.compose.resources

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Announces a control by its title (its content description); no title leaves the control as it is. */
fun Modifier.titleSemantics(title: String?): Modifier =
    if (title.isNullOrEmpty()) this else semantics { contentDescription = title }
