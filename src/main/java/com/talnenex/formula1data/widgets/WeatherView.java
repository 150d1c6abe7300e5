/*
 * A session label with a weather line and an icon. It inflates its layout into itself, keeps
 * references to the name text, the weather text and the weather image, and can take the session
 * name from an XML attribute. setWeather builds the weather line from a Weather entity, or shows a
 * not-available message when there is none.
 */
package com.talnenex.formula1data.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.Weather;
import com.talnenex.formula1data.utilities.ImageUtils;

public class WeatherView extends LinearLayout {
    private TextView sessionName;
    private TextView textWeather;
    private ImageView imageWeather;

    public WeatherView(Context context) {
        super(context);
        init(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.weather_view, this);

        sessionName = findViewById(R.id.session_name);
        textWeather = findViewById(R.id.weather_text);
        imageWeather = findViewById(R.id.weather_image);

        // Only the session name is configurable from XML; the weather fields keep the layout's
        // initial content until setWeather runs.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WeatherView);

            String text = a.getString(R.styleable.WeatherView_sessionName);
            sessionName.setText(text);

            a.recycle();
        }
    }

    public void setSessionName(String sessionName) {
        this.sessionName.setText(sessionName);
    }

    public void setWeather(Weather weather) {
        if (weather != null) {
            // The schedule_weather format string takes two arguments, in this order: the short
            // description, then the formatted temperature.
            String text = getContext().getString(R.string.schedule_weather,
                    weather.getShortDescription(),
                    weather.formatTemperature()
            );
            textWeather.setText(text);

            // The icon is fetched from the weather's URL into the image view through ImageUtils.
            ImageUtils.loadImageFromUrl(weather.getIconUrl(), imageWeather);
        } else {
            // With no weather only the text changes, and the icon keeps whatever it showed before.
            textWeather.setText(R.string.schedule_weather_not_available);
        }
    }
}
