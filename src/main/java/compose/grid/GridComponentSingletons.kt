/*
 * Holds one shared composable Int lambda that emits nothing.
 */
package compose.grid

import androidx.compose.runtime.Composable

object GridComponentSingletons {

    val gridComponentLambda: @Composable ((Int) -> Unit) = {}

}
