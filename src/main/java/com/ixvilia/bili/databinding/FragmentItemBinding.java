/*
 * Declares the binding type for the fragment_item layout. It exposes a PageRefreshLayout, a
 * RecyclerView and a StateLayout, plus one bindable BaseViewModel, M. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or bind with the fragment_item resource id
 * and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class FragmentItemBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 0, so page is the layout's root view.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * In the concrete class this comes from slot 1 and recyclerView from slot 2.
   */
  @NonNull
  public final StateLayout state;

  /**
   * Set only through a subclass's setM. It is null until a model is supplied.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The concrete class passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected FragmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView recyclerView, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyclerView = recyclerView;
    this.state = state;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemBinding>inflateInternal(inflater, R.layout.fragment_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the result carries no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentItemBinding>inflateInternal(inflater, R.layout.fragment_item, null, false, component);
  }

  public static FragmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fragment_item layout for the cast to hold.
    return (FragmentItemBinding)bind(component, view, R.layout.fragment_item);
  }
}
