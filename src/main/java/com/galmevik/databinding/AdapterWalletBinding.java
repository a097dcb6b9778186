/*
 * Holds direct references to the root LinearLayout and five TextViews of the adapter_wallet
 * layout, found once at construction so callers can set text without view lookups. A view enters
 * through bind, which checks the root's layout tag, or through an inflate overload, which inflates
 * that layout first. The constructor then maps views by id into an index array and copies them
 * into fields. The class declares no binding variables, so setVariable, onFieldChange and
 * executeBindings change no view; the dirty-flag word only tracks whether a rebind is pending.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevik.R;

public class AdapterWalletBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array returned by mapBindings; slot 0 is the root,
        // so the five TextViews take slots 1 to 5 and the array length passed below is 6.
        sViewsWithIds.put(R.id.txtMobNo, 1);
        sViewsWithIds.put(R.id.txtDate, 2);
        sViewsWithIds.put(R.id.txtTime, 3);
        sViewsWithIds.put(R.id.txtBal, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AdapterWalletBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the string layout tag that bind checked, so handing this same root to bind again
        // fails its tag check with a RuntimeException.
        this.mboundView0.setTag(null);
        this.txtBal = (TextView) bindings[4];
        this.txtDate = (TextView) bindings[2];
        this.txtMobNo = (TextView) bindings[1];
        this.txtStatus = (TextView) bindings[5];
        this.txtTime = (TextView) bindings[3];
        setRootTag(root);
        // Runs after the field initializer has set the flag word to all ones, and replaces it with
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock as invalidateAll means a request arriving
            // during this pass is either consumed here or left set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextView txtBal;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtMobNo;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTime;

    @NonNull
    public static AdapterWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterWalletBinding>inflate(inflater, R.layout.adapter_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterWalletBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check and shows as "null" in the message.
        if (!"layout/adapter_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterWalletBinding(bindingComponent, view);
    }
}
