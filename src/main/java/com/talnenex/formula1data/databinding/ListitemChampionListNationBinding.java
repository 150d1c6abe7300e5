package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.domain.models.Champion;

/**
 * Binding for listitem_champion_list_nation. The champion's name is bound; the years text is set
 * by the adapter.
 */
public abstract class ListitemChampionListNationBinding extends ViewDataBinding {
  @NonNull
  public final TextView years;

  /**
   * Written by setChampion in the implementation; getChampion returns whatever was last set.
   */
  @Bindable
  protected Champion mChampion;

  protected ListitemChampionListNationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView years) {
    super(_bindingComponent, _root, _localFieldCount);
    this.years = years;
  }

  public abstract void setChampion(@Nullable Champion champion);

  @Nullable
  public Champion getChampion() {
    return mChampion;
  }

  @NonNull
  public static ListitemChampionListNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_champion_list_nation, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ListitemChampionListNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemChampionListNationBinding>inflateInternal(inflater, R.layout.listitem_champion_list_nation, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemChampionListNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_champion_list_nation, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ListitemChampionListNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemChampionListNationBinding>inflateInternal(inflater, R.layout.listitem_champion_list_nation, null, false, component);
  }

  @NonNull
  public static ListitemChampionListNationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ListitemChampionListNationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a listitem_champion_list_nation layout for this cast to hold.
    return (ListitemChampionListNationBinding)bind(component, view, R.layout.listitem_champion_list_nation);
  }
}
