/*
 * Builds the concrete binding for activity_select_pic. One mapBindings pass fills a four-slot
 * array: the root LinearLayout in slot 0, then recyclerView, selectAllButton and deleteButton in
 * slots 1 to 3. The three views are then passed to the parent in constructor order. The single
 * variable arrives through setM or through setVariable with id 1. executeBindings reads neither
 * the variable nor the views and only zeroes mDirtyFlags. Every later access to mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.R;

public class ActivitySelectPicBindingImpl extends ActivitySelectPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes for the bindings array. For example, R.id.deleteButton maps to 3, so
        // bindings[3] becomes deleteButton, the first constructor argument.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.selectAllButton, 2);
        sViewsWithIds.put(R.id.deleteButton, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySelectPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 4: root slot 0 plus indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag so hasPendingBindings stays true until the scheduled
                // executeBindings clears it.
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
        // Only id 1 is handled. Passing a value there that is not a BaseViewModel throws
        // ClassCastException at the cast; any other id returns false and stores nothing.
        if (1 == variableId) {
            setM((com.ixvilia.bili.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setM(@Nullable com.ixvilia.bili.net.model.BaseViewModel M) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The stored view model is not read here; the flags are simply cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
