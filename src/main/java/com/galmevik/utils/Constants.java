/*
 * Holds app-wide values: string fields that mostly carry their own name as their value, two small
 * double amounts, and final byte arrays. confidential() reads a byte array as UTF-8 Base64 text,
 * DES-decrypts it with a key derived from the app's package name, and turns "%2F" back into "/",
 * returning "" on failure. The toast and progress-dialog helpers behave like those in Constant and
 * return their objects unshown.
 */
package com.galmevik.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.galmevik.R;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Constants {
    /**
     * Plain public static and not final, so any class can replace this string at run time.
     */
    public static String SECRET_KEY = "YOUR_SECRET_KEY";
    /**
     * A static final String with a constant initializer is a compile-time constant, so its value
     * is inlined into the code that reads it.
     */
    public static final String FEEDBACK_EMAIL = "";

    /**
     * Doubles cannot hold 0.0000005 or 0.0000001 exactly, so sums built from these values drift
     * slightly and == comparisons on totals are unreliable.
     */
    public static double FIX_AMOUNT = 0.0000005;
    public static double WATCH_VIDEO = 0.0000001;

    /**
     * Each of these fields holds its own name as its value; none is final, so a reassignment
     * anywhere changes the value every reader sees.
     */
    public static String USER_ID = "USER_ID";
    public static String USER_NAME = "USER_NAME";
    public static String USER_SOCIAL_TYPE = "USER_SOCIAL_TYPE";
    public static String USER_SOCIAL_ID = "USER_SOCIAL_ID";
    public static String USER_GENDER = "USER_GENDER";

    public static String USER_EMAIL = "USER_EMAIL";
    public static String USER_IMAGE = "USER_IMAGE";
    public static String USER_BALANCE = "USER_BALANCE";
    public static String CREATED_DATE = "CREATED_DATE";

    public static String USER_IS_SIGNUP = "USER_IS_SIGNUP";
    public static String BTC_RUPEE = "BTC_RUPEE";
    public static String BTC_DOLLOR = "BTC_DOLLOR";
    public static String BTC_EURO = "BTC_EURO";
    public static String SERVER_DATE = "SERVER_DATE";
    public static String CLICKED_DATE = "CLICKED_DATE";
    public static String SPIN_CLICKED_DATE = "SPIN_CLICKED_DATE";
    public static String SHOW_RATTING = "SHOW_RATTING";

    public static String SPIN_COUNT = "SPIN_COUNT";
    public static String FIRST_TIME_SPIN = "FIRST_TIME_SPIN";

    public static String VIDEO_REWARDED = "VIDEO_REWARDED";


    /*api*/

    public static final byte[] bt_login = {74, 66, 48, 43, 57, 99, 76, 99, 68, 65, 51, 69, 73, 117, 119, 53, 82, 69, 75, 72, 77, 103, 61, 61, 10};
    /**
     * On these arrays final fixes only the reference; any class can still overwrite their
     * elements.
     */
    public static final byte[] bt_add_bitcoin = {114, 77, 106, 84, 84, 112, 72, 110, 67, 67, 82, 122, 113, 119, 75, 80, 111, 121, 105, 88, 57, 53, 70, 68, 107, 85, 85, 74, 89, 121, 50, 75, 10};
    public static final byte[] bt_makerequest = {102, 79, 75, 104, 111, 75, 50, 101, 54, 106, 55, 110, 55, 47, 51, 68, 117, 47, 120, 110, 121, 74, 70, 68, 107, 85, 85, 74, 89, 121, 50, 75, 10};
    public static final byte[] bt_leaderboard = {79, 75, 104, 67, 57, 71, 49, 76, 105, 90, 86, 112, 67, 109, 66, 54, 90, 52, 80, 87, 121, 74, 70, 68, 107, 85, 85, 74, 89, 121, 50, 75, 10};

    public static final byte[] date = {106, 72, 68, 118, 116, 112, 85, 118, 106, 88, 55, 111, 88, 116, 105, 117, 76, 89, 67, 72, 112, 65, 61, 61, 10};
    public static final byte[] bt_balance = {116, 54, 78, 78, 56, 69, 51, 87, 83, 109, 88, 116, 89, 79, 71, 115, 102, 97, 75, 101, 112, 81, 61, 61, 10};
    public static final byte[] bt_withdraw_history = {66, 82, 50, 101, 101, 53, 55, 65, 120, 119, 121, 107, 118, 72, 99, 89, 111, 53, 82, 80, 66, 109, 115, 101, 72, 88, 99, 69, 97, 102, 108, 83, 10};
    public static final byte[] currentprice = {88, 119, 122, 109, 99, 80, 51, 75, 99, 53, 108, 99, 77, 115, 98, 122, 83, 66, 105, 47, 116, 98, 68, 101, 115, 102, 104, 54, 76, 103, 78, 57, 10};
    public static final byte[] currentprice_inr_json = {88, 119, 122, 109, 99, 80, 51, 75, 99, 53, 108, 118, 73, 43, 110, 122, 99, 56, 104, 57, 70, 67, 116, 99, 102, 115, 70, 103, 119, 82, 89, 87, 10};

    public static final byte[] bt_add_refferal = {109, 84, 111, 118, 85, 112, 87, 43, 74, 79, 52, 101, 119, 79, 107, 48, 56, 107, 105, 55, 122, 122, 82, 75, 102, 87, 119, 102, 103, 119, 109, 99, 102, 83, 54, 82, 97, 110, 65, 86, 104, 49, 71, 90, 80, 48, 79, 85, 67, 69, 56, 84, 97, 43, 104, 101, 50, 75, 52, 116, 103, 73, 101, 107, 10};


    public static final byte[] appUrlMain = {117, 65, 74, 117, 115, 49, 66, 110, 74, 98, 97, 99, 120, 99, 86, 113, 79, 107, 108, 105, 100, 81, 68, 75, 103, 103, 72, 106, 103, 90, 99, 103, 69, 54, 57, 50, 43, 102, 83, 55, 47, 103, 84, 88, 118, 113, 52, 65, 75, 50, 117, 100, 101, 65, 50, 70, 121, 102, 79, 69, 87, 114, 103, 51, 10};
    /**
     * Separate from Constant.img, which is a mutable String in the other class.
     */
    public final static byte[] img = {117, 65, 74, 117, 115, 49, 66, 110, 74, 98, 97, 99, 120, 99, 86, 113, 79, 107, 108, 105, 100, 90, 107, 116, 106, 115, 85, 54, 67, 56, 109, 120, 113, 115, 78, 108, 112, 119, 81, 119, 51, 43, 68, 66, 57, 118, 108, 81, 80, 84, 73, 109, 75, 65, 61, 61, 10};


    /**
     * Same as Constant.showToast: the toast has long duration but is not shown.
     */
    public static Toast showToast(Context context, String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Works in three stages: the bytes become a UTF-8 string, that string is Base64-decoded, and
     * the result is DES-decrypted with a key built from this app's package name. Any failure in
     * the last two stages leaves bse as "", so callers get an empty string rather than an
     * exception.
     */
    public static String confidential(Context context, byte[] byte_url) {
        String bse = "";
        String url = "";
        try {
            url = new String(byte_url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // DESKeySpec uses only the first 8 bytes, so for a package name "com.example.app" the
            // key bytes are "com.exam". A name shorter than 8 bytes throws, and the method returns
            // "". Data therefore decrypts only under a package name sharing those 8 bytes with the
            // one it was made with.
            DESKeySpec keySpec = new DESKeySpec(context.getPackageName().getBytes("UTF8"));
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(keySpec);

            byte[] ep = Base64.decode(url, Base64.DEFAULT);
            // "DES" alone leaves mode and padding to the provider's defaults; a fresh Cipher per
            // call keeps concurrent calls from sharing one.
            Cipher cipher = Cipher.getInstance("DES"); // cipher is not thread safe
            cipher.init(Cipher.DECRYPT_MODE, key);

            byte[] dvb = cipher.doFinal(ep);
            bse = new String(dvb, "UTF-8");
            // Only the "%2F" escape is undone, so "a%2Fb" becomes "a/b" while other escapes such
            // as "%3A" stay as they are.
            bse = bse.replace("%2F", "/");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bse;
    }


    /**
     * Matches Constant.getProgress: an untitled, transparent-background dialog from
     * dialog_progress, sized to _240sdp by _220sdp, that outside touches do not close; the caller
     * shows and dismisses it.
     */
    public static Dialog getProgress(Context context) {
        Dialog dialog = new Dialog(context);
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_progress, null);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout((int) context.getResources().getDimension(R.dimen._240sdp), (int) context.getResources().getDimension(R.dimen._220sdp));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
