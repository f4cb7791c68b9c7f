/*
 * Groups the app's two base colours with the shared size and text style token objects.
 */
package app.theme2

import androidx.compose.ui.graphics.Color

object AppDesignTokens {
    val primaryColor = Color(0xFF1C1F28)
    val secondaryColor = Color(0xFF363942)
    val shapes: ComponentSizes = ComponentSizes
    val typography: TextStyleTokens = TextStyleTokens
}
