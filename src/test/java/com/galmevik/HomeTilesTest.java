/*
 * Exercises four home-screen tiles: the subscribe dialog, the invite screen with its copy and
 * share actions, the wallet page with back navigation, and the notification list including its
 * empty case. Each test starts from home(), clicks a tile and takes the fragment on top through
 * top(). It reads private fields of that fragment by reflection through field(). It then checks
 * views, started intents, the latest toast and backend state.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galmevik.databinding.AdapterNotficationBinding;
import com.galmevik.databinding.FragmentInviteBinding;
import com.galmevik.databinding.FragmentNotificationBinding;
import com.galmevik.fragment.InviteFragment;
import com.galmevik.fragment.NotificationFragment;
import com.galmevik.fragment.PaytmFragment;
import com.galmevik.main.MainActivity;

import android.databinding.DataBindingUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's tiles: subscribe bonus, invite, the Paytm page and notifications. */
public class HomeTilesTest extends AppTestBase {

    @Test
    public void subscribeOpensTheChannelAndAddsHalfACoinCancelAddsNothing() throws Exception {
        final MainActivity main = home();
        main.binding.linsubscribe.performClick();
        // Cancel must close the dialog without opening anything or crediting anything.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // No started intent means the channel was never opened.
        assertNull(shadowOf(main).getNextStartedActivity());

        main.binding.linsubscribe.performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_ok).performClick();
        // Ok both opens the channel in a viewer and asks the backend for the bonus; only the later
        // toast and balance confirm the credit.
        Intent channel = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertTrue(channel.getDataString(), channel.getDataString().startsWith("https://www.youtube.com/channel/"));
        waitFor(() -> "0.5 coins added to your wallet".equals(toast()));
        assertEquals("0.5", backend.balance("fb-1"));
    }

    @Test
    public void inviteShowsTheStoreLinkWithTheUsersIdToCopyAndShare() throws Exception {
        final MainActivity main = home();
        // The expected link ends with the backend's id for this account as referrer, so installs
        // from it can be tied to this user.
        String link = "https://play.google.com/store/apps/details?id=com.galmevik&referrer=" + backend.userId("fb-1");
        main.binding.linInvite.performClick();
        final InviteFragment invite = (InviteFragment) top(main);
        // The private progress dialog closes when the link request ends, after which the text
        // field holds its final value.
        final Dialog progress = (Dialog) field(invite, "dialog");
        // The shortener's host is unreachable here: its call fails and the long link stays.
        waitFor(() -> !progress.isShowing());
        FragmentInviteBinding binding = (FragmentInviteBinding) field(invite, "inviteBinding");
        assertEquals(link, binding.txtReferralCode.getText().toString());

        binding.imgCopyCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying must also confirm itself with a toast.
        assertEquals("Referral code copied Successfully", toast());

        binding.imgShare.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is fixed: it must close with the referral link itself.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("my referral code is " + link));

        // The header's share icon opens the same screen.
        main.getSupportFragmentManager().popBackStack();
        main.binding.imgShare.performClick();
        assertTrue(top(main) instanceof InviteFragment);
    }

    @Test
    public void paytmPageShowsAndBackReturns() throws Exception {
        final MainActivity main = home();
        main.binding.linWallet.performClick();
        PaytmFragment paytm = (PaytmFragment) top(main);
        assertTrue(paytm.getView().isShown());
        paytm.getView().findViewById(R.id.ivBack).performClick();
        // Back from the wallet page must leave no fragment on top and an empty back stack.
        assertNull(top(main));
        assertEquals(0, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void notificationsListTheUsersEventsWithTheirDates() throws Exception {
        final MainActivity main = home();
        main.binding.linNotification.performClick();
        // The list binding is private to the fragment, and its adapter is set only once the
        // notifications arrive.
        final FragmentNotificationBinding binding = (FragmentNotificationBinding) field(top(main), "binding");
        waitFor(() -> binding.recNotification.getAdapter() != null);
        List<View> rows = rows(binding.recNotification);
        // A fresh account has only its welcome notification, so exactly one row.
        assertEquals(1, rows.size());
        AdapterNotficationBinding row = DataBindingUtil.getBinding(rows.get(0));
        assertEquals("Welcome Asha Rao", row.txtNotificationTitle.getText().toString());
        assertTrue(row.txtDate.getText().toString(), row.txtDate.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void noNotificationsGiveAMessage() throws Exception {
        final MainActivity main = home();
        // The backend holds no notification for this user any more.
        held("notifications").clear();
        main.binding.linNotification.performClick();
        final NotificationFragment fragment = (NotificationFragment) top(main);
        final Dialog progress = (Dialog) field(fragment, "dialog");
        waitFor(() -> !progress.isShowing());
        assertEquals("No Notification Right now", toast());
        // An empty reply sets no adapter at all, so the list stays unset rather than holding zero
        // rows.
        assertNull(((FragmentNotificationBinding) field(fragment, "binding")).recNotification.getAdapter());
    }
}
