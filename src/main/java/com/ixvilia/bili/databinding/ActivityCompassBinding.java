/*
 * Abstract binding for activity_compass that exposes an angle label, a compass image and their
 * enclosing RelativeLayout, and holds one bindable BaseViewModel named m. setM is left to
 * subclasses, and getM returns the stored model or null. The inflate overloads reach
 * inflateInternal with the activity_compass layout id, and the bind overloads reach the base bind
 * lookup. Wherever no component is passed, DataBindingUtil's default component is used.
 */
package com.ixvilia.bili.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvilia.bili.R;
import com.ixvilia.bili.net.model.BaseViewModel;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final TextView angleTextView;

  @NonNull
  public final ImageView compassImageView;

  @NonNull
  public final RelativeLayout layout;

  @Bindable
  protected BaseViewModel mM;

  /**
   * The view arguments must come in this order; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView angleTextView, ImageView compassImageView, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleTextView = angleTextView;
    this.compassImageView = compassImageView;
    this.layout = layout;
  }

  /**
   * Each subclass decides whether storing m also marks bindings dirty.
   */
  public abstract void setM(@Nullable BaseViewModel m);

  @Nullable
  public BaseViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compass, viewGroup, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parentless two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_compass, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params are not resolved against a container and nothing is
    // attached.
    return ViewDataBinding.<ActivityCompassBinding>inflateInternal(inflater, R.layout.activity_compass, null, false, component);
  }

  public static ActivityCompassBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCompassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_compass, since bind picks the
    // binding class from that layout id.
    return (ActivityCompassBinding)bind(component, view, R.layout.activity_compass);
  }
}
