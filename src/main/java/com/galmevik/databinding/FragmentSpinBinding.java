/*
 * Wraps an inflated fragment_spin tree: a top and a bottom AdView, the wheel and arrow ImageViews
 * and the spin Button, with the root LinearLayout kept private. A holder is built only through
 * bind, called directly or after inflation, and only for a root carrying the
 * "layout/fragment_spin_0" tag. The constructor sorts the views into fields by the static id table
 * and marks the holder dirty. executeBindings later clears that mark without touching any view.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

/**
 * Holder for fragment_spin: two banners around the wheel, its arrow and the spin button. No
 * variables are bound, so callers set every view themselves.
 */
public class FragmentSpinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order here sets the slot numbers the constructor reads back, from the top banner at
        // 1 to the bottom banner at 5, with the root in slot 0 for a total of 6.
        sViewsWithIds.put(R.id.spinBannerTop, 1);
        sViewsWithIds.put(R.id.spinView, 2);
        sViewsWithIds.put(R.id.spinArrow, 3);
        sViewsWithIds.put(R.id.btnSpin, 4);
        sViewsWithIds.put(R.id.spinBannerBottom, 5);
    }

    // views
    @NonNull
    public final Button btnSpin;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView spinArrow;
    @NonNull
    public final AdView spinBannerBottom;
    @NonNull
    public final AdView spinBannerTop;
    @NonNull
    public final ImageView spinView;

    public FragmentSpinBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSpin = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Dropping the root's tag means a later bind on this same view fails its tag check.
        this.mboundView0.setTag(null);
        this.spinArrow = (ImageView) bindings[3];
        this.spinBannerBottom = (AdView) bindings[5];
        this.spinBannerTop = (AdView) bindings[1];
        this.spinView = (ImageView) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so the two methods never write the flag
        // at the same time.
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
        // Returns true for every id and value, null included, and keeps none of them.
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
        // Taking and clearing the flag in one locked step keeps a concurrent invalidateAll from
        // being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentSpinBinding>inflate(inflater, R.layout.fragment_spin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // bind then checks.
        return bind(inflater.inflate(R.layout.fragment_spin, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSpinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpinBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws with the tag in the message; calling equals on the
        // literal keeps a null tag from causing a NullPointerException.
        if (!"layout/fragment_spin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpinBinding(bindingComponent, view);
    }
}
