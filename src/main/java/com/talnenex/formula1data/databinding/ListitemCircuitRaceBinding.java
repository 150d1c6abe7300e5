/*
 * Abstract binding for the listitem_circuit_race row layout: it holds the Race being shown and
 * exposes the layout's container LinearLayout. Callers get an instance from one of the static
 * inflate or bind methods, each of which routes to ViewDataBinding with either the default binding
 * component or one passed in. They then pass a Race through setRace, and the concrete subclass
 * turns it into view text on the next rebind. getRace returns whatever was last set, or null
 * before any call.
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

public abstract class ListitemCircuitRaceBinding extends ViewDataBinding {

    /**
     * Layout view with the id container, handed in by the subclass from its mapped view array;
     * nothing is bound to it here, so callers use it directly.
     */
    public final LinearLayout container;

    /**
     * Last value passed to setRace; it is protected so the subclass can store it and read it back
     * while rebinding.
     */
    @Bindable
    protected Race mRace;

    protected ListitemCircuitRaceBinding(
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
     * The implementation stores the race, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setRace(Race item);

    @NonNull
    public static ListitemCircuitRaceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component; with attachToRoot false the parent only
        // supplies layout params and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCircuitRaceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemCircuitRaceBinding>inflateInternal(
                inflater,
                R.layout.listitem_circuit_race,
                root,
                attachToRoot,
                bindingComponent
        );
    }

    @NonNull
    public static ListitemCircuitRaceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no parent layout params until a container adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCircuitRaceBinding inflate(
            @NonNull LayoutInflater inflater,
            Object bindingComponent
    ) {
        return ViewDataBinding.<com.talnenex.formula1data.databinding.ListitemCircuitRaceBinding>inflateInternal(
                inflater,
                R.layout.listitem_circuit_race,
                null,
                false,
                bindingComponent
        );
    }

    public static ListitemCircuitRaceBinding bind(@NonNull View view) {
        // The view must be the root of an inflated listitem_circuit_race layout, since the result
        // is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemCircuitRaceBinding bind(@NonNull View view, Object bindingComponent) {
        return (com.talnenex.formula1data.databinding.ListitemCircuitRaceBinding) ViewDataBinding.bind(
                bindingComponent,
                view,
                R.layout.listitem_circuit_race
        );
    }
}
