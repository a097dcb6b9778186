/*
 * Holds the root RelativeLayout and the RecyclerView at rec_transactionHistory of the
 * fragment_earning layout, found once by id when the binding is built through bind or an inflate
 * overload. It also carries one binding variable, name. The stored name is only returned by
 * getName: setName leaves the flag word untouched and executeBindings only clears the flags, so no
 * view is updated from it.
 */
package com.galmevik.databinding;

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

public class FragmentEarningBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView takes slot 1 after the root in slot 0, giving the array length 2 used
        // in the constructor.
        sViewsWithIds.put(R.id.rec_transactionHistory, 1);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private String mName;

    public FragmentEarningBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's string tag means the same view no longer passes the tag check in
        // bind.
        this.mboundView0.setTag(null);
        this.recTransactionHistory = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; any nonzero value makes hasPendingBindings return true
            // until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.name is accepted, and it goes to setName; any other id returns false. The
        // value must be a String or null, otherwise the cast throws ClassCastException.
        if (BR.name == variableId) {
            setName((String) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or calling requestRebind, so hasPendingBindings
     * is unaffected; null is accepted.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock shared with invalidateAll and
        // hasPendingBindings, so a concurrent invalidation is not lost between the read and the
        // reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RecyclerView recTransactionHistory;

    @NonNull
    public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEarningBinding>inflate(inflater, R.layout.fragment_earning, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent means the layout root's layout_ attributes produce no layout
        // params; bind then checks its tag.
        return bind(inflater.inflate(R.layout.fragment_earning, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentEarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEarningBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_earning_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEarningBinding(bindingComponent, view);
    }
}
