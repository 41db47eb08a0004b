/*
 * The concrete weather binding maps thirteen id'd views into slots 1–13 of a fourteen-element
 * array. It hands them to the parent constructor in the parent's parameter order and keeps slot 0
 * as the root LinearLayout. The variable m can be set through setM, or through setVariable with id
 * 1. No view reads m, so executeBindings only clears the dirty flags, and setM does not schedule a
 * pass.
 */
package com.ixvilia.bili.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Insertion order fixes each view's array index. For example, address is slot 4 but
        // becomes the parent's first view argument.
        sViewsWithIds.put(R.id.ll_weather, 1);
        sViewsWithIds.put(R.id.temp, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.maxmin, 7);
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_wendu, 10);
        sViewsWithIds.put(R.id.tv_currCity, 11);
        sViewsWithIds.put(R.id.tv_currTitle, 12);
        sViewsWithIds.put(R.id.tv_currTemp, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is the root slot 0 plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to match the parent's alphabetical parameters. For example,
        // bindings[13] (tv_currTemp) is passed before bindings[12] (tv_currTitle).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only bit 0x2, listed below as flag 1, and leaves bit 0x1 (m) clear.
                // Either nonzero value counts as pending.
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
        // Variable id 1 is treated as m, and the value is cast to BaseViewModel, so an object of
        // another type throws ClassCastException. Any other id returns false to signal that this
        // layout has no such variable.
        if (1 == variableId) {
            setM((com.ixvilia.bili.net.model.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.ixvilia.bili.net.model.BaseViewModel M) {
        // This only stores the reference. It neither sets a dirty bit nor calls requestRebind.
        this.mM = M;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression depends on m or on the layout-wide bit, so a pass just resets the
            // flags to zero.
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
