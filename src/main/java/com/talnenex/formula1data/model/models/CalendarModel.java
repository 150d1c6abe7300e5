/*
 * Fetches race calendars over Retrofit with RxJava, running each request on a new thread and
 * passing results or errors to the caller's callback on the Android main thread. The constructor
 * builds one calendar service, and its Gson decoder maps snake_case keys, reads 1/0 as booleans
 * and parses dates as UTC. For a single round, getRaceSchedule chains a second request to a
 * circuit service. It copies the circuit's name, country and locality onto the calendar before the
 * calendar reaches the callback.
 */
package com.talnenex.formula1data.model.models;

import android.os.Build;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.talnenex.formula1data.model.adapters.CircuitListAdapter;
import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.CalendarService;
import com.talnenex.formula1data.model.services.CircuitService;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class CalendarModel extends BaseModel {
    private static final String TAG = CalendarModel.class.getSimpleName();
    private CalendarService service;

    /**
     * The base URL is picked once: plain HTTP below Lollipop, HTTPS otherwise. Every request made
     * by this instance then reuses the same service.
     */
    public CalendarModel() {
        String baseUrl = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
                ? "http://formulazone.example/".replaceFirst("https", "http")
                : "https://formulazone.example/";
        // gsonDecoder is this class's override, so the service decodes with the boolean and UTC
        // date rules defined below.
        service = ServiceFactory.createRetrofitService(CalendarService.class, baseUrl, gsonDecoder());
    }

    /**
     * Each emitted list goes to onComplete, and any failure goes to onError; onCompleted only logs
     * and does not touch the callback.
     */
    public void getCalendar(int season, final ModelListCallback<RaceCalendar> callback) {
        service.getRaceSchedule(season)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<RaceCalendar>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getCalendar complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getCalendar error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(List<RaceCalendar> calendars) {
                        Log.d(TAG, "getCalendar onNext: " + calendars);
                        callback.onComplete(calendars);
                    }
                });
    }

    public void getNextRace(final ModelCallback<RaceCalendar> callback) {
        service.getNextRace()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RaceCalendar>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getNextRace complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getNextRace error: ", e);
                        // Of the three requests, only a next-race failure is also recorded in
                        // Crashlytics before it reaches the callback.
                        FirebaseCrashlytics.getInstance().recordException(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(RaceCalendar calendar) {
                        Log.d(TAG, "getNextRace onNext: " + calendar);
                        callback.onComplete(calendar);
                    }
                });
    }

    public void getRaceSchedule(int year, int round, final ModelCallback<RaceCalendar> callback) {
        // A separate circuit service is built on each call, against a different host. Its decoder
        // registers the circuit list adapter so the response reads as a List of Circuit.
        final CircuitService circuitService = ServiceFactory.createRetrofitService(CircuitService.class,
                "https://ergast.com/",
                circuitGsonDecoder());

        service.getRaceSchedule(year, round)
                .flatMap(new Func1<RaceCalendar, Observable<List<Circuit>>>() {
                    @Override
                    public Observable<List<Circuit>> call(RaceCalendar calendar) {
                        return circuitService.getCircuit(calendar.getCircuitId());
                    }
                }, new Func2<RaceCalendar, List<Circuit>, RaceCalendar>() {
                    @Override
                    public RaceCalendar call(RaceCalendar raceCalendar, List<Circuit> circuits) {
                        // set race calendar circuit details
                        if (!circuits.isEmpty()) {
                            Circuit circuit = circuits.get(0);
                            raceCalendar.setCircuitName(circuit.getCircuitName());
                            raceCalendar.setCountry(circuit.getCountry());
                            raceCalendar.setLocality(circuit.getLocality());
                        }
                        return raceCalendar;
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RaceCalendar>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getRaceSchedule complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getRaceSchedule error: ", e);
                        callback.onError(e);
                    }

                    @Override
                    public void onNext(RaceCalendar calendar) {
                        Log.d(TAG, "getRaceSchedule onNext: " + calendar);
                        callback.onComplete(calendar);
                    }
                });
    }

    @Override
    protected Gson gsonDecoder() {
        BooleanDeserializer booleanDeserializer = new BooleanDeserializer();
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Boolean.class, booleanDeserializer)
                .registerTypeAdapter(boolean.class, booleanDeserializer)
                .registerTypeAdapter(Date.class, new UtcDateDeserializer())   // parse date as utc
                .create();
    }

    /**
     * The list adapter is registered for the data type it reports, so the circuit service's list
     * return type is decoded through it.
     */
    private Gson circuitGsonDecoder() {
        CircuitListAdapter circuitAdapter = new CircuitListAdapter();
        return new GsonBuilder()
                .registerTypeAdapter(circuitAdapter.getDataType(), circuitAdapter)
                .create();
    }

    /**
     * Reads text in yyyy-MM-dd HH:mm:ss form as UTC, so the resulting Date is the same instant
     * whatever the device's time zone. A new formatter is built on each call, so no
     * SimpleDateFormat instance is shared between threads. Text that fails to parse is logged and
     * recorded in Crashlytics, and null is returned, which leaves that field null instead of
     * stopping the decode.
     */
    public static class UtcDateDeserializer implements JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                return formatter.parse(json.getAsString());
            } catch (ParseException e) {
                Log.e(TAG, "gson parsing race calendar date", e);
                FirebaseCrashlytics.getInstance().recordException(e);
                return null;
            }
        }
    }

    /**
     * Only the number 1 becomes true; 0 or any other integer is false. A value that is not numeric
     * text makes getAsInt throw.
     */
    private static class BooleanDeserializer implements JsonDeserializer<Boolean> {

        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT,
                                   JsonDeserializationContext context) throws JsonParseException {

            return json.getAsInt() == 1;//Making true or false from 1 or 0
        }
    }
}
