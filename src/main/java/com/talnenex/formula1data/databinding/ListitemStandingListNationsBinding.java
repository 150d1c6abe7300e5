/*
 * Declares the binding for the listitem_standing_list_nations row, which holds one CircleImageView
 * named flag and one bindable NationChampionship value whose setter a subclass supplies. The
 * static inflate methods build the row from R.layout.listitem_standing_list_nations, and bind
 * wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.domain.models.NationChampionship;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListitemStandingListNationsBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; the subclass decides what it shows when it binds.
   */
  @NonNull
  public final CircleImageView flag;

  /**
   * Unlike the other standing rows, this value is a NationChampionship, and there is no previous
   * value to compare it with.
   */
  @Bindable
  protected NationChampionship mStanding;

  /**
   * The subclass finds the flag view and passes it in; _localFieldCount is the number of
   * observable fields it watches.
   */
  protected ListitemStandingListNationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flag = flag;
  }

  public abstract void setStanding(@Nullable NationChampionship standing);

  @Nullable
  public NationChampionship getStanding() {
    return mStanding;
  }

  @NonNull
  public static ListitemStandingListNationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStandingListNationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemStandingListNationsBinding>inflateInternal(inflater, R.layout.listitem_standing_list_nations, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStandingListNationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListitemStandingListNationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the row without a parent, leaving it detached.
    return ViewDataBinding.<ListitemStandingListNationsBinding>inflateInternal(inflater, R.layout.listitem_standing_list_nations, null, false, component);
  }

  public static ListitemStandingListNationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemStandingListNationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from listitem_standing_list_nations.
    return (ListitemStandingListNationsBinding)bind(component, view, R.layout.listitem_standing_list_nations);
  }
}
