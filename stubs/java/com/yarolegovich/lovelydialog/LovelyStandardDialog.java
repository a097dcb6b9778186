// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog.LovelyStandardDialog): a plain Dialog
// with a coloured title bar, a message and the buttons set; a button closes the dialog, then
// calls its own listener or, if setOnButtonClickListener was used, that one.
package com.yarolegovich.lovelydialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LovelyStandardDialog {

    private final Context context;
    private final Dialog dialog;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;
    private final Button positiveButton;
    private final Button neutralButton;
    private View.OnClickListener positiveListener;
    private View.OnClickListener neutralListener;

    public LovelyStandardDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        buttons = new LinearLayout(context);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        neutralButton = addButton(false);
        positiveButton = addButton(true);
        dialog.setContentView(root);
    }

    private Button addButton(final boolean positive) {
        Button button = new Button(context);
        button.setVisibility(View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                View.OnClickListener listener = positive ? positiveListener : neutralListener;
                if (listener != null)
                    listener.onClick(v);
            }
        });
        buttons.addView(button);
        return button;
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        title.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public LovelyStandardDialog setTopTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    public LovelyStandardDialog setTopTitleColor(int color) {
        title.setTextColor(color);
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        positiveButton.setTextColor(ContextCompat.getColor(context, colorRes));
        neutralButton.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public LovelyStandardDialog setMessage(CharSequence text) {
        message.setText(text);
        return this;
    }

    public LovelyStandardDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setVisibility(View.VISIBLE);
        positiveListener = listener;
        return this;
    }

    public LovelyStandardDialog setNeutralButton(String text, View.OnClickListener listener) {
        neutralButton.setText(text);
        neutralButton.setVisibility(View.VISIBLE);
        neutralListener = listener;
        return this;
    }

    public LovelyStandardDialog setOnButtonClickListener(View.OnClickListener listener) {
        positiveListener = listener;
        neutralListener = listener;
        return this;
    }

    public LovelyStandardDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
