/*
 * Holds references to the views of the fragment_impression_task layout: a header RelativeLayout, a
 * back image, a level text view, an AdView and fifty ImageViews in twenty-five numbered pairs,
 * each pair one img_d_ view and one img_b_ view. The constructor walks the inflated tree once
 * through mapBindings, placing each view by its id into an index array, then casts every slot into
 * a public field. The class stores no binding variables, so after construction it only tracks
 * whether a rebind is pending.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmevik.R;
import com.google.android.gms.ads.AdView;

public class FragmentImpressionTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow a fixed pattern: 1 header, 2 back image, 3 level text, then for pair n the
        // img_d_ view takes 2n+2 and the img_b_ view 2n+3, so pair one is 4 and 5 and pair
        // twenty-five is 52 and 53.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.txt_level, 3);
        sViewsWithIds.put(R.id.img_d_one, 4);
        sViewsWithIds.put(R.id.img_b_one, 5);
        sViewsWithIds.put(R.id.img_d_two, 6);
        sViewsWithIds.put(R.id.img_b_two, 7);
        sViewsWithIds.put(R.id.img_d_three, 8);
        sViewsWithIds.put(R.id.img_b_three, 9);
        sViewsWithIds.put(R.id.img_d_four, 10);
        sViewsWithIds.put(R.id.img_b_four, 11);
        sViewsWithIds.put(R.id.img_d_five, 12);
        sViewsWithIds.put(R.id.img_b_five, 13);
        sViewsWithIds.put(R.id.img_d_six, 14);
        sViewsWithIds.put(R.id.img_b_six, 15);
        sViewsWithIds.put(R.id.img_d_seven, 16);
        sViewsWithIds.put(R.id.img_b_seven, 17);
        sViewsWithIds.put(R.id.img_d_eight, 18);
        sViewsWithIds.put(R.id.img_b_eight, 19);
        sViewsWithIds.put(R.id.img_d_nine, 20);
        sViewsWithIds.put(R.id.img_b_nine, 21);
        sViewsWithIds.put(R.id.img_d_ten, 22);
        sViewsWithIds.put(R.id.img_b_ten, 23);
        sViewsWithIds.put(R.id.img_d_eleven, 24);
        sViewsWithIds.put(R.id.img_b_eleven, 25);
        sViewsWithIds.put(R.id.img_d_tweleve, 26);
        sViewsWithIds.put(R.id.img_b_tweleve, 27);
        sViewsWithIds.put(R.id.img_d_thirteen, 28);
        sViewsWithIds.put(R.id.img_b_thirteen, 29);
        sViewsWithIds.put(R.id.img_d_fourteen, 30);
        sViewsWithIds.put(R.id.img_b_fourteen, 31);
        sViewsWithIds.put(R.id.img_d_fifteen, 32);
        sViewsWithIds.put(R.id.img_b_fifteen, 33);
        sViewsWithIds.put(R.id.img_d_sixteen, 34);
        sViewsWithIds.put(R.id.img_b_sixteen, 35);
        sViewsWithIds.put(R.id.img_d_seventeen, 36);
        sViewsWithIds.put(R.id.img_b_seventeen, 37);
        sViewsWithIds.put(R.id.img_d_eighteen, 38);
        sViewsWithIds.put(R.id.img_b_eighteen, 39);
        sViewsWithIds.put(R.id.img_d_ninteen, 40);
        sViewsWithIds.put(R.id.img_b_ninteen, 41);
        sViewsWithIds.put(R.id.img_d_twenty, 42);
        sViewsWithIds.put(R.id.img_b_twenty, 43);
        sViewsWithIds.put(R.id.img_d_twentyone, 44);
        sViewsWithIds.put(R.id.img_b_twentyone, 45);
        sViewsWithIds.put(R.id.img_d_twentytwo, 46);
        sViewsWithIds.put(R.id.img_b_twentytwo, 47);
        sViewsWithIds.put(R.id.img_d_twentythree, 48);
        sViewsWithIds.put(R.id.img_b_twentythree, 49);
        sViewsWithIds.put(R.id.img_d_twentyfour, 50);
        sViewsWithIds.put(R.id.img_b_twentyfour, 51);
        sViewsWithIds.put(R.id.img_d_twentyfive, 52);
        sViewsWithIds.put(R.id.img_b_twentyfive, 53);
        // The AdView follows the last pair in slot 54, so the highest slot is 54 and the array
        // needs 55 entries, the extra one being the root at 0.
        sViewsWithIds.put(R.id.adView, 54);
    }

    // views
    @NonNull
    public final AdView adView;
    /**
     * Field declarations are sorted by name, not by slot, with the img_b_ fields before the img_d_
     * ones; the slot of any pair field comes from the 2n+2 or 2n+3 rule, not from its position
     * here.
     */
    @NonNull
    public final ImageView imgBEight;
    @NonNull
    public final ImageView imgBEighteen;
    @NonNull
    public final ImageView imgBEleven;
    @NonNull
    public final ImageView imgBFifteen;
    @NonNull
    public final ImageView imgBFive;
    @NonNull
    public final ImageView imgBFour;
    @NonNull
    public final ImageView imgBFourteen;
    @NonNull
    public final ImageView imgBNine;
    @NonNull
    public final ImageView imgBNinteen;
    @NonNull
    public final ImageView imgBOne;
    @NonNull
    public final ImageView imgBSeven;
    @NonNull
    public final ImageView imgBSeventeen;
    @NonNull
    public final ImageView imgBSix;
    @NonNull
    public final ImageView imgBSixteen;
    @NonNull
    public final ImageView imgBTen;
    @NonNull
    public final ImageView imgBThirteen;
    @NonNull
    public final ImageView imgBThree;
    @NonNull
    public final ImageView imgBTweleve;
    @NonNull
    public final ImageView imgBTwenty;
    @NonNull
    public final ImageView imgBTwentyfive;
    @NonNull
    public final ImageView imgBTwentyfour;
    @NonNull
    public final ImageView imgBTwentyone;
    @NonNull
    public final ImageView imgBTwentythree;
    @NonNull
    public final ImageView imgBTwentytwo;
    @NonNull
    public final ImageView imgBTwo;
    /**
     * Slot 2 in the static table; it sits among the pair fields only because of name order.
     */
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgDEight;
    @NonNull
    public final ImageView imgDEighteen;
    @NonNull
    public final ImageView imgDEleven;
    @NonNull
    public final ImageView imgDFifteen;
    @NonNull
    public final ImageView imgDFive;
    @NonNull
    public final ImageView imgDFour;
    @NonNull
    public final ImageView imgDFourteen;
    @NonNull
    public final ImageView imgDNine;
    @NonNull
    public final ImageView imgDNinteen;
    @NonNull
    public final ImageView imgDOne;
    @NonNull
    public final ImageView imgDSeven;
    @NonNull
    public final ImageView imgDSeventeen;
    @NonNull
    public final ImageView imgDSix;
    @NonNull
    public final ImageView imgDSixteen;
    @NonNull
    public final ImageView imgDTen;
    @NonNull
    public final ImageView imgDThirteen;
    @NonNull
    public final ImageView imgDThree;
    @NonNull
    public final ImageView imgDTweleve;
    @NonNull
    public final ImageView imgDTwenty;
    @NonNull
    public final ImageView imgDTwentyfive;
    @NonNull
    public final ImageView imgDTwentyfour;
    @NonNull
    public final ImageView imgDTwentyone;
    @NonNull
    public final ImageView imgDTwentythree;
    @NonNull
    public final ImageView imgDTwentytwo;
    @NonNull
    public final ImageView imgDTwo;
    /**
     * Header and level text take slots 1 and 3; neither belongs to the numbered pairs.
     */
    @NonNull
    public final RelativeLayout llHeader;
    @NonNull
    public final TextView txtLevel;
    /**
     * The root at slot 0 is kept private; callers reach it through getRoot from the base class.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentImpressionTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Every cast below throws ClassCastException if the layout puts a different view type at
        // that id, for example a non-AdView at adView; a slot whose id is absent from the layout
        // leaves its field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[54];
        // Worked example: imgBEight is pair eight of the img_b_ views, so 2 × 8 + 3 = 19; its
        // img_d_ partner imgDEight below takes 2 × 8 + 2 = 18.
        this.imgBEight = (ImageView) bindings[19];
        this.imgBEighteen = (ImageView) bindings[39];
        this.imgBEleven = (ImageView) bindings[25];
        this.imgBFifteen = (ImageView) bindings[33];
        this.imgBFive = (ImageView) bindings[13];
        this.imgBFour = (ImageView) bindings[11];
        this.imgBFourteen = (ImageView) bindings[31];
        this.imgBNine = (ImageView) bindings[21];
        this.imgBNinteen = (ImageView) bindings[41];
        this.imgBOne = (ImageView) bindings[5];
        this.imgBSeven = (ImageView) bindings[17];
        this.imgBSeventeen = (ImageView) bindings[37];
        this.imgBSix = (ImageView) bindings[15];
        this.imgBSixteen = (ImageView) bindings[35];
        this.imgBTen = (ImageView) bindings[23];
        this.imgBThirteen = (ImageView) bindings[29];
        this.imgBThree = (ImageView) bindings[9];
        this.imgBTweleve = (ImageView) bindings[27];
        this.imgBTwenty = (ImageView) bindings[43];
        this.imgBTwentyfive = (ImageView) bindings[53];
        this.imgBTwentyfour = (ImageView) bindings[51];
        this.imgBTwentyone = (ImageView) bindings[45];
        this.imgBTwentythree = (ImageView) bindings[49];
        this.imgBTwentytwo = (ImageView) bindings[47];
        this.imgBTwo = (ImageView) bindings[7];
        this.imgBack = (ImageView) bindings[2];
        this.imgDEight = (ImageView) bindings[18];
        this.imgDEighteen = (ImageView) bindings[38];
        this.imgDEleven = (ImageView) bindings[24];
        this.imgDFifteen = (ImageView) bindings[32];
        this.imgDFive = (ImageView) bindings[12];
        this.imgDFour = (ImageView) bindings[10];
        this.imgDFourteen = (ImageView) bindings[30];
        this.imgDNine = (ImageView) bindings[20];
        this.imgDNinteen = (ImageView) bindings[40];
        this.imgDOne = (ImageView) bindings[4];
        this.imgDSeven = (ImageView) bindings[16];
        this.imgDSeventeen = (ImageView) bindings[36];
        this.imgDSix = (ImageView) bindings[14];
        this.imgDSixteen = (ImageView) bindings[34];
        this.imgDTen = (ImageView) bindings[22];
        this.imgDThirteen = (ImageView) bindings[28];
        this.imgDThree = (ImageView) bindings[8];
        this.imgDTweleve = (ImageView) bindings[26];
        this.imgDTwenty = (ImageView) bindings[42];
        this.imgDTwentyfive = (ImageView) bindings[52];
        this.imgDTwentyfour = (ImageView) bindings[50];
        this.imgDTwentyone = (ImageView) bindings[44];
        this.imgDTwentythree = (ImageView) bindings[48];
        this.imgDTwentytwo = (ImageView) bindings[46];
        this.imgDTwo = (ImageView) bindings[6];
        this.llHeader = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's string tag, which bind compared against, so passing the same root to
        // bind again throws.
        this.mboundView0.setTag(null);
        this.txtLevel = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones starting flag word with 0x1, marking a full rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero word makes hasPendingBindings true until executeBindings zeroes it;
            // requestRebind below schedules that pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as invalidateAll and executeBindings, so it sees the word
        // either before a pass clears it or after, never midway.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and the value is neither stored nor checked for
        // type.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 local fields, so there is nothing to observe and this
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the word under the lock keeps a concurrent invalidateAll from
            // being lost; no view property is set from it in this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentImpressionTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImpressionTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and builds this binding from the inflated view.
        return DataBindingUtil.<FragmentImpressionTaskBinding>inflate(inflater, R.layout.fragment_impression_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentImpressionTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImpressionTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root element's layout_ attributes
        // produce no layout params; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.fragment_impression_task, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentImpressionTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentImpressionTaskBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one already bound and so with its tag cleared, fails
        // here; a null tag prints as null in the message.
        if (!"layout/fragment_impression_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentImpressionTaskBinding(bindingComponent, view);
    }
}
