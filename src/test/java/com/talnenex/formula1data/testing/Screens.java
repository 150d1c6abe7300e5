package com.talnenex.formula1data.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.home.view.HomeActivity;
import com.talnenex.formula1data.home.view.NewsTabFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the job tests do on the screens: the home tabs and the history menu, taps on the texts a
 * screen shows, the activity a screen starts, and the fragments, pages and rows a screen holds.
 */
public final class Screens {

    private Screens() {
    }

    // ---- the home tabs and the history menu ----

    /** A new home screen on its history tab. */
    public static HomeActivity history() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** History tab, the section (Drivers, Constructors, Circuits), the item, then the chooser's row when there is one: the list it opens. */
    public static AppCompatActivity fromHistory(String section, String item, String... chosen) throws Exception {
        HomeActivity home = history();
        tap(home.findViewById(R.id.menu), section, item);
        for (String text : chosen) {
            Running.idleUntil("the chooser", () -> ShadowDialog.getLatestDialog() != null);
            ListView rows = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            int at = 0;
            while (!Running.texts(rows.getAdapter().getView(at, null, rows)).equals(text + "\n")) {
                at++;
            }
            rows.performItemClick(null, at, at);
        }
        AppCompatActivity list = next(home);
        Running.idleUntil("the list", () -> rows(list.findViewById(R.id.recycler_view)) > 0);
        return list;
    }

    /** The shown row of the history menu with this title. */
    public static View shown(View view, String title) {
        View text = find(view, title);
        return text == null ? null : (View) text.getParent();
    }

    /** Selects the home screen's news tab: its view. */
    public static View newsTab(HomeActivity home) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsTabFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no news tab");
    }

    // ---- taps on what a screen shows ----

    /** Taps each text in turn, each looked for inside what the tap before opened. */
    public static void tap(View root, String... texts) {
        for (String text : texts) {
            View view = find(root, text);
            if (view == null) {
                throw new AssertionError("no \"" + text + "\" in\n" + Running.texts(root));
            }
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            root = view;
        }
    }

    /** The first shown text view with this text, the view itself or one inside it; null when there is none. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- the activity a screen starts ----

    /** The activity the given one started last, of the class its intent names, set up. */
    @SuppressWarnings("unchecked")
    public static AppCompatActivity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity the given one started last, which must be of this class, set up. */
    public static <T extends AppCompatActivity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // ---- the fragments, pages and rows of a screen ----

    /** The first of these fragments of this class; null when there is none. */
    public static <T> T child(FragmentManager fragments, Class<T> type) {
        for (Fragment fragment : fragments.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The view of the detail's page of this class; null when there is none. */
    public static View page(Fragment detail, Class<? extends Fragment> type) {
        Fragment page = child(detail.getChildFragmentManager(), type);
        return page == null ? null : page.getView();
    }

    /** The fragment last put on the activity's back stack; null when the stack is empty. */
    public static Fragment top(AppCompatActivity activity) {
        int n = activity.getSupportFragmentManager().getBackStackEntryCount();
        return n == 0 ? null : activity.getSupportFragmentManager().findFragmentByTag(activity.getSupportFragmentManager().getBackStackEntryAt(n - 1).getName());
    }

    /** The texts the activity's fragment with this tag shows; "" while there is none or it has no view. */
    public static String fragmentTexts(AppCompatActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.getView() != null ? Running.texts(fragment.getView()) : "";
    }

    /** The rows of the list's adapter; 0 while there is no list or no adapter. */
    public static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
