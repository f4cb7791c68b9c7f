// Stand-in for the Mitavik mobile OCR engine's com.mitavik.mobile.ocr4.layout.MocrTextLine
// (not served by any registry; an OCR engine is not rebuilt here). A recognised line: its characters.
package com.mitavik.mobile.ocr4.layout;

import java.io.Serializable;

public class MocrTextLine implements Cloneable, Serializable {
    private final MocrCharacter[] characters;

    public MocrTextLine(MocrCharacter[] characters) {
        this.characters = characters;
    }

    public MocrCharacter[] getCharacters() {
        return characters;
    }

    @Override
    public Object clone() {
        return new MocrTextLine(characters.clone());
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (MocrCharacter c : characters) text.append(c.getUnicode());
        return text.toString();
    }
}
