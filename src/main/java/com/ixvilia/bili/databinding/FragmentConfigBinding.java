/*
 * Holds the layout's two ComRoundButton views as final fields, set once by the protected
 * constructor from views the Impl has found. It also holds the m variable, which only the Impl's
 * setM writes.
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.ComRoundButton;
import com.ixvilia.bili.net.model.BaseViewModel;

/**
 * Typed view holder for fragment_config, with one layout variable, m.
 */
public abstract class FragmentConfigBinding extends ViewDataBinding {
  /**
   * This field comes first in the constructor, although its table slot, 2, comes after btnInit's
   * slot 1.
   */
  @NonNull
  public final ComRoundButton btnApplyRun;

  @NonNull
  public final ComRoundButton btnInit;

  /**
   * Written only through setM. It stays null until something sets it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order must match the casts in the Impl constructor.
   */
  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundButton btnApplyRun, ComRoundButton btnInit) {
    // The Impl passes 0 observed fields, so nothing in this binding is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApplyRun = btnApplyRun;
    this.btnInit = btnInit;
  }

  /**
   * Implemented by the generated Impl, which only stores the value.
   */
  public abstract void setM(@Nullable BaseViewModel m);
}
