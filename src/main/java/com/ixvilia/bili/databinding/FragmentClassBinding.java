/*
 * Holds four views of the layout as final fields: a Banner, a RecyclerView, a SlidingTabLayout and
 * a ViewPager. All are set once by the protected constructor, alongside the m variable, which only
 * the Impl's setM writes.
 */
package com.ixvilia.bili.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixvilia.bili.net.model.BaseViewModel;
import com.youth.banner.Banner;

/**
 * Typed view holder for fragment_class, with one layout variable, m.
 */
public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tabs and vpClass are plain separate fields; nothing in this class links the tab layout to the
   * pager.
   */
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpClass;

  /**
   * Written only through setM. It stays null until something sets it.
   */
  @Bindable
  protected BaseViewModel mM;

  /**
   * Parameter order must match the casts in the Impl constructor.
   */
  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView recyclerView, SlidingTabLayout tabs, ViewPager vpClass) {
    // The Impl passes 0 here, so nothing in this binding is watched for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.vpClass = vpClass;
  }

  /**
   * Implemented by the generated Impl, which only stores the value.
   */
  public abstract void setM(@Nullable BaseViewModel m);
}
