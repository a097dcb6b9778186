package com.galmevik;

import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.databinding.DataBindingUtil;

import com.galmevik.databinding.AdapterNotficationBinding;
import com.galmevik.main.LoginActivity;
import com.galmevik.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start command (see README): Robolectric hosts the app, the backend stand-in answers. Starts the
 * launcher, signs in with a tap, prints the home screen; starts again with the stored token; logs out.
 */
public class Start extends AppTestBase {
    @Test
    public void start() throws Exception {
        final MainActivity main = home();
        waitFor(() -> main.binding.recNotification.getAdapter() != null);
        System.out.println("Home screen: balance " + main.binding.txtBalance.getText());
        RecyclerView list = main.binding.recNotification;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            AdapterNotficationBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            row.executePendingBindings();
            System.out.println("Notification: " + row.txtNotificationTitle.getText() + " (" + row.txtDate.getText() + ")");
        }
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println("Second start opens: " + shadowOf(again).getNextStartedActivity().getComponent().getShortClassName());
        System.out.println("After Log out: " + logOut(main).getClass().getSimpleName());
    }
}
