/*
 * Holds the layout's single RecyclerView, rvPlans, as a final field set once by the protected
 * constructor from the view the Impl found. It also holds the m variable, which only the Impl's
 * setM writes.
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
 * Typed view holder for fragment_help, with one layout variable, m.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlans;

  /**
   * Written only through setM. It stays null until something sets it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order must match the casts in the Impl constructor.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlans) {
    // The Impl passes 0 observed fields, so nothing here is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlans = rvPlans;
  }

  /**
   * Implemented by the generated Impl, which only stores the value.
   */
  public abstract void setM(@Nullable BaseViewModel m);
}
