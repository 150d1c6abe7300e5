/*
 * Gives typed access to the session-name text, weather image and weather text of the weather_view
 * layout, and carries a Weather object as the layout's bindable variable. The views are final
 * fields fixed by the constructor. The Weather value lives in mWeather; getWeather reads it and
 * only the subclass's setWeather writes it. Static inflate overloads build the tree from
 * R.layout.weather_view through ViewDataBinding.inflateInternal, and bind overloads wrap a view
 * that is already inflated. The versions without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnenex.formula1data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Weather;

public abstract class WeatherViewBinding extends ViewDataBinding {
    @Bindable
    protected Weather mWeather;
    @NonNull
    public final TextView sessionName;
    @NonNull
    public final ImageView weatherImage;
    @NonNull
    public final TextView weatherText;

    protected WeatherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView sessionName, ImageView weatherImage, TextView weatherText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sessionName = sessionName;
        this.weatherImage = weatherImage;
        this.weatherText = weatherText;
    }

    /**
     * Returns null until setWeather or setVariable has stored a value.
     */
    public Weather getWeather() {
        return mWeather;
    }

    /**
     * Left abstract, so the concrete binding decides what storing the variable involves.
     */
    public abstract void setWeather(@Nullable Weather weather);

    @NonNull
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root is used only for its layout parameters.
        return ViewDataBinding.<WeatherViewBinding>inflateInternal(inflater, R.layout.weather_view, root, attachToRoot, component);
    }

    @NonNull
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from one.
        return ViewDataBinding.<WeatherViewBinding>inflateInternal(inflater, R.layout.weather_view, null, false, component);
    }

    public static WeatherViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind returns for weather_view; a view from
        // another layout yields another binding type and a ClassCastException.
        return (WeatherViewBinding)bind(component, view, R.layout.weather_view);
    }
}
