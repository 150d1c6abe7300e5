/*
 * Abstract binding for the listitem_constructor_race row layout, holding a Race and exposing the
 * layout's container LinearLayout. The static inflate and bind methods build an instance through
 * ViewDataBinding, using either the default binding component or one that is passed in. setRace
 * then hands over the race. The concrete subclass renders the race's country and date into the row
 * on the next rebind, while the container gets no bound data and is left for callers to fill or
 * style.
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Race;

public abstract class ListitemConstructorRaceBinding extends ViewDataBinding {

    /**
     * Layout view with the id container, handed in by the subclass from its mapped view array.
     */
    public final LinearLayout container;

    /**
     * Last value passed to setRace, or null before any call; it is protected so the subclass can
     * store it and read it when rebinding.
     */
    @Bindable
    protected Race mRace;

    protected ListitemConstructorRaceBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public Race getRace() {
        return mRace;
    }

    /**
     * The implementation stores the race, marks it dirty and schedules a rebind.
     */
    public abstract void setRace(Race item);

    @NonNull
    public static ListitemConstructorRaceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only gives layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemConstructorRaceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemConstructorRaceBinding>inflateInternal(
                inflater,
                R.layout.listitem_constructor_race,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static ListitemConstructorRaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemConstructorRaceBinding inflate(
            @NonNull LayoutInflater inflater,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemConstructorRaceBinding>inflateInternal(
                inflater,
                R.layout.listitem_constructor_race,
                null,
                false,
                bindingComponent
        );
    }

    public static ListitemConstructorRaceBinding bind(@NonNull View view) {
        // The view must be the root of an inflated listitem_constructor_race layout, since the
        // result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemConstructorRaceBinding bind(@NonNull View view, Object bindingComponent) {
        return (com.talnenex.formula1data.databinding.ListitemConstructorRaceBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.listitem_constructor_race
        );
    }
}
