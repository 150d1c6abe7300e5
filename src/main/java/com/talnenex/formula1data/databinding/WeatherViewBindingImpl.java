/*
 * Concrete binding for weather_view that finds the root LinearLayout and its three child views
 * once, at construction, and routes the weather variable into mWeather. setVariable accepts only
 * BR.weather and forwards it to setWeather, and it refuses any other id by returning false. A long
 * of dirty flags tracks pending work: invalidateAll sets a bit and requests a rebind,
 * executeBindings clears all bits, and hasPendingBindings checks whether any bit is set.
 * executeBindings writes nothing to the views.
 */
package com.talnenex.formula1data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.BR;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Weather;

public class WeatherViewBindingImpl extends WeatherViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 of the bindings array receive the three child views found by these ids;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.session_name, 1);
        sViewsWithIds.put(R.id.weather_image, 2);
        sViewsWithIds.put(R.id.weather_text, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public WeatherViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array: the root plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; if an id's slot changes there but
        // its cast here does not, a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so a first bind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(BR.weather, w) stores w and returns true; any other id leaves
        // mWeather untouched and returns false. A value for BR.weather that is not a Weather
        // throws ClassCastException at the cast.
        if (BR.weather == variableId) {
            setWeather((com.talnenex.formula1data.model.entities.Weather) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeather(@Nullable com.talnenex.formula1data.model.entities.Weather Weather) {
        // Only stores the reference; this call sets no dirty bit and requests no rebind.
        this.mWeather = Weather;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit; mWeather is not read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
