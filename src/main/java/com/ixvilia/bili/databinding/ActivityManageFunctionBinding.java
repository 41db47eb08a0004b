/*
 * Holds the layout's two recycler views as final fields, set once by the protected constructor
 * from views the Impl has already found. It also holds the m variable, which only the Impl's setM
 * writes.
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.bili.net.model.BaseViewModel;

/**
 * Typed view holder for activity_manage_function, with one layout variable, m.
 */
public abstract class ActivityManageFunctionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is a separate list from recyclerView: the Impl fills it from slot 2, and recyclerView
   * from slot 1.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Written only through setM. It stays null until something sets it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order must match the casts in the Impl constructor.
   */
  protected ActivityManageFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerView1) {
    // The Impl passes 0 here, so the base watches no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
  }

  /**
   * Implemented by the generated Impl, which only stores the value.
   */
  public abstract void setM(@Nullable BaseViewModel m);
}
