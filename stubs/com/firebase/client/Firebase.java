// Stand-in for the legacy Firebase Realtime Database client (com.firebase.client), whose server
// can't be had here. It reads and writes the database through the database's REST form,
// <url>/<path>.json, with plain HttpURLConnection on background threads: GET reads a value, PUT
// (setValue) replaces it, and POST (push().setValue) adds a child under a key the server makes.
// A value listener is served by polling its location every second while it is registered: it hears
// the first value and then each change, on the main thread.
package com.firebase.client;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Firebase {

    private static final String TAG = "Firebase";
    private static final long POLL_MILLIS = 1000;
    private static final int TIMEOUT_MILLIS = 10000;
    private static final Gson GSON = new Gson();
    private static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "firebase-rest");
        thread.setDaemon(true);
        return thread;
    });
    /** Every registered listener, with the location it listens at. */
    private static final List<Poll> POLLS = Collections.synchronizedList(new ArrayList<>());

    private static Handler mainHandler;

    private final String url;
    /** A push() location: its key is made by the server when the value is written. */
    private final boolean push;

    public interface CompletionListener {
        void onComplete(FirebaseError firebaseError, Firebase firebase);
    }

    public static synchronized void setAndroidContext(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public Firebase(String url) {
        this(url, false);
    }

    private Firebase(String url, boolean push) {
        if (mainHandler == null) {
            throw new IllegalStateException("You need to set the Android context using Firebase.setAndroidContext() before using Firebase.");
        }
        this.url = url.replaceAll("/+$", "");
        this.push = push;
    }

    public Firebase child(String pathString) {
        return new Firebase(url + "/" + pathString.replaceAll("^/+|/+$", ""));
    }

    public Firebase push() {
        return new Firebase(url, true);
    }

    /**
     * Writes the value (any object Gson can write, null removes it) and tells the listener, on the
     * main thread, with the location written.
     */
    public void setValue(Object value, CompletionListener listener) {
        String body = GSON.toJson(value);
        EXECUTOR.execute(() -> {
            FirebaseError error = null;
            Firebase written = this;
            try {
                if (push) {
                    JsonElement answer = JsonParser.parseString(request("POST", body));
                    written = new Firebase(url + "/" + answer.getAsJsonObject().get("name").getAsString());
                } else {
                    request("PUT", body);
                }
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "setValue " + url + " failed", e);
                error = new FirebaseError(e.getMessage());
            }
            FirebaseError result = error;
            Firebase ref = written;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onComplete(result, ref);
                }
            });
        });
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Poll poll = new Poll(listener);
        POLLS.add(poll);
        poll.future = EXECUTOR.scheduleWithFixedDelay(poll, 0, POLL_MILLIS, TimeUnit.MILLISECONDS);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        for (Poll poll : new ArrayList<>(POLLS)) {
            if (poll.listener == listener && poll.location().equals(url)) {
                poll.stop();
            }
        }
    }

    /** Sends a request to the location's REST form and returns the answer's body. */
    private String request(String method, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + ".json").openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (code >= 400) {
                throw new StatusException(method + " " + url + ".json: " + code + " " + answer);
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** An answer with an error status: the server refused the request. */
    private static class StatusException extends IOException {
        StatusException(String message) {
            super(message);
        }
    }

    /** One registered listener: reads its location every POLL_MILLIS until it is removed. */
    private class Poll implements Runnable {
        final ValueEventListener listener;
        ScheduledFuture<?> future;
        /** Read and written on the main thread only. */
        boolean active = true;
        /** The last value read; a value is handed on only when it differs. Poll thread only. */
        private String last;

        Poll(ValueEventListener listener) {
            this.listener = listener;
        }

        String location() {
            return url;
        }

        void stop() {
            active = false;
            POLLS.remove(this);
            future.cancel(false);
        }

        @Override
        public void run() {
            String value;
            try {
                value = request("GET", null);
            } catch (StatusException e) {
                Log.e(TAG, "listening at " + url + " refused", e);
                FirebaseError error = new FirebaseError(e.getMessage());
                mainHandler.post(() -> {
                    if (active) {
                        stop();
                        listener.onCancelled(error);
                    }
                });
                return;
            } catch (IOException e) {
                // As the real client does, wait for the connection to come back.
                Log.w(TAG, "listening at " + url + ": " + e);
                return;
            }
            if (value.equals(last)) {
                return;
            }
            last = value;
            DataSnapshot snapshot = new DataSnapshot(JsonParser.parseString(value));
            mainHandler.post(() -> {
                if (active) {
                    listener.onDataChange(snapshot);
                }
            });
        }
    }
}
