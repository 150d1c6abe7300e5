package com.talnenex.formula1data.model.models.livetiming;

import android.util.Log;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnenex.formula1data.model.BuildConfig;
import com.talnenex.formula1data.model.entities.Comment;
import com.talnenex.formula1data.model.entities.DriverPositionHead;
import com.talnenex.formula1data.model.entities.FormulaZoneUser;
import com.talnenex.formula1data.model.entities.Lap;
import com.talnenex.formula1data.model.entities.TimingSession;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.services.LiveTimingService;
import com.talnenex.formula1data.model.services.ServiceFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Live timing and its comments, from the Firebase database at FORMULA_ZONE_ENDPOINT under
 * FIREBASE_API_VERSION:
 * <ul>
 * <li>livetiming/{session}: {"time": the session clock ("" once the part is over), "laps": [{"lap",
 * "position", "car", "time" in seconds}, ...], "out": [car, ...] retired cars};</li>
 * <li>comments/{session}: a child per comment under its push key, {"comment", "lap", "time"} from
 * the system, plus "author" and "user" for a user's.</li>
 * </ul>
 * A session's rows are its laps per car, joined by car number with the driver heads of
 * LiveTimingService, which are fetched once and kept. Every listener hears on the main thread.
 */
public class LiveTimingModel extends BaseModel {
    private static final String TAG = LiveTimingModel.class.getSimpleName();
    private static final String TIMING = "livetiming";
    private static final String COMMENTS = "comments";
    private static final String OUT = "out";

    private final LiveTimingService service;
    private volatile List<DriverPositionHead> driverHeads;

    private final Map<ResultsListener, Registration> timingRegistrations = new HashMap<>();
    private final Map<ResultsListener, Registration> commentRegistrations = new HashMap<>();

    public interface OnCommentSubmitted {
        void onCommentSubmitted(boolean success);
    }

    public LiveTimingModel() {
        service = ServiceFactory.createRetrofitService(LiveTimingService.class,
                "https://formulazone.example/", gsonDecoder());
    }

    /**
     * The listener hears the session each time it changes, or onError when the session has no
     * timing or it can't be read. A listener listens to one session at a time.
     */
    public void registerTiming(final SessionName sessionName, final ResultsListener listener) {
        unregister(timingRegistrations.remove(listener));
        final Registration registration = new Registration(database().child(TIMING).child(sessionName.toString()));
        registration.valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!snapshot.exists()) {
                    Log.d(TAG, "registerTiming no timing for " + sessionName);
                    listener.onError();
                    return;
                }
                final int generation = ++registration.generation;
                timingSession(sessionName, snapshot)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<TimingSession>() {
                            @Override
                            public void onCompleted() {
                                Log.d(TAG, "registerTiming complete");
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "registerTiming error: ", e);
                                if (isCurrent()) {
                                    listener.onError();
                                }
                            }

                            @Override
                            public void onNext(TimingSession timingSession) {
                                Log.d(TAG, "registerTiming onNext: " + timingSession);
                                if (isCurrent()) {
                                    listener.onTimingData(timingSession);
                                }
                            }

