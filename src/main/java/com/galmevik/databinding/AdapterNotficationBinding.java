/*
 * Data binding for the adapter_notfication layout, which shows a NotificationPojo's date and name
 * in two TextViews beside an icon and a LinearLayout reached by id only. setItem stores the item,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the flags under the
 * instance lock. When bit 0x1 or the invalidate-all bit 0x2 is present, it writes getDate to
 * txtDate and getName to txtNotificationTitle. Instances come from the static inflate and bind
 * helpers, which require the root's layout tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmevik.BR;
import com.galmevik.R;
import com.galmevik.model.NotificationPojo;

public class AdapterNotficationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // n_icon and lin_notification have ids but no expressions, so they get slots 3 and 4,
        // after the root and the two bound TextViews.
        sViewsWithIds.put(R.id.n_icon, 3);
        sViewsWithIds.put(R.id.lin_notification, 4);
    }
    // views
    @NonNull
    public final LinearLayout linNotification;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView nIcon;
    @NonNull
    public final TextView txtDate;
    @NonNull
    public final TextView txtNotificationTitle;
    // variables
    @Nullable
    private NotificationPojo mItem;

    // Constructor
    public AdapterNotficationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root RelativeLayout, 1 is txtDate, 2 is txtNotificationTitle, 3 is
        // nIcon and 4 is linNotification.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linNotification = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root and the two bound TextViews have their tags cleared; nIcon and
        // linNotification were found by id and keep theirs.
        this.mboundView0.setTag(null);
        this.nIcon = (ImageView) bindings[3];
        this.txtDate = (TextView) bindings[1];
        this.txtDate.setTag(null);
        this.txtNotificationTitle = (TextView) bindings[2];
        this.txtNotificationTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is enough, because that bit alone makes the next
                // pass rewrite both TextViews.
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
        // Any other id returns false and leaves the binding untouched.
        if (BR.item == variableId) {
            // Passing anything other than a NotificationPojo for BR.item throws
            // ClassCastException.
            setItem((NotificationPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable NotificationPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2; the lock matches the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The text is not written here. requestRebind schedules executeBindings, and
        // executePendingBindings applies it at once.
        super.requestRebind();
    }

    @Nullable
    public NotificationPojo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // NotificationPojo is not observed, so edits to the same item object appear only after
        // setItem is called again.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setItem during this pass marks the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemDate = null;
        com.galmevik.model.NotificationPojo item = mItem;
        java.lang.String itemName = null;

        // 0x3 matches either bit. A new binding holds 0x2 (0x2 & 0x3 = 2) and writes null text
        // before any item is set, while setItem gives 0x1 (0x1 & 0x3 = 1).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, which clears both TextViews.
                if (item != null) {
                    // read item.date
                    itemDate = item.getDate();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.txtDate, itemDate);
            // The title view shows the item's name, read through getName.
            TextViewBindingAdapter.setText(this.txtNotificationTitle, itemName);
        }
    }

    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.adapter_notfication, null, false), component);
    }

    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNotficationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<AdapterNotficationBinding>inflate(inflater, R.layout.adapter_notfication, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterNotficationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterNotficationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of adapter_notfication carries this tag, so any other view fails here with
        // its actual tag in the message.
        if (!"layout/adapter_notfication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterNotficationBinding(bindingComponent, view);
    }
}
