/*
 * Wraps an inflated fragment_redeem tree as public fields: four CardViews, the amount and number
 * EditTexts, the OK button and an AdView, with the root LinearLayout kept private. The inflate
 * overloads reach the constructor either through DataBindingUtil.inflate or through bind, which
 * rejects a root without the expected layout tag. The constructor maps ids to array slots, casts
 * each slot to its widget type and marks the holder dirty. Since nothing is bound, executeBindings
 * only resets the flag, and every access to the flag holds the holder's lock.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

/**
 * Holder for fragment_redeem: four payment-method cards, the amount and number fields, the
 * redeem button and an AdView. No variables are bound, so callers set every view themselves.
 */
public class FragmentRedeemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8 follow this table and slot 0 is the root, so mapBindings is asked for 9
        // entries.
        sViewsWithIds.put(R.id.card1, 1);
        sViewsWithIds.put(R.id.card2, 2);
        sViewsWithIds.put(R.id.card3, 3);
        sViewsWithIds.put(R.id.card4, 4);
        sViewsWithIds.put(R.id.editAmount, 5);
        sViewsWithIds.put(R.id.editNumber, 6);
        sViewsWithIds.put(R.id.btnOk, 7);
        sViewsWithIds.put(R.id.adView1, 8);
    }

    // views
    @NonNull
    public final AdView adView1;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CardView card1;
    @NonNull
    public final CardView card2;
    @NonNull
    public final CardView card3;
    @NonNull
    public final CardView card4;
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final EditText editNumber;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRedeemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast assumes the layout puts that widget type under the id; a different type throws
        // ClassCastException here.
        this.adView1 = (AdView) bindings[8];
        this.btnOk = (Button) bindings[7];
        this.card1 = (CardView) bindings[1];
        this.card2 = (CardView) bindings[2];
        this.card3 = (CardView) bindings[3];
        this.card4 = (CardView) bindings[4];
        this.editAmount = (EditText) bindings[5];
        this.editNumber = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the tag is null, bind's check for "layout/fragment_redeem_0" fails on this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones after super and the initializer; this resets it to 1 and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, including null, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset share one lock, so no invalidateAll can slip between them and be
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRedeemBinding>inflate(inflater, R.layout.fragment_redeem, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent, so the root's layout_ attributes aren't turned into LayoutParams.
        return bind(inflater.inflate(R.layout.fragment_redeem, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentRedeemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedeemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag fails this test instead of throwing NullPointerException, because equals is
        // called on the literal.
        if (!"layout/fragment_redeem_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRedeemBinding(bindingComponent, view);
    }
}
