/*
 * Builds the concrete binding for activity_repeat_picture. One mapBindings pass fills a nine-slot
 * array: the root LinearLayout in slot 0 and the eight id-bearing views in slots 1 to 8. Those
 * views are then handed to the abstract parent. Pending work is tracked in mDirtyFlags, which is
 * touched only under synchronized(this) after construction. With nothing bound, the rebind that
 * invalidateAll requests ends in executeBindings just zeroing the flags.
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.R;

public class ActivityRepeatPictureBindingImpl extends ActivityRepeatPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is each view's slot in the bindings array. For example, R.id.rl_title maps to
        // 1, so bindings[1] is cast to RelativeLayout and becomes rlTitle.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.pictureSelectRecycler, 3);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.selectedAll, 5);
        sViewsWithIds.put(R.id.selectedAllImg, 6);
        sViewsWithIds.put(R.id.selectedAllTxt, 7);
        sViewsWithIds.put(R.id.deleteBtn, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRepeatPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 9: slot 0 for the root plus the eight indexes 1 to 8 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRepeatPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (com.ixvilia.bili.ComRoundTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the slot-0 view after mapping has used the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all assignments so that the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as accepted, though no variable is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind; no views change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
