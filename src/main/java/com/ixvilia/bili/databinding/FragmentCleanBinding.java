/*
 * Declares the cleaning fragment's binding. It holds ten typed views, including a Lottie
 * animation, a ComRoundTextView and three LinearLayout rows, plus one bindable BaseViewModel, mM.
 * An implementing subclass fills the views through the protected constructor and supplies setM.
 * The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component on. Those all resolve the fragment_clean layout.
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvilia.bili.ComRoundTextView;
import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class FragmentCleanBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView circleLotteView;

  @NonNull
  public final TextView fileManagementTitle;

  @NonNull
  public final ComRoundTextView optimization;

  @NonNull
  public final LinearLayout optimizationView;

  @NonNull
  public final LinearLayout rlAudio;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final LinearLayout rlVideo;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView tvMM;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Exposed through getM. Writes go through the abstract setM, so how a new value reaches views
   * depends on the implementing class.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount sets how many observed fields the base class tracks. The view arguments must
   * arrive in this exact order.
   */
  protected FragmentCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView circleLotteView, TextView fileManagementTitle,
      ComRoundTextView optimization, LinearLayout optimizationView, LinearLayout rlAudio,
      LinearLayout rlImage, LinearLayout rlVideo, AppCompatTextView tips, TextView tvMM,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleLotteView = circleLotteView;
    this.fileManagementTitle = fileManagementTitle;
    this.optimization = optimization;
    this.optimizationView = optimizationView;
    this.rlAudio = rlAudio;
    this.rlImage = rlImage;
    this.rlVideo = rlVideo;
    this.tips = tips;
    this.tvMM = tvMM;
    this.tvNumber = tvNumber;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params, and the caller adds
    // the returned view.
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root's layout params are not resolved and the caller attaches the
    // view.
    return ViewDataBinding.<FragmentCleanBinding>inflateInternal(inflater, R.layout.fragment_clean, null, false, component);
  }

  public static FragmentCleanBinding bind(@NonNull View view) {
    // This uses the default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCleanBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by the fragment_clean layout id, so the view must be that layout's root.
    return (FragmentCleanBinding)bind(component, view, R.layout.fragment_clean);
  }
}
