/*
 * Wraps an inflated fragment_task_new tree as six public CardViews and an AdView, plus the private
 * root LinearLayout. Callers get a holder from an inflate overload or from bind, and both paths
 * need the root's "layout/fragment_task_new_0" tag before the constructor runs. The constructor
 * reads the views out of an array indexed by the static id table, then flags the holder dirty and
 * requests a rebind. executeBindings empties that flag without writing to any view.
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
import android.widget.LinearLayout;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

/**
 * Holder for fragment_task_new: six level cards and an AdView. No variables are bound, so
 * callers set every view themselves.
 */
public class FragmentTaskNewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The cards take slots 1 through 6, the AdView takes slot 7 and the root takes slot 0,
        // giving the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.cv_task_one, 1);
        sViewsWithIds.put(R.id.cv_task_two, 2);
        sViewsWithIds.put(R.id.cv_task_three, 3);
        sViewsWithIds.put(R.id.cv_task_four, 4);
        sViewsWithIds.put(R.id.cv_task_five, 5);
        sViewsWithIds.put(R.id.cv_task_six, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }

    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final CardView cvTaskFive;
    @NonNull
    public final CardView cvTaskFour;
    @NonNull
    public final CardView cvTaskOne;
    @NonNull
    public final CardView cvTaskSix;
    @NonNull
    public final CardView cvTaskThree;
    @NonNull
    public final CardView cvTaskTwo;
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentTaskNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        // The order of these assignments doesn't matter; each field is tied to its slot number,
        // not to its place in this list.
        this.cvTaskFive = (CardView) bindings[5];
        this.cvTaskFour = (CardView) bindings[4];
        this.cvTaskOne = (CardView) bindings[1];
        this.cvTaskSix = (CardView) bindings[6];
        this.cvTaskThree = (CardView) bindings[3];
        this.cvTaskTwo = (CardView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the tag cleared, bind's check for this layout no longer passes on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer left mDirtyFlags at all ones after super; this sets it to 1 and asks for
        // executeBindings to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending, so 1 is enough.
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
        // Keeps no variable; true comes back for any id or value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and cleared under one lock, so a concurrent invalidateAll either lands
        // before and is consumed or lands after and stays set.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTaskNewBinding>inflate(inflater, R.layout.fragment_task_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams.
        return bind(inflater.inflate(R.layout.fragment_task_new, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTaskNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag reach this exception rather than a
        // NullPointerException.
        if (!"layout/fragment_task_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTaskNewBinding(bindingComponent, view);
    }
}
