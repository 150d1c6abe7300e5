/*
 * Follows the bookmarking of a news item. Tapping the icon loads the page in a hidden WebView;
 * when the page finishes, the app asks for a web archive, and the file it gets back is recorded in
 * Realm and shown in the bookmarks list. The shadow ArchivingWebView keeps the hidden view and the
 * archive callback in static fields, so each test resets them first and plays the framework's part
 * by writing the archive itself. Realm rows outlive a test, so they are deleted after each one.
 */
package com.talnenex.formula1data.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.db.entities.NewsItemTable;
import com.talnenex.formula1data.testing.Running;
import com.talnenex.formula1data.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Robolectric's WebView never loads or saves a page: these tests drive the callbacks the framework
 * would call, the WebViewClient's (onPageFinished, onReceivedError) and saveWebArchive's, after
 * writing the page it asked for as the framework would (an MHTML archive of the page the stand-in
 * server answers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp", shadows = BookmarksTest.ArchivingWebView.class)
public class BookmarksTest {

    /**
     * The id a bookmark is stored under, which is the address as the feed gives it; the hidden
     * view loads the same path from the test server instead.
     */
    private static final String ALPINE = "https://www.autosport.com/f1/news/alpine-confirms-unchanged-line-up/10482317/";

    @Before
    public void setUp() {
        // The shadow's fields are static and survive from one test to the next, so they are
        // cleared to stop a test acting on another test's view or callback.
        ArchivingWebView.loading = null;
        ArchivingWebView.archive = null;
        ArchivingWebView.archived = null;
    }

    @After
    public void tearDown() {
        // The Realm stand-in lives as long as the process.
        for (NewsItemTable saved : Model.realmDb().where(NewsItemTable.class).findAll()) {
            // Each row is deleted inside a transaction of its own.
            Model.realmDb().beginTransaction();
            saved.deleteFromRealm();
            Model.realmDb().commitTransaction();
        }
    }

    @Test
    public void aSavedPageIsListedInBookmarksOpensOfflineAndCanBeRemoved() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = Screens.newsTab(home);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        // Ten rows, five from each feed, all laid out thanks to the very tall qualifiers.
        Running.idleUntil("the news", () -> list.getChildCount() == 10);

        WebView hidden = tapBookmark(list, 0);
        // The row's progress shows while the page is being saved.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.progress).getVisibility());
        assertEquals(Running.server().baseUrl() + "/f1/news/alpine-confirms-unchanged-line-up/10482317/", shadowOf(hidden).getLastLoadedUrl());
        // Finishing the page makes the app call saveWebArchive, and the shadow records the target
        // path.
        pageFinished(hidden);
        // The path is read before the callback, since removing the bookmark later must delete this
        // same file.
        File archive = new File(ArchivingWebView.archive);
        saveArchive(shadowOf(hidden).getLastLoadedUrl(), ArchivingWebView.archive);
        // The saved state follows the callback, and the progress hiding marks its end.
        Running.idleUntil("the saved page", () -> list.getChildAt(0).findViewById(R.id.progress).getVisibility() == View.GONE);

        assertEquals("Page saved for offline reading", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bookmark_action_on, icon(list.getChildAt(0)));
        // Archives are kept in a bookmarks folder under the app's files directory.
        assertEquals(new File(home.getFilesDir(), "bookmarks"), archive.getParentFile());
        assertEquals(ALPINE, Model.realmDb().where(NewsItemTable.class).findAll().get(0).getId());
        // The last analytics event logged must be the bookmark.
        assertEquals("bookmark", last().params.getString(FirebaseAnalytics.Param.ITEM_CATEGORY));

        // The toolbar button switches the list to saved items, where refresh is turned off.
        tab.findViewById(R.id.bookmark_toolbar).performClick();
        Running.idleUntil("the bookmarks", () -> list.getChildCount() == 1);
        // The header's texts are read from the parent of the last_update view.
        assertEquals("My bookmarks\n1 saved\n", Running.texts((View) tab.findViewById(R.id.last_update).getParent()));
        assertEquals("Alpine confirms unchanged line-up for 2027", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertFalse(tab.findViewById(R.id.refresh).isEnabled());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The detail screen gets the item's id, which it uses to find the saved file.
        assertEquals(ALPINE, intent.getStringExtra("id"));
        WebView page = Robolectric.buildActivity(NewsActivity.class, intent).setup().get().findViewById(R.id.web_view);
        ShadowWebView.LoadDataWithBaseURL offline = shadowOf(page).getLastLoadDataWithBaseURL();
        // The archive is handed to the WebView as multipart/related data rather than loaded from a
        // URL.
        assertEquals("multipart/related", offline.mimeType);
        assertTrue(offline.data.contains("<h1>Alpine confirms unchanged line-up for 2027</h1>"));
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // Tapping the icon on a saved row removes the bookmark, and the row, the file and the
        // Realm record must all go.
        list.getChildAt(0).findViewById(R.id.bookmark).performClick();
        Running.idleUntil("the removed bookmark", () -> list.getChildCount() == 0);
        assertEquals("My bookmarks\n0 saved\n", Running.texts((View) tab.findViewById(R.id.last_update).getParent()));
        assertFalse(archive.exists());
        assertTrue(Model.realmDb().where(NewsItemTable.class).findAll().isEmpty());
    }

    @Test
    public void aFailedLoadOrSaveKeepsNothingAndAMissingPageShowsTheLoadError() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View tab = Screens.newsTab(home);
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        Running.idleUntil("the news", () -> list.getChildCount() == 10);

        // The page fails to load: nothing is archived.
        WebView hidden = tapBookmark(list, 1);
        // The app's own client is taken from the shadow and told that the main frame failed, as
        // the framework would do.
        WebViewClient client = shadowOf(hidden).getWebViewClient();
        client.onReceivedError(hidden, mainFrame(shadowOf(hidden).getLastLoadedUrl()), new WebResourceError() {
            @Override public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        pageFinished(hidden);
        // No archive callback was recorded, so saveWebArchive was never called after the failed
        // load.
        assertNull(ArchivingWebView.archived);
        assertNotSaved(list, 1);

        // The page loads but can't be saved: the framework calls back with null.
        hidden = tapBookmark(list, 2);
        pageFinished(hidden);
        // A null path is how the framework reports a failed save.
        ArchivingWebView.archived.onReceiveValue(null);
        assertNotSaved(list, 2);

        // A saved item whose page file is gone.
        hidden = tapBookmark(list, 3);
        pageFinished(hidden);
        saveArchive(shadowOf(hidden).getLastLoadedUrl(), ArchivingWebView.archive);
        Running.idleUntil("the saved page", () -> "Page saved for offline reading".equals(ShadowToast.getTextOfLatestToast()));
        // The file is removed behind the app's back while its record stays.
        assertTrue(new File(ArchivingWebView.archive).delete());
        tab.findViewById(R.id.bookmark_toolbar).performClick();
        Running.idleUntil("the bookmarks", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Robolectric.buildActivity(NewsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // Opening a saved item whose file is missing shows this error instead of the page.
        assertEquals("The saved page could not be opened.", ShadowToast.getTextOfLatestToast());
    }

    /** Taps a row's bookmark; answers the hidden WebView that then loads its page. */
    private static WebView tapBookmark(RecyclerView list, int position) {
        // Cleared so a later check can tell whether this tap asked for saving again.
        ArchivingWebView.archived = null;
        list.getChildAt(position).findViewById(R.id.bookmark).performClick();
        Running.idleUntil("the saving row", () -> list.getChildAt(position).findViewById(R.id.progress).getVisibility() == View.VISIBLE);
        // The shadow records the last view told to load a URL, and that view is the hidden one.
        return ArchivingWebView.loading;
    }

    private static void pageFinished(WebView hidden) {
        // Passes onPageFinished the URL the view was last told to load, as the framework would.
        shadowOf(hidden).getWebViewClient().onPageFinished(hidden, shadowOf(hidden).getLastLoadedUrl());
    }

    private static void assertNotSaved(RecyclerView list, int position) {
        Running.idleUntil("the unsaved row", () -> list.getChildAt(position).findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("The page could not be saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.bookmark_action_off, icon(list.getChildAt(position)));
        assertTrue(Model.realmDb().where(NewsItemTable.class).findAll().isEmpty());
    }

    /** What saveWebArchive does once the page is loaded: writes it as MHTML and calls back with the path. */
    private static void saveArchive(String url, String path) throws Exception {
        String html;
        // Fetches the page from the test server the way the WebView would have.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Writes one MIME part holding the HTML inside a multipart/related body whose boundary
        // matches the part separators.
        Files.write(new File(path).toPath(), ("From: <Saved by Blink>\r\nMIME-Version: 1.0\r\n"
                + "Content-Type: multipart/related; type=\"text/html\"; boundary=\"--page\"\r\n\r\n"
                + "----page\r\nContent-Type: text/html\r\nContent-Location: " + url + "\r\n\r\n" + html + "\r\n----page--\r\n")
                .getBytes(StandardCharsets.UTF_8));
        // Calls back with the path, as the framework does once the archive is written.
        ArchivingWebView.archived.onReceiveValue(path);
    }

    private static WebResourceRequest mainFrame(String url) {
        // The proxy answers only what the client reads: getUrl gives the URL and getMethod gives
        // GET. Among boolean methods only isForMainFrame returns true, and every other method
        // returns null.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url)
                        : method.getName().equals("getMethod") ? "GET"
                        : method.getReturnType() == boolean.class ? method.getName().equals("isForMainFrame") : null);
    }

    private static int icon(View row) {
        // The resource id the icon's drawable was made from tells the on state from the off state.
        return shadowOf(((ImageView) row.findViewById(R.id.bookmark)).getDrawable()).getCreatedFromResId();
    }

    private static FirebaseAnalytics.LoggedEvent last() {
        // Events are appended, so the last entry is the newest.
        return FirebaseAnalytics.LOGGED_EVENTS.get(FirebaseAnalytics.LOGGED_EVENTS.size() - 1);
    }

    /** Robolectric's WebView, which also keeps the last one asked to load a page and what saveWebArchive was given. */
    @Implements(WebView.class)
    public static class ArchivingWebView extends ShadowWebView {

        /**
         * The last WebView asked to load a page.
         */
        static WebView loading;
        /**
         * The basename the app passed to saveWebArchive, which is the file it expects to get.
         */
        static String archive;
        /**
         * The app's callback, left for the test to call with a path or with null.
         */
        static ValueCallback<String> archived;

        @RealObject private WebView real;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Calling super first keeps the shadow's record of the URL, which getLastLoadedUrl
            // reads.
            super.loadUrl(url);
            loading = real;
        }

        @Implementation
        protected void saveWebArchive(String basename, boolean autoname, ValueCallback<String> callback) {
            // Only records its arguments and writes no file, so the test writes the archive
            // itself.
            archive = basename;
            archived = callback;
        }
    }
}
