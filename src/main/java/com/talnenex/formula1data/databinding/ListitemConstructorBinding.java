/*
 * Abstract binding for the listitem_constructor row layout, holding the Constructor to show and
 * exposing the layout's round flag image view. The static inflate and bind methods build an
 * instance through ViewDataBinding, using either the default binding component or one that is
 * passed in. setConstructor hands over the data, and the concrete subclass writes the
 * constructor's name into the row on the next rebind. The flag view gets no bound data from this
 * binding, so callers set its image themselves.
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
import com.talnenex.formula1data.model.entities.Constructor;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListitemConstructorBinding extends ViewDataBinding {

    /**
     * Layout view with the id flag, a CircleImageView handed in by the subclass from its mapped
     * views; no expression writes to it.
     */
    public final CircleImageView flag;

    /**
     * Last value passed to setConstructor, or null before any call; it is protected so the
     * subclass can store it and read it when rebinding.
     */
    @Bindable
    protected Constructor mConstructor;

    protected ListitemConstructorBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CircleImageView flag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flag = flag;
    }

    public Constructor getConstructor() {
        return mConstructor;
    }

    /**
     * The implementation stores the constructor, marks it dirty and schedules a rebind.
     */
    public abstract void setConstructor(Constructor item);

    @NonNull
    public static ListitemConstructorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only provides layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemConstructorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemConstructorBinding>inflateInternal(
                inflater,
                R.layout.listitem_constructor,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static ListitemConstructorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemConstructorBinding inflate(
            @NonNull LayoutInflater inflater,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemConstructorBinding>inflateInternal(
                inflater,
                R.layout.listitem_constructor,
                null,
                false,
                bindingComponent
        );
    }

    public static ListitemConstructorBinding bind(@NonNull View view) {
        // The view must be the root of an inflated listitem_constructor layout, since the result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemConstructorBinding bind(@NonNull View view, Object bindingComponent) {
        return (com.talnenex.formula1data.databinding.ListitemConstructorBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.listitem_constructor
        );
    }
}
