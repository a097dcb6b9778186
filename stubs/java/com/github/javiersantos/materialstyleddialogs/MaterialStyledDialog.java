// Stand-in for MaterialStyledDialogs (com.github.javiersantos.materialstyleddialogs
// .MaterialStyledDialog): hands on to material-dialogs' MaterialDialog: the title, the
// description as its content and an OK neutral button calling the onNeutral callback. The style
// (the title is shown either way) and the show animation change nothing here.
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

public class MaterialStyledDialog {

    private final MaterialDialog dialog;

    private MaterialStyledDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {

        private final MaterialDialog.Builder builder;

        public Builder(Context context) {
            // An OK neutral button is always added; the library shows only buttons given a text.
            builder = new MaterialDialog.Builder(context).neutralText(android.R.string.ok);
        }

        public Builder setTitle(String title) {
            builder.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            builder.content(description);
            return this;
        }

        public Builder setStyle(Style style) {
            return this;
        }

        public Builder withDialogAnimation(boolean withAnimation) {
            return this;
        }

        public Builder onNeutral(MaterialDialog.SingleButtonCallback callback) {
            builder.onNeutral(callback);
            return this;
        }

        public MaterialStyledDialog build() {
            return new MaterialStyledDialog(builder.build());
        }
    }
}
