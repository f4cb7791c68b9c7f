package com.sollatra.torq_android_shared.widget.ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Object that holds reusable Composable functions and lambdas used by TQAdsWidget
 */
object AdsWidgetComposables {
    
    /**
     * Close icon drawn on a circular background
     */
    private val closeIconLambda: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "Close",
            modifier = Modifier
                .background(Color.Gray, CircleShape),
            tint = Color.White
        )
    }
    
    /**
     * Sized close icon with end padding, described by a string resource
     */
    private val placeholderIconLambda: @Composable (() -> Unit) = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(androidx.compose.ui.R.string.close_sheet),
            modifier = Modifier
                .size(40.dp)
                .padding(end = 20.dp)
        )
    }
    
    // Public accessors
    fun getCloseIconLambda(): @Composable (() -> Unit) = closeIconLambda
    /**
     * Both lambdas are built once and held by this object, so every caller gets the same
     * instances. In the placeholder icon, padding follows size, so the 20dp end padding sits
     * inside the 40dp box and leaves 20dp of width for the glyph.
     */
    fun getPlaceholderIconLambda(): @Composable (() -> Unit) = placeholderIconLambda
}
