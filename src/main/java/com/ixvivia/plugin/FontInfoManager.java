/*
 * Measures how wide a text draws at a size given as text, with a typeface that SetFont registered
 * under a name; an unregistered name gives a null typeface, which leaves Paint on the default one.
 */
package com.ixvivia.plugin;

import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontInfoManager {
    private HashMap<String, Typeface> m_Fonts = new HashMap<>();

    public void SetFont(String name, Typeface face) { m_Fonts.put(name, face); }

    public float GetWidth(String fontName, String fontSize, String text) {
        Paint paint = new Paint();
        paint.setTypeface(m_Fonts.get(fontName));
        paint.setTextSize(Float.parseFloat(fontSize));
        return paint.measureText(text);
    }
}
