/*
 * Sets the typeface once, while the view is built. Both constructors pass their attributes to
 * applyCustomFont. It reads the android textStyle value and the CFont fontName string, then
 * selectTypeface turns that pair into the font that is set on the view.
 */
package com.galmevik.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.galmevik.R;

/**
 * Text view whose typeface is loaded from the asset path in the CFont attribute, as CEditText
 * does for edit texts.
 */
public class CTextView extends AppCompatTextView {
    /**
     * textStyle is looked up under this namespace straight from the AttributeSet, so only a value
     * written on the tag itself is seen, not one from a style or theme.
     */
    public static final String ANDROID_SCHEMA = "http://schemas.android.com/apk/res/android";

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context, attrs);
    }

    public CTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context, attrs);
    }

    private void applyCustomFont(Context context, AttributeSet attrs) {
        // With no textStyle on the tag the default is NORMAL, so a plain view gets the custom
        // font.
        int textStyle = attrs.getAttributeIntValue(ANDROID_SCHEMA, "textStyle", Typeface.NORMAL);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CFont);
        String customFont = array.getString(R.styleable.CFont_fontName);
        // The TypedArray is recycled as soon as the one string is copied out, because it must not
        // be read after recycling.
        array.recycle();
        Typeface tf = selectTypeface(context, textStyle, customFont);
        setTypeface(tf);
    }

    private Typeface selectTypeface(Context context, int textStyle, String customFont) {
        Typeface typeface;
        // NORMAL (0) and BOLD (1) both load the asset that fontName names. Any other style, such
        // as italic (2) or bold italic (3), takes Typeface.DEFAULT and ignores fontName.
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
