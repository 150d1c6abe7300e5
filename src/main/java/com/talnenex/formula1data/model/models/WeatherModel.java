/*
 * One service is built in the constructor with the weather decoder and an interceptor, and every
 * forecast call reuses it. Before a request leaves, the interceptor rewrites its URL to add the
 * units and key parameters. getForecast hands the service's observable to subscribeList, which
 * delivers the decoded list to the callback. Nothing else is kept between calls.
 */
package com.talnenex.formula1data.model.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talnenex.formula1data.model.adapters.WeatherListAdapter;
import com.talnenex.formula1data.model.entities.Weather;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.ServiceFactory;
import com.talnenex.formula1data.model.services.WeatherService;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Weather forecasts for a location, in time order, from the public forecast service. Temperatures
 * are asked for in degrees Celsius, which the screens show.
 */
public class WeatherModel extends BaseModel {
    /**
     * Handed to the interceptor, which sends it as the appid query parameter on every request.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Built once in the constructor and reused, unlike the standings model, which builds a service
     * per call.
     */
    private WeatherService service;

    public WeatherModel() {
        service = ServiceFactory.createRetrofitService(WeatherService.class,
                "https://api.openweathermap.org/", gsonDecoder(), new ForecastInterceptor(API_KEY));
    }

    public void getForecast(float lat, float lon, final ModelListCallback<Weather> callback) {
        subscribeList(service.getForecast(lat, lon), "getForecast", callback);
    }

    @Override
    protected Gson gsonDecoder() {
        WeatherListAdapter weatherListAdapter = new WeatherListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(weatherListAdapter.getDataType(), weatherListAdapter)
                .create();
    }

    /**
     * Adds the query parameters every forecast call needs: metric units and the API key.
     */
    private static class ForecastInterceptor implements Interceptor {

        private String apiKey;

        ForecastInterceptor(String apiKey) {
            this.apiKey = apiKey;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // setQueryParameter replaces any value already under that name, so a units or appid
            // parameter already on the URL is overwritten, not sent twice.
            HttpUrl url = request.url().newBuilder()
                    .setQueryParameter("units", "metric")
                    .setQueryParameter("appid", apiKey)
                    .build();
            // newBuilder keeps the method, headers and body and swaps only the URL before the
            // request is passed down the chain.
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
