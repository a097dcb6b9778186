/*
 * Text field whose typeface is loaded at inflation from an asset file named by the CFont fontName
 * attribute in XML. Both constructors take an AttributeSet, so the font is always picked from
 * layout attributes.
 */
package com.galmevik.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.galmevik.R;

public class CEditText extends AppCompatEditText {
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // Reads android:textStyle directly from the XML attributes and defaults to NORMAL when it
        // is absent.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CFont);
        String customFont = array.getString(R.styleable.CFont_fontName);
        // The font name string is read out before the TypedArray is handed back by recycle.
        array.recycle();
        Typeface tf = selectTypeface(context, textStyle, customFont);
        setTypeface(tf);
    }

    private Typeface selectTypeface(Context context, int textStyle, String customFont) {
        Typeface typeface;
        // NORMAL (0) and BOLD (1) both load the same asset path, so bold text gets whatever weight
        // that file has. ITALIC (2) and BOLD_ITALIC (3) fall to Typeface.DEFAULT and ignore
        // fontName.
        switch (textStyle) {
            case Typeface.NORMAL: //regular

                typeface = Typeface.createFromAsset(context.getAssets(), customFont);
                break;
            case Typeface.BOLD: //basic bold
                typeface = Typeface.createFromAsset(context.getAssets(), customFont);

                break;
            default:
                typeface = Typeface.DEFAULT;
                break;
        }
        return typeface;
    }
}
