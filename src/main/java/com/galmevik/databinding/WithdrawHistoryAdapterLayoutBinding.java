/*
 * Holds typed references to the views of withdraw_history_adapter_layout and carries one Datum
 * item. The constructor maps the view tree into a 7-slot array, with slot 0 as the root and slots
 * 1 to 6 following the id table, then casts each slot into a field. setItem and setVariable only
 * store the Datum. executeBindings clears pending flags but writes to no view. Instances come from
 * the static inflate and bind methods, and bind checks the root tag first.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.galmevik.BR;
import com.galmevik.R;
import com.galmevik.model.Datum;

public class WithdrawHistoryAdapterLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids map to slots 1 to 6, and the constructor reads the same indexes; for example,
        // R.id.txt_status goes to slot 6 and is cast as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.txt_email, 2);
        sViewsWithIds.put(R.id.all_coin_list_date_tv, 3);
        sViewsWithIds.put(R.id.amount_tv, 4);
        sViewsWithIds.put(R.id.all_coin_list_amount_tv, 5);
        sViewsWithIds.put(R.id.txt_status, 6);
    }

    /**
     * -1 reports pending bindings from construction onward, and the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.TextView allCoinListAmountTv;
    @NonNull
    public final android.widget.TextView allCoinListDateTv;
    @NonNull
    public final android.widget.LinearLayout amountTv;
    @NonNull
    public final android.widget.LinearLayout linTop;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView txtEmail;
    @NonNull
    public final android.widget.TextView txtStatus;

    public WithdrawHistoryAdapterLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allCoinListAmountTv = (android.widget.TextView) bindings[5];
        this.allCoinListDateTv = (android.widget.TextView) bindings[3];
        // amount_tv is mapped as a LinearLayout, not a TextView. Each cast must match the element
        // type in the layout or construction throws ClassCastException.
        this.amountTv = (android.widget.LinearLayout) bindings[4];
        this.linTop = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and the binding itself is attached to the root
        // by setRootTag next.
        this.mboundView0.setTag(null);
        this.txtEmail = (android.widget.TextView) bindings[2];
        this.txtStatus = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Written under the lock so it can't interleave with executeBindings swapping the
                // flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Other ids return false so the caller knows the value was not applied.
            if (BR.item == variableId) {
                setItem((Datum) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference only and touches neither the flags nor the views, so hasPendingBindings
     * is unaffected.
     */
    public void setItem(@Nullable Datum Item) {
        this.mItem = Item;
    }
    @Nullable
    public Datum getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero, so hasPendingBindings turns false once the scheduled pass has
        // run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared after the methods but set only through setItem, or through setVariable with
     * BR.item. It is null until then.
     */
    @Nullable
    private Datum mItem;
    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is left
     * unattached.
     */
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<WithdrawHistoryAdapterLayoutBinding>inflate(inflater, R.layout.withdraw_history_adapter_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.withdraw_history_adapter_layout, null, false), bindingComponent);
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WithdrawHistoryAdapterLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries the tag layout/withdraw_history_adapter_layout_0. Any other view
        // throws here, before the casts in the constructor could fail.
        if (!"layout/withdraw_history_adapter_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawHistoryAdapterLayoutBinding(bindingComponent, view);
    }
}
