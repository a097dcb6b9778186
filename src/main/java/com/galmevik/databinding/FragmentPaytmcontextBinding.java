/*
 * Wraps an inflated fragment_paytmcontext tree, exposing its back ImageView and keeping the root
 * LinearLayout private. Both ways in, bind and DataBindingUtil.inflate, build the holder only
 * after the root's layout tag is recognised. Construction fills the fields from the static id
 * table, sets the dirty flag and requests a rebind. The later executeBindings pass only clears
 * that flag, under the holder's lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galmevik.R;

/**
 * Holder for fragment_paytmcontext: a back button. No variables are bound, so callers set every
 * view themselves.
 */
public class FragmentPaytmcontextBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivBack takes slot 1 of the array that mapBindings fills and the root takes slot 0, hence
        // the count of 2 passed there.
        sViewsWithIds.put(R.id.ivBack, 1);
    }

    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPaytmcontextBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the "layout/fragment_paytmcontext_0" marker that bind tests, so
        // that test no longer passes on this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after super and leaves mDirtyFlags at all ones; this call
        // sets it to 1 and requests a rebind.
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
        // Stores nothing; any id and value, null included, gets true back.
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
        // The flag is read and reset under one lock, so an invalidateAll that arrives after the
        // reset raises it again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentPaytmcontextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaytmcontextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentPaytmcontextBinding>inflate(inflater, R.layout.fragment_paytmcontext, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPaytmcontextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaytmcontextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent passed, the root's layout_ attributes get no LayoutParams from a
        // container.
        return bind(inflater.inflate(R.layout.fragment_paytmcontext, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPaytmcontextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPaytmcontextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal turns a null tag into this exception instead of a
        // NullPointerException.
        if (!"layout/fragment_paytmcontext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPaytmcontextBinding(bindingComponent, view);
    }
}
