// Stand-in for EasyRatingDialog (com.github.fernandodev.easyratingdialog.library.EasyRatingDialog):
// a rating dialog whose Rate button opens the app's store page (market://details?id=<package>).
// showAnyway shows it; onStart shows it only when a condition trigger is set and says so.
package com.github.fernandodev.easyratingdialog.library;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class EasyRatingDialog {

    private final Context context;
    private ConditionTrigger conditionTrigger;

    public EasyRatingDialog(Context context) {
        this.context = context;
    }

    public void setConditionTrigger(ConditionTrigger conditionTrigger) {
        this.conditionTrigger = conditionTrigger;
    }

    public void onStart() {
        if (conditionTrigger != null && conditionTrigger.shouldShow())
            showAnyway();
    }

    public void showAnyway() {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it.")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }

    public interface ConditionTrigger {
        boolean shouldShow();
    }
}
