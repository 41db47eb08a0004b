/*
 * Declares the file-select dialog binding. It has three LinearLayout rows and a TextView, held as
 * typed fields, plus one bindable BaseViewModel, mM. The implementing subclass fills the fields
 * through the protected constructor and supplies setM. The static inflate and bind overloads
 * without a component pass the default component on to the overloads that take one. Those all
 * resolve the dialog_file_select layout.
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class DialogFileSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlAudio;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final LinearLayout rlVideo;

  @NonNull
  public final TextView tvDel;

  /**
   * Exposed through getM and written only by the subclass's setM.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * The view parameters follow alphabetical field order (rlAudio, rlImage, rlVideo, tvDel), which
   * differs from the subclass's slot numbering.
   */
  protected DialogFileSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlAudio, LinearLayout rlImage, LinearLayout rlVideo, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAudio = rlAudio;
    this.rlImage = rlImage;
    this.rlVideo = rlVideo;
    this.tvDel = tvDel;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params, and the caller adds
    // the view.
    return ViewDataBinding.<DialogFileSelectBinding>inflateInternal(inflater, R.layout.dialog_file_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<DialogFileSelectBinding>inflateInternal(inflater, R.layout.dialog_file_select, null, false, component);
  }

  public static DialogFileSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by the dialog_file_select layout id, so the view must be that layout's root.
    return (DialogFileSelectBinding)bind(component, view, R.layout.dialog_file_select);
  }
}
