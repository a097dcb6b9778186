/*
 * Holds typed references to the views of the fragment_toady_task layout, so callers reach them as
 * fields instead of looking them up. Instances come from the static inflate and bind methods. Each
 * of them passes through the root-tag check in bind before the constructor runs. The constructor
 * has mapBindings walk the view tree once and fill a 16-slot array: slot 0 is the root and slots 1
 * to 15 follow the id table. It then casts each slot into its field. The layout has no variables,
 * so the dirty flag only records whether a rebind is pending, and executeBindings clears it
 * without touching any view.
 */
package com.galmevik.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.galmevik.R;

public class FragmentToadyTaskBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to bind
     * separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, and these numbers must agree
     * with the indexes the constructor reads; for example, R.id.adView goes to slot 15, which is
     * cast to AdView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.relQuestionView, 2);
        sViewsWithIds.put(R.id.txtQuizLabel, 3);
        sViewsWithIds.put(R.id.linQuestionView, 4);
        sViewsWithIds.put(R.id.txtQuestion, 5);
        sViewsWithIds.put(R.id.ll_timer, 6);
        sViewsWithIds.put(R.id.txtRightAnswerTotal, 7);
        sViewsWithIds.put(R.id.arc_progress, 8);
        sViewsWithIds.put(R.id.tv_home_claim_free_bitcoin, 9);
        sViewsWithIds.put(R.id.txtWrongAnswerTotal, 10);
        sViewsWithIds.put(R.id.cardTxt1, 11);
        sViewsWithIds.put(R.id.bxtAnswer1, 12);
        sViewsWithIds.put(R.id.cardTxt2, 13);
        sViewsWithIds.put(R.id.bxtAnswer2, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }

    /**
     * Starts at -1, with every bit set, so a pending rebind is reported even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final com.github.lzyzsd.circleprogress.ArcProgress arcProgress;
    @NonNull
    public final android.widget.TextView bxtAnswer1;
    @NonNull
    public final android.widget.TextView bxtAnswer2;
    @NonNull
    public final android.support.v7.widget.CardView cardTxt1;
    @NonNull
    public final android.support.v7.widget.CardView cardTxt2;
    @NonNull
    public final android.widget.LinearLayout linQuestionView;
    @NonNull
    public final android.widget.RelativeLayout llTimer;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout relQuestionView;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvHomeClaimFreeBitcoin;
    @NonNull
    public final android.widget.TextView txtQuestion;
    @NonNull
    public final com.galmevik.customviews.CTextView txtQuizLabel;
    @NonNull
    public final android.widget.TextView txtRightAnswerTotal;
    @NonNull
    public final android.widget.TextView txtWrongAnswerTotal;

    public FragmentToadyTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // 16 is the slot count: the root at 0 plus the 15 ids in the table. A slot whose view type
        // differs from the cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.adView = (com.google.android.gms.ads.AdView) bindings[15];
        this.arcProgress = (com.github.lzyzsd.circleprogress.ArcProgress) bindings[8];
        this.bxtAnswer1 = (android.widget.TextView) bindings[12];
        this.bxtAnswer2 = (android.widget.TextView) bindings[14];
        this.cardTxt1 = (android.support.v7.widget.CardView) bindings[11];
        this.cardTxt2 = (android.support.v7.widget.CardView) bindings[13];
        this.linQuestionView = (android.widget.LinearLayout) bindings[4];
        this.llTimer = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag was only needed to find it during mapping, so it is cleared for the app's
        // own use.
        this.mboundView0.setTag(null);
        this.relQuestionView = (android.widget.RelativeLayout) bindings[2];
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.tvHomeClaimFreeBitcoin = (android.widget.TextView) bindings[9];
        this.txtQuestion = (android.widget.TextView) bindings[5];
        this.txtQuizLabel = (com.galmevik.customviews.CTextView) bindings[3];
        this.txtRightAnswerTotal = (android.widget.TextView) bindings[7];
        this.txtWrongAnswerTotal = (android.widget.TextView) bindings[10];
        // Links the root view back to this binding so DataBindingUtil can retrieve the binding
        // from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so a write from one thread can't interleave with executeBindings reading and
        // clearing the flags.
        synchronized (this) {
                // 0x1 is the only flag this layout uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed here, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only swaps the flags to zero under the lock, so hasPendingBindings returns false afterwards;
     * no view values are set here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout params and
     * the inflated view is not added to it.
     */
    @NonNull
    public static FragmentToadyTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentToadyTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentToadyTaskBinding>inflate(inflater, R.layout.fragment_toady_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentToadyTaskBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind so the root tag check still runs.
     */
    @NonNull
    public static FragmentToadyTaskBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_toady_task, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentToadyTaskBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout's root view carries the tag layout/fragment_toady_task_0. Any other view,
     * including an untagged one, is rejected with a RuntimeException before the constructor maps
     * it.
     */
    @NonNull
    public static FragmentToadyTaskBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_toady_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentToadyTaskBinding(bindingComponent, view);
    }
}
