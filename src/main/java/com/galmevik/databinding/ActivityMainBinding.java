/*
 * Ties the main screen's layout to fields. The inflate overloads either use DataBindingUtil or
 * inflate and pass the view to bind(). bind() checks the root tag before the constructor runs. The
 * constructor maps the drawer root and 21 id-marked views into one array and casts each slot into
 * its field. mDirtyFlags, shared by invalidateAll, hasPendingBindings and executeBindings, only
 * records whether a pass is pending. With no variables, a pass does nothing but clear it.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

/**
 * Holder for activity_main: the drawer, the home screen's header, tiles, notification list and
 * ad, and the drawer's list. No variables are bound, so callers set every view themselves.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a fixed slot from 1 to 21, and slot 0 is kept for the tagged root. Field
        // order is alphabetical and does not follow these slots, so adding a view means a new id
        // here, a larger count in mapBindings and a cast from the matching slot.
        sViewsWithIds.put(R.id.imgNavMenu, 1);
        sViewsWithIds.put(R.id.txtBalance, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        sViewsWithIds.put(R.id.imgLeaderboard, 4);
        sViewsWithIds.put(R.id.imgTodayTask, 5);
        sViewsWithIds.put(R.id.linInvite, 6);
        sViewsWithIds.put(R.id.linWallet, 7);
        sViewsWithIds.put(R.id.linMyTeam, 8);
        sViewsWithIds.put(R.id.linRateUs, 9);
        // The layout id lin_notification ends up in the field linNotification.
        sViewsWithIds.put(R.id.lin_notification, 10);
        sViewsWithIds.put(R.id.linRedeem, 11);
        sViewsWithIds.put(R.id.linViewMore, 12);
        sViewsWithIds.put(R.id.linspin, 13);
        sViewsWithIds.put(R.id.lintask, 14);
        sViewsWithIds.put(R.id.linmonthlyearn, 15);
        sViewsWithIds.put(R.id.linearnextra, 16);
        sViewsWithIds.put(R.id.linsubscribe, 17);
        sViewsWithIds.put(R.id.txtSpinCount, 18);
        sViewsWithIds.put(R.id.recNotification, 19);
        sViewsWithIds.put(R.id.adView, 20);
        // recDrawer takes the last slot, 21, so the mapped array needs 22 entries.
        sViewsWithIds.put(R.id.recDrawer, 21);
    }

    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView imgLeaderboard;
    @NonNull
    public final ImageView imgNavMenu;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgTodayTask;
    @NonNull
    public final LinearLayout linInvite;
    @NonNull
    public final LinearLayout linMyTeam;
    @NonNull
    public final LinearLayout linNotification;
    @NonNull
    public final LinearLayout linRateUs;
    @NonNull
    public final LinearLayout linRedeem;
    @NonNull
    public final LinearLayout linViewMore;
    @NonNull
    public final LinearLayout linWallet;
    @NonNull
    public final LinearLayout linearnextra;
    @NonNull
    public final LinearLayout linmonthlyearn;
    @NonNull
    public final LinearLayout linspin;
    @NonNull
    public final LinearLayout linsubscribe;
    @NonNull
    public final LinearLayout lintask;
    @NonNull
    public final RecyclerView recDrawer;
    @NonNull
    public final RecyclerView recNotification;
    @NonNull
    public final TextView txtBalance;
    @NonNull
    public final TextView txtSpinCount;

    public ActivityMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 22 is the 21 ids above plus the root. A smaller count would leave slots past its end
        // unfilled.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Slots are read by number, not in order: adView comes from slot 20, as R.id.adView maps
        // to 20.
        this.adView = (AdView) bindings[20];
        // The root is the DrawerLayout in slot 0, so this binding's root view is the drawer
        // itself.
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clearing the root tag here means bind() on the same view again finds null and throws.
        this.drawerLayout.setTag(null);
        this.imgLeaderboard = (ImageView) bindings[4];
        this.imgNavMenu = (ImageView) bindings[1];
        this.imgShare = (ImageView) bindings[3];
        this.imgTodayTask = (ImageView) bindings[5];
        this.linInvite = (LinearLayout) bindings[6];
        this.linMyTeam = (LinearLayout) bindings[8];
        this.linNotification = (LinearLayout) bindings[10];
        this.linRateUs = (LinearLayout) bindings[9];
        this.linRedeem = (LinearLayout) bindings[11];
        this.linViewMore = (LinearLayout) bindings[12];
        this.linWallet = (LinearLayout) bindings[7];
        this.linearnextra = (LinearLayout) bindings[16];
        this.linmonthlyearn = (LinearLayout) bindings[15];
        this.linspin = (LinearLayout) bindings[13];
        this.linsubscribe = (LinearLayout) bindings[17];
        this.lintask = (LinearLayout) bindings[14];
        this.recDrawer = (RecyclerView) bindings[21];
        this.recNotification = (RecyclerView) bindings[19];
        // txtBalance comes from slot 2 because R.id.txtBalance was put at 2, not because of its
        // place in this list.
        this.txtBalance = (TextView) bindings[2];
        this.txtSpinCount = (TextView) bindings[18];
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit replaces the all-ones start value, since no variables need separate
            // bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, and any zero value means none is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set while nothing is kept, as the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock as invalidateAll. No expressions
            // follow, so that is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which applies root and attachToRoot and returns
        // this binding for the layout.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes through bind(), so the tag check
        // is kept.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry the tag for variant 0 of activity_main. A view from another
        // layout shows its own tag in the message. One bound already shows null.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
