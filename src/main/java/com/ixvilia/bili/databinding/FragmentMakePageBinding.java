/*
 * Declares the binding type for the fragment_make_page layout. It exposes two RoundLinearLayout
 * views, llEditPic and llEditVideo, and one bindable BaseViewModel, M. Static inflate and bind
 * overloads resolve through ViewDataBinding with the fragment_make_page resource id and cast the
 * result to this type. Overloads without a component argument use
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

import com.csdn.roundview.RoundLinearLayout;
import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class FragmentMakePageBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 2 and llEditVideo from slot 1.
   */
  @NonNull
  public final RoundLinearLayout llEditPic;

  @NonNull
  public final RoundLinearLayout llEditVideo;

  /**
   * Written only by a subclass's setM. It can be null until set.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is the number of observable fields tracked; the concrete class passes 0.
   */
  protected FragmentMakePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llEditPic, RoundLinearLayout llEditVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditPic = llEditPic;
    this.llEditVideo = llEditVideo;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentMakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. When false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakePageBinding>inflateInternal(inflater, R.layout.fragment_make_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the view is inflated without parent layout parameters.
    return ViewDataBinding.<FragmentMakePageBinding>inflateInternal(inflater, R.layout.fragment_make_page, null, false, component);
  }

  public static FragmentMakePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_make_page layout so the cast holds.
    return (FragmentMakePageBinding)bind(component, view, R.layout.fragment_make_page);
  }
}
