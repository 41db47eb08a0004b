/*
 * Declares the weather screen binding: thirteen typed view fields and one bindable variable, mM, a
 * BaseViewModel. It also provides static factories that inflate or bind the activity_weather
 * layout. The implementing subclass fills the view fields through the protected constructor and
 * supplies setM. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those all end at the same layout id, through
 * inflateInternal or the library's bind.
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final LinearLayout llWendu;

  @NonNull
  public final TextView maxmin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvCurrCity;

  @NonNull
  public final TextView tvCurrTemp;

  @NonNull
  public final TextView tvCurrTitle;

  /**
   * Read through getM. Only the subclass's setM writes it, and that method only stores the
   * reference.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. The view
   * parameters follow this declaration order, not the slot order the subclass uses, so both sides
   * must change together.
   */
  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView ivBg, LinearLayout ll, LinearLayout llWeather,
      LinearLayout llWendu, TextView maxmin, RecyclerView recyclerView, TextView temp, TextView text,
      TextView time, TextView tvCurrCity, TextView tvCurrTemp, TextView tvCurrTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.ivBg = ivBg;
    this.ll = ll;
    this.llWeather = llWeather;
    this.llWendu = llWendu;
    this.maxmin = maxmin;
    this.recyclerView = recyclerView;
    this.temp = temp;
    this.text = text;
    this.time = time;
    this.tvCurrCity = tvCurrCity;
    this.tvCurrTemp = tvCurrTemp;
    this.tvCurrTitle = tvCurrTitle;
  }

  public abstract void setM(@Nullable BaseViewModel M);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent is used only for layout params, and
    // the caller must add the view itself.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved against any container. The
    // caller attaches the view later.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  public static ActivityWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_weather layout, because the lookup is by
    // that layout id.
    return (ActivityWeatherBinding)bind(component, view, R.layout.activity_weather);
  }
}
