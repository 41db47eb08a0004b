/*
 * The concrete video-select dialog binding maps tv_del and rv_select into slots 1 and 2 of a
 * three-element array and keeps slot 0 as the root ComRoundLinearLayout. Id 1 in setVariable goes
 * to setM, which only stores the model. executeBindings resets the dirty flags and touches no
 * view, since nothing binds m.
 */
package com.ixvilia.bili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.R;

public class DialogVideoSelectBindingImpl extends DialogVideoSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_del, 1);
        // The size passed to mapBindings, 3, equals the root slot plus these two ids.
        sViewsWithIds.put(R.id.rv_select, 2);
    }
    // views
    @NonNull
    private final com.ixvilia.bili.ComRoundLinearLayout mboundView0;

    public DialogVideoSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogVideoSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the RecyclerView) comes first because the parent's parameters are in
        // alphabetical field order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's top element to be a ComRoundLinearLayout.
        this.mboundView0 = (com.ixvilia.bili.ComRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the layout-wide flag listed below, is set. Any nonzero value means
                // a pass is pending.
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
        // A non-BaseViewModel value throws ClassCastException here. Unknown ids return false.
        if (1 == variableId) {
            setM((com.ixvilia.bili.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.ixvilia.bili.net.model.BaseViewModel M) {
        // This only stores the reference. It sets no dirty bit and requests no rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass reduces to clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
