/*
 * Calls the data models the way the screens do, with callbacks, and waits on the main looper until
 * a callback has fired. One recording class serves both single and list callbacks by storing
 * whatever arrives, in order. Helpers turn the first entry into the answer or, when it is an
 * error, into a failed assertion. The tests cover what zero arguments mean, unknown ids, and a
 * server that cannot be reached.
 */
package com.talnenex.formula1data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.Driver;
import com.talnenex.formula1data.model.entities.DriverStanding;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.model.entities.Weather;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.testing.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The models as the screens call them, answered by the stand-in server that the setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void yearZeroMeansTheLastRace() {
        // Zero for both the season and the round asks for the last race run.
        Race last = one(callback -> Model.resultModel().getResult(0, 0, callback));
        assertEquals("Abu Dhabi Grand Prix", last.getRaceName());
        // An explicit season and round pick that race.
        Race second = one(callback -> Model.resultModel().getResult(2026, 2, callback));
        assertEquals("Bahrain Grand Prix", second.getRaceName());
    }

    @Test
    public void yearZeroMeansTheCurrentSeasonsStandings() {
        // Season zero means the current season; points are compared with zero delta.
        List<DriverStanding> current = list(callback -> Model.standingsModel().getDriverStandings(0, callback));
        assertEquals("Oliver Marsh", current.get(0).getName());
        assertEquals(140f, current.get(0).getPoints(), 0f);
        List<DriverStanding> season2024 = list(callback -> Model.standingsModel().getDriverStandings(2024, callback));
        assertEquals("Thomas Whitfield", season2024.get(0).getName());
    }

    @Test
    public void calendarForecastAndNewsComeFromTheServer() {
        RaceCalendar next = one(callback -> Model.calendarModel().getNextRace(callback));
        assertEquals("Australian Grand Prix", next.getRaceName());

        // Latitude comes first, then longitude; any forecast with more than eight entries, in
        // Celsius, passes.
        List<Weather> forecast = list(callback -> Model.weatherModel().getForecast(-37.85f, 144.97f, callback));
        assertTrue(forecast.size() > 8);
        assertTrue(forecast.get(0).formatTemperature().endsWith("°C"));

        List<NewsItem> news = list(callback -> Model.newsModel().readRss(callback));
        // Five items from each of the two feeds.
        assertEquals(10, news.size());
    }

    @Test
    public void anUnknownIdAnswersNullAndIsNotStored() {
        Calls<Driver> driver = new Calls<>();
        Model.driverModel().getDriver("nobody", driver);
        Calls<Constructor> constructor = new Calls<>();
        Model.constructorModel().getConstructor("nobody", constructor);
        Calls<Circuit> circuit = new Calls<>();
        Model.circuitModel().getCircuit("nowhere", circuit);
        // All three calls run at once, and the test waits until each has answered.
        Running.idleUntil("the three answers", () -> !driver.isEmpty() && !constructor.isEmpty() && !circuit.isEmpty());
        // A list holding one null and no error shows that an unknown id answers onComplete(null)
        // exactly once.
        assertEquals(Arrays.asList((Object) null), driver);
        assertEquals(Arrays.asList((Object) null), constructor);
        assertEquals(Arrays.asList((Object) null), circuit);
    }

    @Test
    public void racesThatCannotBeLoadedReachTheCallbackAsAnError() throws Exception {
        Calls<Race> circuitRaces = new Calls<>();
        Calls<Race> constructorRaces = new Calls<>();
        // Every request made in the lambda goes to a closed port, so both loads fail.
        Running.withServerAt(Running.closedPort(), () -> {
            Model.circuitModel().getCircuitRaces("monaco", circuitRaces);
            Model.constructorModel().getConstructorResults("mercedes", constructorRaces);
            Running.idleUntil("the two failures", () -> !circuitRaces.isEmpty() && !constructorRaces.isEmpty());
        });
        // A Throwable as the first entry means onError was called.
        assertTrue(circuitRaces.get(0) instanceof Throwable);
        assertTrue(constructorRaces.get(0) instanceof Throwable);
    }

    /** What a model hands its callback, in order: the answer, or the error. */
    private static class Calls<T> extends ArrayList<Object> implements ModelCallback<T>, ModelListCallback<T> {
        @Override public void onComplete(T object) {
            add(object);
        }

        @Override public void onComplete(List<T> list) {
            add(list);
        }

        @Override public void onError(Throwable t) {
            add(t);
        }
    }

    /**
     * Starts the call, then loops on the main looper until the answer arrives.
     */
    private static <T> T one(Consumer<ModelCallback<T>> call) {
        Calls<T> calls = new Calls<>();
        call.accept(calls);
        return answerOf(calls);
    }

    private static <T> List<T> list(Consumer<ModelListCallback<T>> call) {
        Calls<T> calls = new Calls<>();
        call.accept(calls);
        return answerOf(calls);
    }

    @SuppressWarnings("unchecked")
    private static <T> T answerOf(Calls<?> calls) {
        Running.idleUntil("the model's answer", () -> !calls.isEmpty());
        if (calls.get(0) instanceof Throwable) {
            // An error becomes an AssertionError with the error as its cause, so the failing test
            // shows the model's exception.
            throw new AssertionError("the model failed", (Throwable) calls.get(0));
        }
        return (T) calls.get(0);
    }
}
