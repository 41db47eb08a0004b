/*
 * Binds a HomeFunctionBean to one list item, pushing the bean's name into tvName. setM stores the
 * bean, sets flag bit 0x1, notifies property 1 and requests a rebind. executeBindings then reads
 * the flags under lock, clears them, and sets the text whenever either of bits 0x1 and 0x2 is set.
 * invalidateAll sets bit 0x2 so the text is refreshed even if the bean itself is unchanged.
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvilia.bili.R;

public class ItemHomePageBindingImpl extends ItemHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 2);
    }

    public ItemHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is one slot each for the root, tvName and iv_bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixvilia.bili.ComRoundImageView) bindings[2]
            , (com.ixvilia.bili.ComRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both tagged views get their tags cleared once located. The root layout also holds this
        // binding through setRootTag.
        this.llLayout.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces executeBindings to rewrite tvName even when M itself has not
                // changed.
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
            // The cast assumes id 1 always carries a HomeFunctionBean. Another type would throw
            // ClassCastException.
            setM((com.ixvilia.bili.room.HomeFunctionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setM(@Nullable com.ixvilia.bili.room.HomeFunctionBean M) {
        this.mM = M;
        synchronized(this) {
            // Bit 0x1 records that the bean changed. With the 0x2 bit from invalidateAll the flags
            // become 0x3, and either bit triggers the text update.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable accepts, so listeners observing M are told it
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setM arriving during binding
            // raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mName = null;
        com.ixvilia.bili.room.HomeFunctionBean m = mM;

        // The mask 0x3 covers both bits. For example, after construction the flags are 0x2, and
        // after setM they are 0x3; either way the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, mName stays null and tvName is given null text.
            if (m != null) {
                // read m.name
                mName = m.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written only on a pass where a flag was set, so a pass with flags 0
            // leaves tvName untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, mName);
        }
    }
    /**
     * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): m
        flag 1 (0x2L): null
    flag mapping end*/
}
