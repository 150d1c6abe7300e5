/*
 * Abstract base for a user comment row. It holds one bindable Comment and exposes no views as
 * public fields. The subclass provides setComment and the view updates. inflate and bind resolve
 * to ViewDataBinding.inflateInternal or bind with the listitem_user_comment layout, falling back
 * to DataBindingUtil's default component.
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
import com.talnenex.formula1data.model.entities.Comment;

public abstract class ListitemUserCommentBinding extends ViewDataBinding {
  @Bindable
  protected Comment mComment;

  protected ListitemUserCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ListitemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<ListitemUserCommentBinding>inflateInternal(inflater, R.layout.listitem_user_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ListitemUserCommentBinding>inflateInternal(inflater, R.layout.listitem_user_comment, null, false, component);
  }

  public static ListitemUserCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemUserCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view was inflated from listitem_user_comment.
    return (ListitemUserCommentBinding)bind(component, view, R.layout.listitem_user_comment);
  }
}
