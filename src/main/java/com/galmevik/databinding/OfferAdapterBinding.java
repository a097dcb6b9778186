/*
 * Binds one Offers item into the offer_item layout, writing its title, its detail and a
 * plus-prefixed amount into three TextViews. Setting the item through setOffers or setVariable
 * sets dirty bit 0x1 and schedules a rebind, while invalidateAll uses bit 0x2. When the rebind
 * runs, executeBindings swaps the flags out under the lock. If either bit is set, it reads the
 * item once and pushes the three strings to the views. Instances come from the static inflate and
 * bind methods, which check the root tag before construction.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.galmevik.BR;
import com.galmevik.R;
import com.galmevik.model.Offers;

public class OfferAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the image needs an id entry, at slot 4. The root and the three text views get slots
        // 0 to 3 from tags set on them in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cmp, 4);
    }

    /**
     * Item shown by this row. It may be null, in which case none of its getters are called.
     */
    @Nullable
    private Offers mOffers;
    /**
     * Bit 0x1 means the Offers item changed and bit 0x2 means everything was invalidated. The
     * initial -1 sets all bits until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView imgCmp;
    @NonNull
    public final android.widget.LinearLayout offerLayout;
    @NonNull
    public final android.widget.TextView txtCoin;
    @NonNull
    public final android.widget.TextView txtSubtitle;
    @NonNull
    public final android.widget.TextView txtTitle;

    public OfferAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgCmp = (android.widget.ImageView) bindings[4];
        this.offerLayout = (android.widget.LinearLayout) bindings[0];
        // Views found by tag have that tag cleared once mapped, so the layout's marker strings
        // don't stay on them.
        this.offerLayout.setTag(null);
        this.txtCoin = (android.widget.TextView) bindings[3];
        this.txtCoin.setTag(null);
        this.txtSubtitle = (android.widget.TextView) bindings[2];
        this.txtSubtitle.setTag(null);
        this.txtTitle = (android.widget.TextView) bindings[1];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full invalidate
                // rewrites all three texts even when the item is unchanged.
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
            // Any other id returns false so the caller knows the value was not applied.
            if (BR.Offers == variableId) {
                setOffers((Offers) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference before flagging, so the rebind that follows reads the new value.
     */
    public void setOffers(@Nullable Offers Offers) {
        this.mOffers = Offers;
        synchronized(this) {
            // OR keeps any bit already pending; for example, a pending 0x2 from invalidateAll
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.Offers);
        super.requestRebind();
    }
    @Nullable
    public Offers getOffers() {
        return mOffers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String javaLangStringOffersAmount = null;
        java.lang.String offersAmount = null;
        // Taking and zeroing the flags in one locked step means a setOffers that arrives during
        // the view updates sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so all three texts come from the same item even if setOffers
        // runs mid-pass.
        com.galmevik.model.Offers offers = mOffers;
        java.lang.String offersTitle = null;
        java.lang.String offersDetail = null;

        // Either bit selects the update; for example, flags 0x1 & 0x3 = 0x1, which is non-zero, so
        // the item is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title and detail null, so those two TextViews are set to
                // null.
                if (offers != null) {
                    // read Offers.amount
                    offersAmount = offers.getAmount();
                    // read Offers.title
                    offersTitle = offers.getTitle();
                    // read Offers.detail
                    offersDetail = offers.getDetail();
                }


                // read ("+"+Offers.amount)
                javaLangStringOffersAmount = "+" + offersAmount;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above, so the texts are written exactly when the values were
            // recomputed; an amount of 25 appears as +25.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCoin, javaLangStringOffersAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubtitle, offersDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, offersTitle);
        }
    }

    @NonNull
    public static OfferAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfferAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OfferAdapterBinding>inflate(inflater, R.layout.offer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OfferAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfferAdapterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.offer_item, null, false), bindingComponent);
    }
    @NonNull
    public static OfferAdapterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OfferAdapterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the offer_item root marker, so a view from another
        // layout never reaches the casts in the constructor.
        if (!"layout/offer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OfferAdapterBinding(bindingComponent, view);
    }
}
