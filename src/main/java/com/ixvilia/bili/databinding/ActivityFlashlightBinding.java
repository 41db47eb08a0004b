/*
 * Holds the layout's two image views as final fields, set once by the protected constructor from
 * views the Impl has already found. It also holds the m variable, which only the Impl's setM
 * writes.
 */
package com.ixvilia.bili.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.net.model.BaseViewModel;

/**
 * Typed view holder for activity_flashlight, with one layout variable, m.
 */
public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOpen;

  @NonNull
  public final ImageView ivLeft;

  /**
   * Written only through setM. It stays null until something sets it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order must match the casts in the Impl constructor.
   */
  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnOpen, ImageView ivLeft) {
    // The Impl passes 0 here, so the base watches no observable fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivLeft = ivLeft;
  }

  /**
   * Implemented by the generated Impl, which only stores the value.
   */
  public abstract void setM(@Nullable BaseViewModel m);
}
