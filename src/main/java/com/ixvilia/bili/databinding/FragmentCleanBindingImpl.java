/*
 * Binds the clean fragment layout to ten of its views by slot number. The public constructor walks
 * the inflated tree once through mapBindings, and the private constructor passes the located views
 * to the superclass fields. Pending work is one long, mDirtyFlags, guarded by this object's lock:
 * invalidateAll sets it and calls requestRebind, and executeBindings only clears it because no
 * view here reads M. The variable M can be set through setM or through setVariable with id 1, but
 * neither path marks anything dirty.
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.bili.R;

public class FragmentCleanBindingImpl extends FragmentCleanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMM, 1);
        sViewsWithIds.put(R.id.circleLotteView, 2);
        sViewsWithIds.put(R.id.optimizationView, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.optimization, 6);
        sViewsWithIds.put(R.id.file_management_title, 7);
        sViewsWithIds.put(R.id.rlImage, 8);
        sViewsWithIds.put(R.id.rlVideo, 9);
        sViewsWithIds.put(R.id.rlAudio, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run first because the superclass constructor takes the located views
        // as arguments. The size 11 is one root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentCleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange can return false. Each
        // cast must match the slot given in sViewsWithIds; for example, slot 2 is the Lottie view
        // and slot 7 is the file management title.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.ixvilia.bili.ComRoundTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared so that setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with a single bit still leaves the flags
                // nonzero. hasPendingBindings keeps returning true until executeBindings runs.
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
        if (1 == variableId) {
            setM((com.ixvilia.bili.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No flag is raised and no rebind is requested, so the views are not
     * refreshed by this call.
     */
    public void setM(@Nullable com.ixvilia.bili.net.model.BaseViewModel M) {
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so the binding counts as pending. The constructor's invalidateAll then
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
