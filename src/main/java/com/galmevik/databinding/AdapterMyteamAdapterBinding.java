/*
 * Data binding for the adapter_myteam_adapter layout, which shows one MyteamPojo's name and email
 * in two TextViews. setItem stores the item, raises dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the flags under the instance lock. If bit 0x1 or the
 * invalidate-all bit 0x2 is set, it copies getName and getEmail into the views. The static inflate
 * and bind helpers create instances after checking the root's layout tag.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmevik.BR;
import com.galmevik.R;
import com.galmevik.model.MyteamPojo;

public class AdapterMyteamAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // lin_top has an id but no expression, so it is found by id in slot 3. Slots 1 and 2 are
        // the two TextViews, found by their binding tags.
        sViewsWithIds.put(R.id.lin_top, 3);
    }
    // views
    @NonNull
    public final LinearLayout linTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private MyteamPojo mItem;

    // Constructor
    public AdapterMyteamAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is tvName, 2 is tvEmail and 3 is linTop.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linTop = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared only on views found by binding tag; linTop was found by id and keeps
        // its tag.
        this.mboundView0.setTag(null);
        this.tvEmail = (TextView) bindings[2];
        this.tvEmail.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone drops any pending 0x1, but 0x2 already makes the next pass
                // rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException when anything other than a MyteamPojo is passed
            // for BR.item.
            setItem((MyteamPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable MyteamPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit; the lock pairs with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that item changed. requestRebind schedules a pass rather
        // than binding now, so executePendingBindings is needed to see the text at once.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public MyteamPojo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // MyteamPojo is not observed, so changes inside the item show only after setItem is called
        // again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a setItem that arrives during the
            // pass raises fresh flags for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemEmail = null;
        com.galmevik.model.MyteamPojo item = mItem;
        java.lang.String itemName = null;

        // Mask 0x3 accepts either bit. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the views are written even before any item is set. After setItem they include 0x1, and
        // 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both TextViews receive null text.
                if (item != null) {
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvEmail, itemEmail);
            TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }

    @NonNull
    public static AdapterMyteamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyteamAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the row's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.adapter_myteam_adapter, null, false), component);
    }

    @NonNull
    public static AdapterMyteamAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyteamAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AdapterMyteamAdapterBinding>inflate(inflater, R.layout.adapter_myteam_adapter, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterMyteamAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterMyteamAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of adapter_myteam_adapter carries this tag; any other view fails with its
        // actual tag in the message.
        if (!"layout/adapter_myteam_adapter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterMyteamAdapterBinding(bindingComponent, view);
    }
}
