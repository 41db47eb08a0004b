/*
 * Exposes the activity_select_pic layout's two buttons and recycler as typed fields, plus one
 * bindable variable mM of type BaseViewModel. The static inflate and bind factories resolve to
 * R.layout.activity_select_pic through ViewDataBinding.inflateInternal and ViewDataBinding.bind.
 * The subclass that comes back has filled the view fields. Callers store the view model with setM,
 * which the subclass implements, and read it back with getM.
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectAllButton;

  @Bindable
  protected BaseViewModel mM;

  protected ActivitySelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteButton, RecyclerView recyclerView, Button selectAllButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = deleteButton;
    this.recyclerView = recyclerView;
    this.selectAllButton = selectAllButton;
  }

  /**
   * The subclass implements this; setVariable in that subclass also routes here for the matching
   * id.
   */
  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    // Returns whatever setM last stored, or null if it was never called.
    return mM;
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectPicBinding>inflateInternal(inflater, R.layout.activity_select_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySelectPicBinding>inflateInternal(inflater, R.layout.activity_select_pic, null, false, component);
  }

  public static ActivitySelectPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select_pic.
    return (ActivitySelectPicBinding)bind(component, view, R.layout.activity_select_pic);
  }
}
