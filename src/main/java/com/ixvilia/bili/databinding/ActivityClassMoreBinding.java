/*
 * Abstract binding for activity_class_more that exposes a paging refresh container, a state layout
 * and a recycler list, and holds one bindable BaseViewModel named m. Subclasses supply setM, while
 * getM returns the last stored model. Every inflate overload ends in inflateInternal with the
 * activity_class_more layout id. Every bind overload ends in the base bind lookup, and
 * DataBindingUtil's default component fills in when none is passed.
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

public abstract class ActivityClassMoreBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @Bindable
  protected BaseViewModel mM;

  protected ActivityClassMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout page, RecyclerView recyclerView, StateLayout state) {
    // The base class is given the count of observable fields before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.recyclerView = recyclerView;
    this.state = state;
  }

  /**
   * setVariable in the implementation forwards its one accepted variable id here.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_class_more, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree joins root.
    return ViewDataBinding.<ActivityClassMoreBinding>inflateInternal(inflater, R.layout.activity_class_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_class_more, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityClassMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the tree stays detached.
    return ViewDataBinding.<ActivityClassMoreBinding>inflateInternal(inflater, R.layout.activity_class_more, null, false, component);
  }

  public static ActivityClassMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClassMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_class_more.
    return (ActivityClassMoreBinding)bind(component, view, R.layout.activity_class_more);
  }
}
