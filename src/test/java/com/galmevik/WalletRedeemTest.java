package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;
import add.Native.com.admodule.Security;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.galmevik.adapter.Withdraw_History_adapter;
import com.galmevik.databinding.FragmentRedeemBinding;
import com.galmevik.fragment.RedeemFragment;
import com.galmevik.fragment.WalletFragment;
import com.galmevik.model.Datum;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.StoreUserData;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class WalletRedeemTest extends AppTestBase {
    private static final String DATE = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d";

    /** Adds coins through the backend's add-coin call, as the app's bonuses do. */
    private void addCoins(MainActivity main, final String amount) throws Exception {
        new AddShow().CallFinalApi(main, new ErrorListner() {
            @Override
            public void onLoaded(String result) {
            }

            @Override
            public void onFailed(String error) {
            }
        }, 1498, Security.encrypt("title=Watch Video Bonus::amount=" + amount + "::hax=1"), new StoreUserData(main).getString("token"), false);
        waitFor(() -> amount.equals(backend.balance("fb-1")));
    }

    private static FragmentRedeemBinding open(MainActivity main) throws Exception {
        main.binding.linRedeem.performClick();
        return (FragmentRedeemBinding) field(top(main), "binding");
    }

    /** Waits for the reply's dialog (title bar, message, buttons); returns its title and message. */
    private static String reply(final Dialog before) throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && content(ShadowDialog.getLatestDialog()).getChildAt(0) instanceof TextView);
        ViewGroup root = content(ShadowDialog.getLatestDialog());
        return ((TextView) root.getChildAt(0)).getText() + ": " + ((TextView) root.getChildAt(1)).getText();
    }

    private static ViewGroup content(Dialog dialog) {
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String submit(FragmentRedeemBinding form, String number, String amount) throws Exception {
        form.editNumber.setText(number);
        form.editAmount.setText(amount);
        Dialog before = ShadowDialog.getLatestDialog();
        form.btnOk.performClick();
        return reply(before);
    }

    private static void grantStorageAndPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app keeps its copy of the screenshot under a fixed device path; remove it from this machine. */
    @After
    public void removeSavedCopy() {
        File dir = new File("/storage/emulated/0/.BankServies");
        File[] copies = dir.listFiles();
        if (copies != null) {
            for (File copy : copies) {
                if (copy.getName().matches("\\d+\\.png")) {
                    copy.delete();
                }
            }
        }
        for (File f = dir; f != null && !f.getPath().equals("/"); f = f.getParentFile()) {
            f.delete();
        }
    }

    /** Opens the Wallet from the drawer; returns its screen once it shows the balance. */
    private static View openWallet(MainActivity main, String balance) throws Exception {
        tapDrawerRow(main, 4);
        final View wallet = top(main).getView();
        waitFor(() -> text(wallet, R.id.txtBalance).equals(balance));
        return wallet;
    }

    /** The rows of a list in one of the Wallet screen's tabs, once its reply has arrived. */
    private static List<View> tabRows(View wallet, int list) throws Exception {
        waitFor(() -> wallet.findViewById(list) != null && ((RecyclerView) wallet.findViewById(list)).getAdapter() != null);
        return rows((RecyclerView) wallet.findViewById(list));
    }

    @Test
    public void walletShowsBalanceEarningsAndRedeemHistory() throws Exception {
        final MainActivity main = home();
        addCoins(main, "5");
        submit(open(main), "9876543210", "2");
        View wallet = openWallet(main, "3");

        List<View> rows = tabRows(wallet, R.id.rec_transactionHistory);
        assertEquals(1, rows.size());
        assertEquals("Watch Video Bonus", text(rows.get(0), R.id.all_coin_list_type_tv));
        assertEquals("5", text(rows.get(0), R.id.all_coin_list_amount_tv));
        assertTrue(text(rows.get(0), R.id.all_coin_list_date_tv).matches(DATE));

        TabLayout tabs = wallet.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) wallet.findViewById(R.id.viewPagerWallet)).getCurrentItem());
        rows = tabRows(wallet, R.id.rec_withdrawHistory);
        assertEquals(1, rows.size());
        assertEquals("2", text(rows.get(0), R.id.all_coin_list_amount_tv));
        assertEquals("asha@example.com", text(rows.get(0), R.id.txt_email));
        assertEquals("Pending", text(rows.get(0), R.id.txt_status));
        assertTrue(text(rows.get(0), R.id.all_coin_list_date_tv).matches(DATE));

        // Back to the first tab and leave at once: the tab's delayed fetch doesn't run once it is
        // gone, so no spinner is left over Home. Opened again, the tabs show their lists.
        tabs.getTabAt(0).select();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        wallet = openWallet(main, "3");
        rows = tabRows(wallet, R.id.rec_transactionHistory);
        assertEquals("Watch Video Bonus", text(rows.get(0), R.id.all_coin_list_type_tv));

        wallet.findViewById(R.id.linRedeemNow).performClick();
        assertTrue(top(main) instanceof RedeemFragment);
    }

    @Test
    public void aRefusalThatComesAfterTheWalletIsGoneShowsNothing() throws Exception {
        MainActivity main = home();
        stored().setString("token", "expired");
        // The stand-in answers under its own lock: hold it so the refusals come after the Wallet is gone.
        synchronized (backend) {
            tapDrawerRow(main, 4);
            main.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        idleAWhile();
        assertFalse(top(main) instanceof WalletFragment);
    }

    @Test
    public void withdrawRowsLabelEachStatus() throws Exception {
        MainActivity main = home();
        List<Datum> history = new ArrayList<>();
        for (String status : new String[]{"0", "1", "2"}) {
            Datum datum = new Datum();
            datum.coins = "1";
            datum.updatedDate = "2024-01-02 03:04:05";
            datum.email = "asha@example.com";
            datum.status = status;
            history.add(datum);
        }
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(new Withdraw_History_adapter(main, history));
        main.setContentView(list);
        List<View> rows = rows(list);
        assertEquals("Pending", text(rows.get(0), R.id.txt_status));
        assertEquals("Success", text(rows.get(1), R.id.txt_status));
        assertEquals("Failed", text(rows.get(2), R.id.txt_status));
    }

    @Test
    public void formSendsNumberAmountAndPaytmMethod() throws Exception {
        MainActivity main = home();
        addCoins(main, "5");
        FragmentRedeemBinding form = open(main);
        assertEquals("Success: Redeem request submitted, it is pending", submit(form, "9876543210", "2"));
        assertEquals("3", backend.balance("fb-1"));
        JSONObject request = (JSONObject) held("redeems").get(0);
        assertEquals("9876543210", request.getString("number"));
        assertEquals("2", request.getString("coins"));
        assertEquals("0", request.getString("method"));
    }

    @Test
    public void refusalsShowTheBackendsMessage() throws Exception {
        MainActivity main = home();
        addCoins(main, "1");
        FragmentRedeemBinding form = open(main);
        assertEquals("Error: Please enter your number", submit(form, "", "1"));
        assertEquals("Error: Insufficient balance", submit(form, "9876543210", "1.5"));
        assertEquals("1", backend.balance("fb-1"));
        assertEquals(0, held("redeems").size());
    }

    @Test
    public void paytmPopupUploadsTheScreenshotWithTheRequest() throws Exception {
        MainActivity main = home();
        addCoins(main, "4");
        FragmentRedeemBinding form = open(main);
        // Without the storage permission the card only asks for it.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        form.card1.performClick();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        grantStorageAndPhone();

        form.card1.performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter your paytm Details", text(shown(popup), R.id.txtHeader));
        popup.findViewById(R.id.imgUpload).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        Intent picked = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, picked.getAction());
        // The gallery answers with a content Uri of the picked screenshot.
        final ByteArrayOutputStream shot = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", shot);
        Uri image = Uri.parse("content://com.example.gallery/screenshots/7");
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(shot.toByteArray()));
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals("Two", popup.findViewById(R.id.imgUpload).getTag());

        ((EditText) popup.findViewById(R.id.editNumber)).setText("9123456780");
        ((EditText) popup.findViewById(R.id.editAmount)).setText("1.5");
        popup.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> "Redeem request submitted, it is pending".equals(toast()));
        assertEquals("2.5", backend.balance("fb-1"));
        JSONObject request = (JSONObject) held("redeems").get(0);
        assertEquals("9123456780", request.getString("number"));
        assertEquals("0", request.getString("method"));
        List<?> uploaded = held("screenshots");
        assertEquals(1, uploaded.size());
        BufferedImage received = ImageIO.read(new ByteArrayInputStream((byte[]) uploaded.get(0)));
        assertEquals(4, received.getWidth());
        assertEquals(4, received.getHeight());
    }

    @Test
    public void aPaytmReplyThatCanNotBeDecryptedIsOnlyLogged() throws Exception {
        MainActivity main = home();
        FragmentRedeemBinding form = open(main);
        grantStorageAndPhone();
        form.card1.performClick();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        serverAnswers(200, "Service unavailable");
        popup.findViewById(R.id.btn_ok).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
    }

    @Test
    public void otherCardsSendTheirMethodCodes() throws Exception {
        MainActivity main = home();
        addCoins(main, "6");
        FragmentRedeemBinding form = open(main);
        grantStorageAndPhone();
        String[] names = {"freecharge", "upi", "bitcoin"};
        android.support.v7.widget.CardView[] cards = {form.card2, form.card3, form.card4};
        for (int i = 0; i < 3; i++) {
            cards[i].performClick();
            AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Enter your " + names[i] + " Details", text(shown(popup), R.id.txtHeader));
            ((EditText) popup.findViewById(R.id.editNumber)).setText("id-" + names[i]);
            ((EditText) popup.findViewById(R.id.editAmount)).setText("1");
            Dialog before = ShadowDialog.getLatestDialog();
            popup.findViewById(R.id.btn_ok).performClick();
            assertFalse(popup.isShowing());
            assertEquals("Success: Redeem request submitted, it is pending", reply(before));
        }
        assertEquals("3", backend.balance("fb-1"));
        List<?> history = held("redeems");
        for (int i = 0; i < 3; i++) {
            JSONObject request = (JSONObject) history.get(i);
            assertEquals("id-" + names[i], request.getString("number"));
            assertEquals(String.valueOf(i + 1), request.getString("method"));
        }
    }
}
