/*
 * Data binding class for the activity_transaction_history layout. It holds the root RelativeLayout
 * and the RecyclerView with id rec_transactionHistory, which mapBindings finds during
 * construction. A name String can be set, but no expression reads it, so setting it marks nothing
 * dirty and executeBindings only clears the flags. Instances come from the static inflate and bind
 * helpers, and bind checks the root's layout tag first.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galmevik.BR;
import com.galmevik.R;

public class ActivityTransactionHistoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rec_transactionHistory, 1);
    }
    // views
    @NonNull
    public final RecyclerView recTransactionHistory;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private String mName;

    // Constructor
    public ActivityTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are collected: bindings[0] is the root RelativeLayout and bindings[1] is the
        // RecyclerView found by its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that bind checked; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.recTransactionHistory = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; no bit is ever set for name, since no view
                // depends on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BR.name == variableId) {
            // The cast throws ClassCastException when a non-String is passed for BR.name.
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        // Unlike the item setters of the adapter bindings, this only stores the value: no dirty
        // bit, notification or rebind follows.
        this.mName = Name;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Holds no observable fields, so field changes never mark anything dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The flags field starts with all bits set, and invalidateAll in the constructor replaces that
     * with 0x2.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock; with no bound expressions there
            // is nothing more to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_transaction_history, null, false), component);
    }

    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityTransactionHistoryBinding>inflate(inflater, R.layout.activity_transaction_history, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTransactionHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTransactionHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of activity_transaction_history carries this tag, so any other view fails
        // here with its actual tag in the message.
        if (!"layout/activity_transaction_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionHistoryBinding(bindingComponent, view);
    }
}
