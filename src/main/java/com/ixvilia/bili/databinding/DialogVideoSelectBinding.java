/*
 * Declares the video-select dialog binding, which holds a RecyclerView, a TextView and a bindable
 * BaseViewModel, mM. The implementing subclass passes the two views through the protected
 * constructor and supplies setM. The static inflate and bind overloads without a component use
 * DataBindingUtil's default component. Those overloads all resolve to the dialog_video_select
 * layout.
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

public abstract class DialogVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvDel;

  /**
   * Readable through getM and stored by the subclass's setM, which does not trigger a rebind.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order is rvSelect then tvDel. The subclass passes slot 2 then slot 1 to match.
   */
  protected DialogVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSelect, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSelect = rvSelect;
    this.tvDel = tvDel;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view.
    return ViewDataBinding.<DialogVideoSelectBinding>inflateInternal(inflater, R.layout.dialog_video_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the caller attaches the returned view itself.
    return ViewDataBinding.<DialogVideoSelectBinding>inflateInternal(inflater, R.layout.dialog_video_select, null, false, component);
  }

  public static DialogVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_video_select layout, because the lookup uses that id.
    return (DialogVideoSelectBinding)bind(component, view, R.layout.dialog_video_select);
  }
}
