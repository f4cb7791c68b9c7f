/*
 * Recognition languages offered by the public API. LanguageSets maps each constant by its name to
 * the engine's language, so a renamed or added constant needs a same-named engine value or a
 * special case there.
 */
package com.mitavik.mobile.rtr;

/**
 * OCR/Recognition languages
 */
public enum Language
{
    Afrikaans,
    Albanian,
    Basque,
    /**
     * Mapped by a special case in LanguageSets to the engine's Byelorussian value.
     */
    Belarusian,
    Breton,
    Bulgarian,
    Catalan,
    Chechen,
    ChineseSimplified,
    ChineseTraditional,
    CrimeanTatar,
    Croatian,
    Czech,
    Danish,
    Dutch,
    DutchBelgian,
    English,
    Estonian,
    Fijian,
    Finnish,
    French,
    German,
    GermanNewSpelling,
    Greek,
    Hawaiian,
    Hungarian,
    Icelandic,
    Indonesian,
    Irish,
    Italian,
    Japanese,
    Kabardian,
    Korean,
    Latin,
    Latvian,
    Lithuanian,
    NorwegianBokmal,
    NorwegianNynorsk,
    Macedonian,
    Malay,
    Maori,
    Moldavian,
    Mongol,
    Ossetic,
    Polish,
    Portuguese,
    PortugueseBrazilian,
    Provencal,
    RhaetoRomanic,
    Romanian,
    Russian,
    Samoan,
    Serbian,
    Slovak,
    Slovenian,
    Spanish,
    Swahili,
    Swedish,
    Tagalog,
    Tatar,
    Turkish,
    Ukrainian,
    Welsh
}
