/*
 * Ties the invite screen's layout to fields. The inflate overloads either use DataBindingUtil or
 * inflate and pass the view to bind(). bind() checks the root tag, then the constructor maps the
 * root and four id-marked views into an array and casts each slot into its field. mDirtyFlags,
 * shared by invalidateAll, hasPendingBindings and executeBindings, only tracks whether a pass is
 * pending. A pass has no expressions and merely clears it.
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
import android.widget.TextView;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

/**
 * Holder for fragment_invite: the referral link, its copy and share buttons, and an AdView. No
 * variables are bound, so callers set every view themselves.
 */
public class FragmentInviteBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The four ids take slots 1 to 4 in the order put here. Slot 0 belongs to the tagged root.
        sViewsWithIds.put(R.id.txtReferralCode, 1);
        sViewsWithIds.put(R.id.imgCopyCode, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        // adView is the last id at slot 4, so the array needs 5 entries.
        sViewsWithIds.put(R.id.adView, 4);
    }

    // views
    @NonNull
    public final AdView adView;
    @NonNull
    public final ImageView imgCopyCode;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView txtReferralCode;

    public FragmentInviteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the four ids plus the root. Adding a view means a new id above, a larger count here
        // and a cast from its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Casts follow the id map, not field order: adView reads slot 4 although it is assigned
        // first.
        this.adView = (AdView) bindings[4];
        this.imgCopyCode = (ImageView) bindings[2];
        this.imgShare = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means a second bind() on the same view sees null and throws.
        this.mboundView0.setTag(null);
        this.txtReferralCode = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit replaces the all-ones start value, as there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. After executeBindings zeroes the flags, this
            // is false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set while nothing is kept, since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the same lock as invalidateAll. Nothing else
            // happens in the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which applies root and attachToRoot and returns
        // this binding for the layout.
        return DataBindingUtil.<FragmentInviteBinding>inflate(inflater, R.layout.fragment_invite, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then routes through bind(), so the tag check
        // is kept.
        return bind(inflater.inflate(R.layout.fragment_invite, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInviteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of fragment_invite. A view from elsewhere
        // shows its own tag in the message, and one already bound shows null.
        if (!"layout/fragment_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInviteBinding(bindingComponent, view);
    }
}
