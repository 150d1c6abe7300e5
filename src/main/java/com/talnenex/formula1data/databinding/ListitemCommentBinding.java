/*
 * Abstract binding for the listitem_comment row layout, holding the Comment to show. The static
 * inflate and bind methods create an instance through ViewDataBinding, using either the default
 * binding component or one that is passed in. setComment then hands over the data, and the
 * concrete subclass writes it into the row's views. No views are exposed as fields, so callers
 * reach the row only through getRoot.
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

public abstract class ListitemCommentBinding extends ViewDataBinding {
    /**
     * Last value passed to setComment, or null before any call; it is protected so the subclass
     * can store it and read it back when rebinding.
     */
    @Bindable
    protected Comment mComment;

    protected ListitemCommentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Comment getComment() {
        return mComment;
    }

    /**
     * The implementation stores the comment, flags it dirty and schedules a rebind.
     */
    public abstract void setComment(Comment item);

    @NonNull
    public static ListitemCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent gives only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemCommentBinding>inflateInternal(
                inflater,
                R.layout.listitem_comment,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static ListitemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and has no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemCommentBinding>inflateInternal(
                inflater,
                R.layout.listitem_comment,
                null,
                false,
                bindingComponent
        );
    }

    public static ListitemCommentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated listitem_comment layout, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemCommentBinding bind(@NonNull View view, Object bindingComponent) {
        return (com.talnenex.formula1data.databinding.ListitemCommentBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.listitem_comment
        );
    }
}
