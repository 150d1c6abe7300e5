package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;

/**
 * Binding for the comment popup. It only exposes the two edit texts and the submit button; the
 * fragment reads and fills them itself.
 */
public abstract class FragmentSubmitCommentPopupBinding extends ViewDataBinding {
  @NonNull
  public final EditText comment;

  @NonNull
  public final Button submit;

  /**
   * Filled and locked by the fragment once a username is known.
   */
  @NonNull
  public final EditText username;

  protected FragmentSubmitCommentPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText comment, Button submit, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.submit = submit;
    this.username = username;
  }

  @NonNull
  public static FragmentSubmitCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_submit_comment_popup, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSubmitCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitCommentPopupBinding>inflateInternal(inflater, R.layout.fragment_submit_comment_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitCommentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_submit_comment_popup, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSubmitCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitCommentPopupBinding>inflateInternal(inflater, R.layout.fragment_submit_comment_popup, null, false, component);
  }

  @NonNull
  public static FragmentSubmitCommentPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSubmitCommentPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_submit_comment_popup layout for this cast to hold.
    return (FragmentSubmitCommentPopupBinding)bind(component, view, R.layout.fragment_submit_comment_popup);
  }
}