                            // Only the newest value is handed on, and none once unregistered.
                            private boolean isCurrent() {
                                return timingRegistrations.get(listener) == registration
                                        && registration.generation == generation;
                            }
                        });
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                Log.e(TAG, "registerTiming cancelled: " + firebaseError.getMessage());
                listener.onError();
            }
        };
        registration.sessionName = sessionName;
        timingRegistrations.put(listener, registration);
        registration.ref.addValueEventListener(registration.valueListener);
    }

    public void unregisterTiming(SessionName sessionName, ResultsListener listener) {
        Registration registration = timingRegistrations.get(listener);
        if (registration != null && registration.sessionName == sessionName) {
            unregister(timingRegistrations.remove(listener));
        }
    }

    /**
     * sessionName is a SessionName's key, or "qual" for all of qualifying. The listener hears the
     * comments each time they change.
     */
    public void registerComments(String sessionName, final ResultsListener listener) {
        unregister(commentRegistrations.remove(listener));
        Registration registration = new Registration(database().child(COMMENTS).child(sessionName));
        registration.valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Comment> comments = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    comments.add(child.getValue(Comment.class));
                }
                Log.d(TAG, "registerComments onDataChange: " + comments.size());
                listener.onCommentsData(comments);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
                Log.e(TAG, "registerComments cancelled: " + firebaseError.getMessage());
                listener.onError();
            }
        };
        commentRegistrations.put(listener, registration);
        registration.ref.addValueEventListener(registration.valueListener);
    }

    public void unregisterComments(ResultsListener listener) {
        unregister(commentRegistrations.remove(listener));
    }

    /**
     * Adds the comment under sessionName with its author, the time it was sent, and the user it
     * came from (name and message token).
     */
    public void submitComment(String sessionName, String username, String token, String comment,
                              final OnCommentSubmitted callback) {
        FormulaZoneUser user = new FormulaZoneUser(username, token);
        Map<String, Object> value = new HashMap<>();
        value.put("author", user.username);
        value.put("comment", comment);
        value.put("time", new SimpleDateFormat("HH:mm", Locale.US).format(new Date()));
        value.put("user", user);
        database().child(COMMENTS).child(sessionName).push().setValue(value, (firebaseError, firebase) -> {
            if (firebaseError != null) {
                Log.e(TAG, "submitComment error: " + firebaseError.getMessage());
            }
            callback.onCommentSubmitted(firebaseError == null);
        });
    }

    /**
     * The database's root, read at each use, as ServiceFactory points each request at the server
     * set when it is made.
     */
    private static Firebase database() {
        return new Firebase(ServiceFactory.serverUrl(BuildConfig.FORMULA_ZONE_ENDPOINT + BuildConfig.FIREBASE_API_VERSION));
    }

    private void unregister(Registration registration) {
        if (registration != null) {
            registration.ref.removeEventListener(registration.valueListener);
        }
    }

    /**
     * A row per car that has a head: its place on its latest lap, and in a race that lap's time,
     * otherwise its best time.
     */
    private Observable<TimingSession> timingSession(final SessionName sessionName, DataSnapshot snapshot) {
        final String time = snapshot.child("time").getValue(String.class);
        final List<Lap> laps = new ArrayList<>();
        for (DataSnapshot lap : snapshot.child("laps").getChildren()) {
            laps.add(lap.getValue(Lap.class));
        }
        final Set<Integer> out = new HashSet<>();
        for (DataSnapshot car : snapshot.child(OUT).getChildren()) {
            out.add(car.getValue(Integer.class));
        }
        return driverHeads().map(heads -> {
            Gson gson = gsonDecoder();
            Map<String, DriverPositionHead> headsByNumber = new HashMap<>();
            for (DriverPositionHead head : heads) {
                headsByNumber.put(head.getNumber(), head);
            }
            Map<Integer, Double> bestTimes = new HashMap<>();
            for (Lap lap : laps) {
                Double best = bestTimes.get(lap.getCar());
                if (lap.getTime() > 0 && (best == null || lap.getTime() < best)) {
                    bestTimes.put(lap.getCar(), lap.getTime());
                }
            }
            // Latest lap first within each car, so the set keeps each car's latest lap.
            Collections.sort(laps, new Lap.LapCompareCarLap());
            List<Lap> latestLaps = new ArrayList<>(new LinkedHashSet<>(laps));
            Collections.sort(latestLaps, new Lap.LapComparePosition());

            JsonArray positions = new JsonArray();
            for (Lap lap : latestLaps) {
                DriverPositionHead head = headsByNumber.get(String.valueOf(lap.getCar()));
                if (head == null) {
                    Log.w(TAG, "no driver head for car " + lap.getCar());
                    continue;
                }
                Double lapTime = sessionName == SessionName.RACE ? (Double) lap.getTime() : bestTimes.get(lap.getCar());
                JsonObject position = new JsonObject();
                position.addProperty("driverId", head.getDriverId());
                position.addProperty("position", lap.getPosition());
                position.addProperty("time", formatLapTime(lapTime));
                position.addProperty("status", out.contains(lap.getCar()) ? OUT : "");
                position.add("driverPositionHead", gson.toJsonTree(head));
                positions.add(position);
            }
            JsonObject session = new JsonObject();
            session.addProperty("sessionNumber", sessionName.ordinal() + 1);
            session.addProperty("time", time);
            session.add("positions", positions);
            return gson.fromJson(session, TimingSession.class);
        });
    }

    private Observable<List<DriverPositionHead>> driverHeads() {
        if (driverHeads != null) {
            return Observable.just(driverHeads);
        }
        return service.getDrivers().doOnNext(heads -> driverHeads = heads);
    }

    /**
     * 88.24 seconds gives "1:28.240"; no time gives "".
     */
    private static String formatLapTime(Double seconds) {
        if (seconds == null || seconds <= 0) {
            return "";
        }
        long millis = Math.round(seconds * 1000);
        return String.format(Locale.US, "%d:%02d.%03d", millis / 60000, (millis / 1000) % 60, millis % 1000);
    }

    private static class Registration {
        final Firebase ref;
        ValueEventListener valueListener;
        SessionName sessionName;
        /** Counts the values heard, so only the newest is handed on. */
        int generation;

        Registration(Firebase ref) {
            this.ref = ref;
        }
    }
}
