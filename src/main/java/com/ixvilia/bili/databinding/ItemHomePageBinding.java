/*
 * Declares the binding type for the item_home_page layout. It exposes an image view, the root
 * layout and a name TextView, and holds one bindable HomeFunctionBean, M. Static inflate and bind
 * overloads go through ViewDataBinding with the item_home_page resource id and cast the result.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.ixvilia.bili.ComRoundImageView;
import com.ixvilia.bili.ComRoundLinearLayout;
import com.ixvilia.bili.R;
import com.ixvilia.bili.room.HomeFunctionBean;

public abstract class ItemHomePageBinding extends ViewDataBinding {
  /**
   * The concrete class fills this from slot 2, llLayout from the root slot 0, and tvName from slot
   * 1.
   */
  @NonNull
  public final ComRoundImageView ivBg;

  @NonNull
  public final ComRoundLinearLayout llLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the concrete executeBindings to fill tvName. When it is null the name text is bound as
   * null.
   */
  @Bindable
  protected HomeFunctionBean mM;

  /**
   * The concrete class passes 0 for _localFieldCount, so no observable fields are watched.
   */
  protected ItemHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComRoundImageView ivBg, ComRoundLinearLayout llLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llLayout = llLayout;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable HomeFunctionBean M);

  @Nullable
  public HomeFunctionBean getM() {
    return mM;
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view has no parent layout parameters.
    return ViewDataBinding.<ItemHomePageBinding>inflateInternal(inflater, R.layout.item_home_page, null, false, component);
  }

  public static ItemHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_page layout for this cast to hold.
    return (ItemHomePageBinding)bind(component, view, R.layout.item_home_page);
  }
}
