/*
 * A redeem screen that sends payout requests by four methods and shows the server's reply. Each
 * card first runs a storage-permission check. Card 1 opens a popup where a screenshot is picked,
 * copied to a PNG file and uploaded with encrypted form data through WebApiHelper, whose reply is
 * read in setResponce. The other cards and the inline OK button send encrypted number, amount and
 * method text through AddShow.CallFinalApi. The popups share fields (alertDialog, the input views,
 * method_, newFile, requestParams), so the views read on OK are those of the most recently opened
 * popup.
 */
package com.galmevik.fragment;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galmevik.R;
import com.galmevik.databinding.FragmentRedeemBinding;
import com.galmevik.utils.Constant;
import com.galmevik.utils.Constants;
import com.galmevik.utils.StoreUserData;
import com.galmevik.utils.WebApiHelper;
import com.google.android.gms.ads.AdRequest;
import com.loopj.android.http.RequestParams;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;
import static add.Native.com.admodule.Constants.id_redeem_request;

public class RedeemFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView before initView reads it.
     */
    FragmentRedeemBinding binding;
    private StoreUserData storeUserData;
    private Dialog dialog;
    /**
     * Request code that onActivityResult matches to tell a gallery pick apart from other results.
     */
    private int PICK_IMAGE_REQUEST = 9;
    /**
     * The PNG copy of the picked screenshot. It is set to null after a failed write, and it is
     * uploaded as the "file" part of requestParams.
     */
    private File newFile;
    private AlertDialog.Builder dialogBuilder;
    private AlertDialog alertDialog;
    /**
     * Starts false and is changed only by the permission callbacks in isPermissionGranted.
     */
    boolean isPermissionGrantedOrNot;
    EditText editNumber, editAmount;
    ImageView imgUpload;
    private Button btn_ok, btn_cancel;
    /**
     * Method code sent with a popup's request. A method name that matches no branch leaves the
     * previous value, or null before any popup has set it.
     */
    private String method_;
    private TextView txtHeader, txt_msg;
    /**
     * Created once in initView and reused: each card-1 OK press puts "data" and "file" into this
     * same object before the upload reads it.
     */
    RequestParams requestParams;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view for the framework to
        // attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_redeem, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        requestParams = new RequestParams();
        // One progress dialog is shared by image processing and callRedeemApi; every show or
        // dismiss checks its current state first.
        dialog = Constants.getProgress(getActivity());
        storeUserData = new StoreUserData(getActivity());
        binding.card1.setOnClickListener(this);
        binding.card2.setOnClickListener(this);
        binding.card3.setOnClickListener(this);
        binding.card4.setOnClickListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView1.loadAd(adRequest);
        // The inline form always sends method code "0", in the argument order amount, code,
        // number.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callRedeemApi(binding.editAmount.getText().toString().trim(), "0", binding.editNumber.getText().toString().trim());
            }
        });
    }


    /**
     * Returns the field's value as it stands after request() returns. onGrant and onDenied set it,
     * so a card click goes ahead only when the field is already true at that point.
     */
    public boolean isPermissionGranted() {
        new PermissionWrapper.Builder(getActivity())
                .addPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"})
                .addPermissionRationale("Without Permission you can not Access Gallery")
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        isPermissionGrantedOrNot = true;
                    }

                    @Override
                    public void onDenied(String permission) {
                        isPermissionGrantedOrNot = false;
                    }
                })
                .build()
                .request();

        return isPermissionGrantedOrNot;
    }

    @Override
    public void onClick(View v) {
        // Card 1 opens the popup with an image upload, and cards 2 to 4 open the text-only popup.
        // Each is gated by isPermissionGranted.
        switch (v.getId()) {
            case R.id.card1:
                if (isPermissionGranted()) {
                    showPopupPayment("paytm");
                }
                break;
            case R.id.card2:
                if (isPermissionGranted()) {
                    showPopupPaymentforother("freecharge");
                }

                break;
            case R.id.card3:
                if (isPermissionGranted()) {
                    showPopupPaymentforother("upi");
                }

                break;
            case R.id.card4:
                if (isPermissionGranted()) {
                    showPopupPaymentforother("bitcoin");
                }

                break;
        }
    }

    /*card2 and others number and amount*/

    private void showPopupPaymentforother(String method) {
        // Each call builds a new dialog and overwrites the shared view fields, so later reads see
        // this popup's inputs.
        dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.payment_dialogother, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        btn_ok = dialogView.findViewById(R.id.btn_ok);
        imgUpload = dialogView.findViewById(R.id.imgUpload);
        txtHeader = dialogView.findViewById(R.id.txtHeader);
        editAmount = dialogView.findViewById(R.id.editAmount);
        editNumber = dialogView.findViewById(R.id.editNumber);
        btn_cancel = dialogView.findViewById(R.id.btn_cancel);

        // The raw method name is inserted, e.g. "upi" gives "Enter your upi Details".
        txtHeader.setText("Enter your " + method + " Details");
        editNumber.setHint("Enter your " + method + " Number");
        // Method codes are "0" for paytm, "1" for freecharge, "2" for upi and "3" for bitcoin.
        if (method.equals("freecharge")) {
            method_ = "1";
        }else if (method.equals("upi")) {
            method_ = "2";
        }else if (method.equals("bitcoin")) {
            method_ = "3";
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends before dismissing; the request's progress and reply dialogs are handled in
                // callRedeemApi, not by this popup.
                callRedeemApi(editAmount.getText().toString().trim(), method_, editNumber.getText().toString().trim());
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /*card1set value*/

    private void showPopupPayment(String method) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.payment_dialog, null);
        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.create();
        alertDialog.setCancelable(false);
        btn_ok = dialogView.findViewById(R.id.btn_ok);
        imgUpload = dialogView.findViewById(R.id.imgUpload);
        txtHeader = dialogView.findViewById(R.id.txtHeader);
        editAmount = dialogView.findViewById(R.id.editAmount);
        editNumber = dialogView.findViewById(R.id.editNumber);
        btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        txtHeader.setText("Enter your " + method + " Details");
        editNumber.setHint("Enter your " + method + " Number");
        if (method.equals("paytm")) {
            method_ = "0";
        }

        // The tag "One" marks that no image has been copied yet; onActivityResult changes it to
        // "Two" after a successful copy.
        imgUpload.setTag("One");

        imgUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                // The chosen image comes back to onActivityResult with PICK_IMAGE_REQUEST (9).
                startActivityForResult(Intent.createChooser(intent, "Choose Review screenShot..."), PICK_IMAGE_REQUEST);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, number "12345", amount "50" and method_ "0" give
                // "number=12345::amount=50::method=0".
                String data = "number=" + editNumber.getText().toString().trim() + "::amount=" + editAmount.getText().toString().trim() + "::method=" + method_;

                // This path encrypts with Constant.encrypt, and its reply is decrypted with
                // Constant.decrypt in setResponce. The text-only path uses Security instead.
                requestParams.put("data", Constant.encrypt(data));

                try {
                    // A FileNotFoundException is only logged, and requestPermission below still
                    // runs.
                    requestParams.put("file", newFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The upload itself runs only from the grant callback of requestPermission.
                requestPermission();
            }
        });
        alertDialog.show();

    }

    /**
     * Asks for storage, phone-state and network-state permissions. Grant starts the multipart
     * upload, and a denial shows showAlertDialog.
     */
    public void requestPermission() {
        new PermissionWrapper.Builder(getActivity())
                .addPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
                        "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE"})
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        callredeemrequestApi();

                    }

                    @Override
                    public void onDenied(String permission) {
                        showAlertDialog();
                    }
                })
                .build()
                .request();
    }

    /**
     * Reached from the "Allow" button. A denial here shows showAlertDialog again, so the user can
     * keep retrying until the permissions are granted or they press Cancel.
     */
    private void checkPermissionForImei() {
        new PermissionWrapper.Builder(getActivity())
                .addPermissions(new String[]{"android.permission.READ_PHONE_STATE"})
                .addPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"})
                .addPermissionRationale("Rationale message")
                .addPermissionsGoSettings(true)
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        callredeemrequestApi();
                        Log.e("Success", "Permission was granted.");
                    }

                    @Override
                    public void onDenied(String permission) {
                        showAlertDialog();
                        Log.i("failure", "Permission was not granted.");
                    }
                })
                .build()
                .request();
    }

    private void showAlertDialog() {
        // Showing this dialog leaves the payment popup in the alertDialog field unchanged.
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        // Each button closes this dialog only; the payment popup's state and requestParams stay as
        // they were for a retry.
        builder.setMessage("Without Permission Application may not work properly. Please allow permission");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                checkPermissionForImei();
            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final android.support.v7.app.AlertDialog permissionDialog = builder.create();
        permissionDialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() != null) {
            // A cancelled pick, a missing intent or a missing URI skips all processing, so newFile
            // keeps its previous value.
            if (requestCode == PICK_IMAGE_REQUEST && resultCode == getActivity().RESULT_OK && null != data && data.getData() != null) {
                // Each failure branch below dismisses this progress dialog; processing carries on
                // until the copy is written, and stops if it can't be.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                Uri filePath = data.getData();
                Bitmap bitmap = null;
                try {
                    // The image is read through the ContentResolver from the returned content URI,
                    // not from a file path.
                    InputStream imageStream = getActivity().getContentResolver().openInputStream(filePath);
                    // If the stream is not a decodable image, BitmapFactory returns null and
                    // bitmap stays null.
                    bitmap = BitmapFactory.decodeStream(imageStream);
                    imageStream.close();
                } catch (IOException e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                }
                // A fixed folder on primary external storage; mkdirs creates it and any missing
                // parents on first use.
                String path = "/storage/emulated/0/.BankServies";
                File f = new File(path);
                if (!f.exists()) {
                    f.mkdirs();
                }
                // The name is the current time in milliseconds plus ".png", so each pick writes a
                // new file rather than replacing the last one.
                newFile = new File(path + "/" + System.currentTimeMillis() + ".png");

                try {
                    // A failure here is logged and processing continues; the FileOutputStream
                    // below then makes the attempt that decides success.
                    newFile.createNewFile();
                } catch (IOException e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    e.printStackTrace();
                }

                try (FileOutputStream out = new FileOutputStream(newFile)) {
                    assert bitmap != null;
                    // PNG is lossless, so the platform ignores the quality value 10.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 10, out);
                    out.flush();
                    out.close();

                    // Makes the new file visible to media queries; the completion callback does
                    // nothing.
                    MediaScannerConnection.scanFile(getActivity(), new String[]{newFile.getAbsolutePath()}, null,

                            new MediaScannerConnection.OnScanCompletedListener() {
                                public void onScanCompleted(String path, Uri uri) {

                                }
                            });
                } catch (Exception e) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    e.printStackTrace();
                    // No usable copy: nothing is previewed or uploaded.
                    newFile.delete();
                    newFile = null;
                    return;
                }
                // The preview loads the original picked URI, not the written copy.
                imgUpload.setImageURI(filePath);
                imgUpload.setTag("Two");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * The methodCode argument is sent as the method. The progress dialog shown here is closed on
     * success, on a parse error and on failure.
     */
    private void callRedeemApi(String amount, String methodCode, String number) {
        // Shows the progress dialog only if it is not already visible, so repeated calls do not
        // stack it.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // For example, number " 123 ", amount "20" and code "2" give
        // "number=123::amount=20::method=2"; only the number is trimmed here.
        String data = "number=" + number.trim()
                + "::amount=" + amount + "::method=" + methodCode;
        // The request is sent with the id_redeem_request id, the Security-encrypted data and the
        // stored "token" value.
        new AddShow().CallFinalApi(getActivity(), new ErrorListner() {
            @Override
            public void onLoaded(String response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // The reply is Security-decrypted before parsing. A missing "status" reads as
                    // "" through optString and so takes the error branch.
                    JSONObject jsonObject = new JSONObject(Security.decrypt(response));
                    if (jsonObject.optString("status").equals("1")) {
                        // getString("msg") throws JSONException when "msg" is absent, and that is
                        // caught below without showing any dialog.
                        new LovelyStandardDialog(getActivity())
                                .setTopColorRes(R.color.colorPrimary)
                                .setTopTitle("Success")
                                .setTopTitleColor(R.color.white)
                                .setButtonsColorRes(R.color.colorPrimary)
                                .setMessage(jsonObject.getString("msg"))
                                .setNeutralButton("Ok", null)
                                .show();
                    } else {
                        new LovelyStandardDialog(getActivity())
                                .setTopColorRes(R.color.colorPrimary)
                                .setTopTitle("Error")
                                .setTopTitleColor(R.color.white)
                                .setButtonsColorRes(R.color.colorPrimary)
                                .setMessage(jsonObject.getString("msg"))
                                .setNeutralButton("Ok", null)
                                .show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                // A failure is only logged; the user sees no message beyond the progress dialog
                // closing.
                Log.e("redeem", "onFailed()" + msg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, id_redeem_request, Security.encrypt(data), storeUserData.getString("token"), false);
    }

    private void callredeemrequestApi() {

        // 12 is the request number that setResponce handles.
        WebApiHelper webApiHelper = new WebApiHelper(12, this, true);
        webApiHelper.callPostApi(getActivity(), add.Native.com.admodule.Constants.url_redeem_request, requestParams);

    }

    /**
     * Handles only request 12. The reply is Constant-decrypted, and its "msg" is toasted for
     * status "1" or "0". Other statuses do nothing, and JSON errors are only logged.
     */
    public void setResponce(int requestnumber, String responce) {
        switch (requestnumber) {
            case 12:
                JSONObject responceObject;
                try {
                    responceObject = new JSONObject(Constant.decrypt(responce));
                    String status = responceObject.getString("status");
                    if (status.equals("1")) {
                        String msg = responceObject.getString("msg");
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    } else if (status.equals("0")) {
                        String msg = responceObject.getString("msg");
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }
}
