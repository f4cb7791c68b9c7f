/*
 * Supplies fixed styling values for the fast-scroll widget: a label typography style that varies
 * only in font size by index, plus constant header height and padding.
 */
package com.sollatra.torq_android_shared.widget.fastscroll

import app.design.tokens.TypographyStyle
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary

class FastScrollStyles {
    
    fun createLabelStyle(index: Int): TypographyStyle {
        // Index 0 gets size 13 and every other index gets 11, so only the first label is larger;
        // line height stays 13 for all.
        val typographyFontSize = if (index == 0) 13 else 11
        
        return TypographyStyle(
            fontFamily = FontFamilyDictionary.ROBOTO.token,
            fontSize = typographyFontSize,
            fontWeight = WeightDictionary.SEMI_BOLD.token.first(),
            lineHeight = 13f
        )
    }
    
    fun getHeaderHeight(): Float = 24f
    
    fun getHeaderPadding(): Float = 16f
}
