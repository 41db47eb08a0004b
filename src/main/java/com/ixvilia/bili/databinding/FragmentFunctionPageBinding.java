/*
 * Declares the binding type for the fragment_function_page layout. It exposes the five id-bearing
 * views as final fields and one bindable BaseViewModel, M. The static inflate and bind overloads
 * are the entry points: each funnels into ViewDataBinding.inflateInternal or bind with this
 * layout's resource id, and the returned object is cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class FragmentFunctionPageBinding extends ViewDataBinding {
  @NonNull
  public final com.ixvilia.bili.ComRoundRelativeLayout llFile;

  @NonNull
  public final com.ixvilia.bili.ComRoundRelativeLayout llFileLean;

  @NonNull
  public final com.ixvilia.bili.ComRoundLinearLayout rePic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMM;

  /**
   * Written only by a subclass's setM. getM returns it unchanged and may give null until a model
   * has been set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * concrete class passes 0.
   */
  protected FragmentFunctionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixvilia.bili.ComRoundRelativeLayout llFile,
      com.ixvilia.bili.ComRoundRelativeLayout llFileLean,
      com.ixvilia.bili.ComRoundLinearLayout rePic, RecyclerView recyclerView, TextView tvMM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFile = llFile;
    this.llFileLean = llFileLean;
    this.rePic = rePic;
    this.recyclerView = recyclerView;
    this.tvMM = tvMM;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentFunctionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_function_page resource id, so the caller gets the view tree and its
    // binding together.
    return ViewDataBinding.<FragmentFunctionPageBinding>inflateInternal(inflater, R.layout.fragment_function_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFunctionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFunctionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the result carries no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentFunctionPageBinding>inflateInternal(inflater, R.layout.fragment_function_page, null, false, component);
  }

  public static FragmentFunctionPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunctionPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_function_page layout. The cast assumes the
    // binding returned for that id is of this type.
    return (FragmentFunctionPageBinding)bind(component, view, R.layout.fragment_function_page);
  }
}
