package com.talnenex.formula1data.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * What the job tests share: the stand-in server, started once and named by the setting the app
 * reads, and a wait that lets the main looper run until the screen shows what a test looks for.
 * Also the setting pointed for a while at a server that fails.
 */
public final class Running {

    private static StandInServer server;

    private Running() {
    }

    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("formula1data.server", server.baseUrl());
        }
        return server;
    }

    /**
     * The texts a view shows, its children's included, one line each.
     */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A step of a test, which may throw what a test may. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs the step with the setting that names the server at this base URL, then sets the setting back. */
    public static void withServerAt(String url, Step step) throws Exception {
        String server = System.getProperty("formula1data.server");
        System.setProperty("formula1data.server", url);
        try {
            step.run();
        } finally {
            System.setProperty("formula1data.server", server);
        }
    }

    /** The base URL of a local port nothing listens on: a request to it is refused at once. */
    public static String closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    /**
     * Runs the step with the setting at a local port that takes connections but never answers: a
     * request to it fails only once OkHttp's read timeout (10 s) runs out. Then sets the setting back.
     */
    public static void withSilentServer(Step step) throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) {
            withServerAt("http://127.0.0.1:" + silent.getLocalPort(), step);
        }
    }
}
