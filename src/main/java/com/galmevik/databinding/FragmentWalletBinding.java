/*
 * Wraps an inflated fragment_wallet tree: the balance TextView, the redeem-now LinearLayout, the
 * TabLayout and its ViewPager, and an AdView, with the root LinearLayout kept private. bind
 * accepts only a root tagged "layout/fragment_wallet_0", and the inflate overloads go either
 * through bind or through DataBindingUtil.inflate. Construction maps views to fields by slot,
 * marks the holder dirty and requests a rebind. executeBindings then clears the mark without
 * setting the balance or any other view.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

/**
 * Holder for fragment_wallet: the balance, the redeem-now button, the tabs and their pager, and
 * an AdView. No variables are bound, so callers set every view themselves.
 */
public class FragmentWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The balance gets slot 1, the AdView slot 5 and the root slot 0, so mapBindings is asked
        // for 6.
        sViewsWithIds.put(R.id.txtBalance, 1);
        sViewsWithIds.put(R.id.linRedeemNow, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPagerWallet, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final LinearLayout linRedeemNow;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtBalance;
    @NonNull
    public final ViewPager viewPagerWallet;

    public FragmentWalletBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        // A different widget type under any of these ids throws ClassCastException during
        // construction.
        this.linRedeemNow = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulling the root's tag makes a second bind on this view fail the tag test.
        this.mboundView0.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.txtBalance = (TextView) bindings[1];
        this.viewPagerWallet = (ViewPager) bindings[4];
        setRootTag(root);
        // Replaces the all-ones value left by the field initializer with 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronizing on the holder keeps this write from interleaving with the swap in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the scheduled pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every id and value, null included, gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The value is taken and reset in one locked step, so a later invalidateAll still leaves
        // the flag set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWalletBinding>inflate(inflater, R.layout.fragment_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes yield no LayoutParams.
        return bind(inflater.inflate(R.layout.fragment_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWalletBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag throw this exception, with the tag in the
        // message, instead of a NullPointerException.
        if (!"layout/fragment_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWalletBinding(bindingComponent, view);
    }
}
