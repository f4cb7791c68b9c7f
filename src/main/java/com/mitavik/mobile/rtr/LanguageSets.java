/*
 * Converts public Language values into the set of engine recognition languages.
 */
package com.mitavik.mobile.rtr;

import com.mitavik.mobile.ocr4.RecognitionLanguage;

import java.util.HashSet;

class LanguageSets
{
    /**
     * Each value maps by identical name except Belarusian. Duplicates collapse in the set, and a
     * name with no engine counterpart makes valueOf throw IllegalArgumentException.
     */
    public static HashSet<RecognitionLanguage> toRecognitionLanguages(Language... languages)
    {
        HashSet<RecognitionLanguage> recogintionLanguages=new HashSet<RecognitionLanguage>( languages.length );

        for ( Language language : languages )
        {
            switch ( language )
            {
                case Belarusian:
                    recogintionLanguages.add( RecognitionLanguage.Byelorussian );
                    break;
                default:
                    recogintionLanguages.add( RecognitionLanguage.valueOf( language.name() ) );
                    break;
            }
        }

        return recogintionLanguages;
    }
}
