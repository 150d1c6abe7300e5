/*
 * Abstract binding for the listitem_constructor_race_driver row layout, holding the RaceResult to
 * show. The static inflate and bind methods build an instance through ViewDataBinding, using
 * either the default binding component or one that is passed in. setResult hands over the data,
 * and a concrete subclass writes it into the row's views. No views are exposed as fields, so
 * callers reach the row only through getRoot.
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
import com.talnenex.formula1data.model.entities.RaceResult;

public abstract class ListitemConstructorRaceDriverBinding extends ViewDataBinding {
    /**
     * Last value passed to setResult, or null before any call; it is protected so a subclass can
     * store it and read it when rebinding.
     */
    @Bindable
    protected RaceResult mResult;

    protected ListitemConstructorRaceDriverBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public RaceResult getResult() {
        return mResult;
    }

    /**
     * A subclass decides how a result is stored and when the views are refreshed.
     */
    public abstract void setResult(RaceResult item);

    @NonNull
    public static ListitemConstructorRaceDriverBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only gives layout params
        // and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemConstructorRaceDriverBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemConstructorRaceDriverBinding>inflateInternal(
                inflater,
                R.layout.listitem_constructor_race_driver,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static ListitemConstructorRaceDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemConstructorRaceDriverBinding inflate(
            @NonNull LayoutInflater inflater,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemConstructorRaceDriverBinding>inflateInternal(
                inflater,
                R.layout.listitem_constructor_race_driver,
                null,
                false,
                bindingComponent
        );
    }

    public static ListitemConstructorRaceDriverBinding bind(@NonNull View view) {
        // The view must be the root of an inflated listitem_constructor_race_driver layout, since
        // the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemConstructorRaceDriverBinding bind(
            @NonNull View view,
            Object bindingComponent
    ) {
        return (com.talnenex.formula1data.databinding.ListitemConstructorRaceDriverBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.listitem_constructor_race_driver
        );
    }
}
