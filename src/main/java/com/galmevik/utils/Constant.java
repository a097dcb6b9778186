/*
 * Static helpers for the app's screens: long toasts, email format checks, AES encryption and
 * decryption of strings to and from Base64, a progress dialog, a styled message dialog, copying to
 * the clipboard, and a plain-text referral share. The methods share no state and can be called in
 * any order. The public static fields are global values that any class can read or overwrite. The
 * toast and dialog factories return their objects without showing them, so the caller decides when
 * to call show().
 */
package com.galmevik.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.galmevik.R;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class Constant {
    /**
     * Mutable global string that starts empty; any class can assign it, so its value depends on
     * whichever code last wrote it.
     */
    public static String img = "";

    public static String SHOW_RATTING = "SHOW_RATTING";
    public static int APP_REQUEST_CODE = 1;
    public static String today_date = "";

    public Context context;

    public Constant() {
    }

    /**
     * Only creates the long-duration toast; nothing appears until the caller calls show() on the
     * result.
     */
    public static Toast showToast(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_LONG);
    }


    public static boolean emailMatcher(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Encrypts the platform-charset bytes of input with AES in ECB mode with PKCS5 padding, then
     * Base64-encodes the ciphertext through commons-codec without line breaks. Padding rounds the
     * ciphertext up to a multiple of 16 bytes, so a 5-byte input gives 16 cipher bytes and 24
     * Base64 characters; decrypt reverses this with the same key.
     */
    public static String encrypt(String input) {
        Cipher cipher;
        byte[] crypted = null;
        try {
            // The literal's bytes are the AES key; their count must be 16, 24 or 32 or init
            // throws, and decrypt must build the identical key.
            SecretKeySpec skey = new SecretKeySpec("PLACEHOLDER_KEY_".getBytes(), "AES");
            Log.e("SecretKey : ", "" + skey);
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skey);
            Log.e("Cipher : ", "" + cipher.toString());
            // doFinal pads and encrypts in one call, so the cipher needs no update() steps.
            crypted = cipher.doFinal(input.getBytes());
            Log.e("Output : ", "" + crypted.toString());
        } catch (Exception e) {
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        return new String(Base64.encodeBase64(crypted));
    }

    /**
     * Reverses encrypt: Base64-decodes, AES-decrypts with the same key, mode and padding, and
     * turns the bytes into a string with the platform charset. Failures such as ciphertext that is
     * not a whole number of 16-byte blocks, a different key or bad padding are caught here instead
     * of thrown.
     */
    public static String decrypt(String input) {
        Cipher cipher;
        byte[] output = null;
        try {
            SecretKeySpec skey = new SecretKeySpec("PLACEHOLDER_KEY_".getBytes(), "AES");
            Log.e("SecretKey : ", "" + skey);
            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            Log.e("Cipher : ", "" + cipher.toString());
            cipher.init(Cipher.DECRYPT_MODE, skey);
            output = cipher.doFinal(Base64.decodeBase64(input.getBytes()));
            Log.e("Output : ", "" + output.toString());
        } catch (Exception e) {
            System.out.println(e.toString());
            Log.e("Exception : ", e.getMessage());
        }
        // output stays null when doFinal never completed, which turns every caught failure into an
        // empty string.
        return output == null ? "" : new String(output);
    }


    /**
     * Builds a fixed-size, untitled progress dialog from dialog_progress with a transparent window
     * background, so only the layout's own drawing shows; the caller must call show() and
     * dismiss().
     */
    public static Dialog getProgress(Context context) {
        Dialog dialog = new Dialog(context);
        // Window features cannot be requested once content is set, so this call has to stay ahead
        // of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_progress, null);
        dialog.setContentView(dialogView);
        // Setting the size after the content makes the window use the _240sdp by _220sdp
        // dimensions instead of wrapping the layout; getDimension returns device pixels as a
        // float, truncated by the int cast.
        dialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen._240sdp), (int) context.getResources().getDimension(R.dimen._220sdp));
        // Only outside touches are blocked; the back key can still close it, because setCancelable
        // keeps its default.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Returns a built but unshown dialog with a title header and an entry animation; the
     * neutral-button callback only dismisses it, so that button closes the dialog with no other
     * effect.
     */
    public static MaterialStyledDialog showMaterialdialog(Context context, String msgTitle, String description) {
        return new MaterialStyledDialog.Builder(context)
                .setTitle(msgTitle)
                .setDescription(description)
                .setStyle(Style.HEADER_WITH_TITLE)
                .withDialogAnimation(true)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
    }

    public static void setClipboard(Context context, String text) {
        // Before API 11 only the text clipboard in android.text exists; later versions take a
        // ClipData with a label. Both branches show the same short toast after copying.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
            Toast.makeText(context, "Referral code copied Successfully", Toast.LENGTH_SHORT).show();
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Referral code copied Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends an ACTION_SEND of plain text that joins a fixed promotional message, a store link
     * built from packageName, and the referral code, letting the user pick a receiving app. If the
     * activity cannot start, the exception is printed and nothing else happens.
     */
    public static void shareIntent(Context context, String referralCode, String packageName) {
        try {
            String msg = "Earn Real Paytm and Freecharge Money..Try this amazing app which gives great rewards and referral amount everyday.\nDownload app https://play.google.com/store/apps/details?id=" + packageName + "\nand join our team and my referral code is " + referralCode;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
            sendIntent.setType("text/plain");
            context.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
