/*
 * Builds and dispatches the module's backend requests. CallFinalApi maps a request id from
 * Constants to one API call, passing the path through AndroidUtils.ap3ply34It and, for most
 * endpoints, an AES-encrypted device string from getDeviceInfo. The call runs asynchronously via
 * Retrofit's enqueue and reports either the body text or an error message to the ErrorListner. An
 * optional progress dialog is shown before enqueueing and dismissed in both callbacks, and its
 * state lives in progressDlg, shared by every request made on the same instance.
 */
package add.Native.com.admodule;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddShow
{

    /**
     * startDialog only acts while this is non-null, and dissmissDialog resets it to null, so after
     * one dismissal nothing shows until it is assigned again.
     */
    ProgressDialog progressDlg;
    LayoutInflater layoutInflater;

    String imei = "3481156846581195";

    /**
     * The field is nulled in the catch as well, so a dismiss that throws still leaves no stale
     * dialog reference behind.
     */
    public void dissmissDialog()
    {
        try
        {
            if(progressDlg!=null)
            {
                if(progressDlg.isShowing())
                {
                    progressDlg.dismiss();
                }
                progressDlg = null;
            }
        }catch(Exception ex)
        {
            progressDlg = null;
        }

    }

    /**
     * Does nothing while progressDlg is null, and any exception from show() is swallowed so a
     * dialog problem never stops the request.
     */
    public void startDialog()
    {
        try
        {
            if(progressDlg!=null)
            {
                progressDlg.setMessage("Please Wait");
                progressDlg.show();
            }
        }catch(Exception ex)
        {
            String msg = ex.getMessage();
        }
    }


    /**
     * Returns plain text of the form name=..||model=..||imei=..||version=..||udid=.., with
     * fallbacks for each lookup. For example, an empty Build.MANUFACTURER gives name=unknown. A
     * failed package lookup keeps version at its initial value.
     */
    public static String getDeviceInfo(Context context)
    {
        String name = "";
        String model = "";
        String imei = "";
        String version = "2.4.4";
        String udid = "";
        String serial = "";

        if(udid.equals(""))
        {
            udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        name = Build.MANUFACTURER;
        model = Build.MODEL;
        serial = Build.SERIAL;

        try
        {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getDeviceId throws SecurityException without phone-state permission, and the catch
            // then puts in a fixed number. A null returned without an exception is concatenated as
            // the text null.
            imei = telephonyManager.getDeviceId();
        }catch(Exception ex)
        {
            String msg = ex.getMessage();
            imei = "3481156846581195";
        }

        try
        {
            PackageManager pm = context.getPackageManager();
            // If this lookup throws, the empty catch leaves version at its starting value.
            PackageInfo pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        }catch(Exception ex)
        {

        }

        if(name==null || name.equals(""))
        {
            name = "unknown";
        }

        if(model==null || model.equals(""))
        {
            model = "unknown";
        }

        if(version==null || version.equals(""))
        {
            version = "unknown";
        }

        if(serial==null || serial.equals(""))
        {
            serial = "unknown";
        }


        // The result is returned unencrypted. CallFinalApi wraps it in Security.encrypt before
        // sending it as d_info.
        String deviceInfo = "name="+name+"||model="+model+"||imei="+imei+"||version="+version+"||udid="+udid;

        // Both log lines run on every call, so encrypt also runs here once for logging, on top of
        // the caller's own call.
        Log.e("aaaa","Device Info Without Ncrypt : "+deviceInfo);
        Log.e("aaaa","Device Info Ncrypt : "+Security.encrypt(deviceInfo));

        return deviceInfo;
    }


    public void callAdIdApi(final Context mContext, final ErrorListner listner, int method_id, String data, String token, boolean showDialog)
    {

    }

    /**
     * Picks the endpoint by method_id. Depending on the endpoint, data and token may be ignored:
     * for id_get_balance (1798), getBalance receives only the token and the encrypted device
     * string, and data is unused. An id that matches no case leaves call null, so enqueue throws.
     * The outer catch then logs the error and closes the dialog, and the listener is never called.
     */
    public void CallFinalApi(final Context mContext, final ErrorListner listner, int method_id, String data, String token, boolean showDialog)
    {
        try
        {

            Call<ResponseBody> call = null;

            switch (method_id)
            {
                case Constants.id_login:
                    // Paths are kept as byte arrays in Constants and go through ap3ply34It before
                    // use. The Log line only prints the full URL and does not affect the request.
                    call = AndroidUtils.callAPI().login(AndroidUtils.ap3ply34It(Constants.url_login), data, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_login));
                    break;

                case Constants.id_signup:
                    call = AndroidUtils.callAPI().signup(AndroidUtils.ap3ply34It(Constants.url_signup), data, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_signup));
                    break;

                case Constants.id_add_coin:
                    call = AndroidUtils.callAPI().add_coin(AndroidUtils.ap3ply34It(Constants.url_add_coin), token, data, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_add_coin));
                    break;
                case Constants.id_redeem_request:
                    call = AndroidUtils.callAPI().redeem_request(AndroidUtils.ap3ply34It(Constants.url_redeem_request), token, data, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_redeem_request));
                    break;
                case Constants.id_get_notification:
                    call = AndroidUtils.callAPI().getNotification(AndroidUtils.ap3ply34It(Constants.url_get_notification), token, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_get_notification));
                    break;
                case Constants.id_get_myteam:
                    call = AndroidUtils.callAPI().getMyTeam(AndroidUtils.ap3ply34It(Constants.url_get_team), token, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_get_team));
                    break;
                // Here data becomes a query value ahead of token, following the parameter order
                // getRefferalcode declares.
                case Constants.id_adrefferal:
                    call = AndroidUtils.callAPI().getRefferalcode(AndroidUtils.ap3ply34It(Constants.url_adRefferal), data,token, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_adRefferal));
                    break;
                case Constants.id_get_balance:
                    call = AndroidUtils.callAPI().getBalance(AndroidUtils.ap3ply34It(Constants.url_get_balance), token, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_get_balance));
                    break;
                case Constants.id_get_redeem_history:
                    call = AndroidUtils.callAPI().getRedeenHistory(AndroidUtils.ap3ply34It(Constants.url_get_redeem_history), token, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_get_redeem_history));
                    break;
                case Constants.id_date:
                    call = AndroidUtils.callAPI().getDate(AndroidUtils.ap3ply34It(Constants.url_date));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_date));
                    break;
                case Constants.id_get_transaction:
                    call = AndroidUtils.callAPI().getTransaction(AndroidUtils.ap3ply34It(Constants.url_get_transaction), token, Security.encrypt(getDeviceInfo(mContext)));
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_get_transaction));
                    break;
                // getOffers sends only the token, with no device info.
                case Constants.id_get_offer:
                    call = AndroidUtils.callAPI().getOffers(AndroidUtils.ap3ply34It(Constants.url_get_offer), token);
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_get_offer));
                    break;
                // This is the only request built from callAPIAD and logged against AD_BASE_URL,
                // and data is sent as the app query value.
                case Constants.id_get_adId:
                    call = AndroidUtils.callAPIAD().getAdId(AndroidUtils.ap3ply34It(Constants.url_getAdId), data);
                    Log.d("URL **** ", AndroidUtils.ap3ply34It(Constants.AD_BASE_URL)+AndroidUtils.ap3ply34It(Constants.url_getAdId));
                    break;

            }

            // Both callbacks dismiss regardless, which does no harm when no dialog was shown
            // because dissmissDialog checks for null.
            if (showDialog)
                startDialog();
            // enqueue returns at once, and Retrofit later delivers exactly one of the two
            // callbacks, on the Android main thread by default.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    dissmissDialog();
                    // A non-2xx status goes to onFailed with the HTTP reason phrase, which is
                    // empty for HTTP/2 responses.
                    if (!response.isSuccessful()) {
                        listner.onFailed(response.message());
                        return;
                    }
                    String strResponse = null;
                    try {
                        // string() reads the whole body and closes it, so it can be read only
                        // once. A read error is reported through onFailed instead of onLoaded.
                        strResponse = response.body().string();
                    } catch(IOException e) {
                        e.printStackTrace();
                        listner.onFailed(e.getMessage());
                        return;
                    }
                    Log.d("msg", "CallFinal Response : "+strResponse);
                    // Only the raw text is passed on, and any parsing is left to the listener.
                    listner.onLoaded(strResponse);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
                    dissmissDialog();
                    listner.onFailed(t.getMessage());
                }
            });
        }catch (Exception ex)
        {
            // Reached when building or enqueueing the call throws, for example when call stays
            // null. The listener is not notified on this path.
            Log.e("Exception", ex.getMessage());
            ex.printStackTrace();
            dissmissDialog();
        }
    }
}
