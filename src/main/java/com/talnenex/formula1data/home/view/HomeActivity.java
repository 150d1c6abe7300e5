/*
 * Hosts the home screen's tabbed pager and acts as the navigation hub for its tab fragments: each
 * HomePageTabsListener method builds an explicit intent for a target screen, adds its extras and
 * starts it with a shared transition. Injection runs in onCreate before the launch intent is
 * examined, so analytics is set when the notification-launch flag is checked. That check runs both
 * at creation and when a new intent is delivered. Through ShowToastListener it also shows short
 * toasts for its fragments.
 */
package com.talnenex.formula1data.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.R;
import com.talnenex.formula1data.app.Analytics;
import com.talnenex.formula1data.app.FormulaZoneApplication;
import com.talnenex.formula1data.calendarlist.CalendarListActivity;
import com.talnenex.formula1data.circuitlist.CircuitListActivity;
import com.talnenex.formula1data.constructor.ConstructorDetailActivity;
import com.talnenex.formula1data.constructorlist.ConstructorListActivity;
import com.talnenex.formula1data.driver.DriverDetailActivity;
import com.talnenex.formula1data.driverlist.DriverListActivity;
import com.talnenex.formula1data.fragments.ShowToastListener;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.talnenex.formula1data.news.NewsActivity;
import com.talnenex.formula1data.results.RaceResultActivity;
import com.talnenex.formula1data.schedule.RaceScheduleActivity;
import com.talnenex.formula1data.season.SeasonRacesActivity;
import com.talnenex.formula1data.settings.SettingsActivity;
import com.talnenex.formula1data.standings.StandingsActivity;
import com.talnenex.formula1data.standingslist.StandingsListNationsActivity;
import com.talnenex.formula1data.standingslist.StandingsListSeasonsActivity;

import javax.inject.Inject;

public class HomeActivity extends AppCompatActivity implements HomePageTabsListener, ShowToastListener {

    private static final String TAG = "HomeActivity";

    @Inject
    Analytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Must run before checkLaunchFromPushNotification, which skips logging while analytics is
        // null.
        FormulaZoneApplication.get(this).getAppComponent().inject(this);
        checkLaunchFromPushNotification(getIntent());
        setupViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an already running instance are checked too, so a notification tap
        // is counted even when the activity is not recreated.
        checkLaunchFromPushNotification(intent);
    }

    private void checkLaunchFromPushNotification(Intent intent) {
        // Logs one notification interaction per flagged intent: the flag is reset to false and the
        // intent is stored with setIntent, so a later getIntent no longer carries it and it is not
        // counted again.
        if (intent != null && analytics != null) {
            if (intent.getBooleanExtra("extra_next_race_notification", false)) {
                analytics.interaction(Analytics.InteractionType.Notification, "next_session");
                intent.putExtra("extra_next_race_notification", false);
                setIntent(intent);
            }
        }
    }

    private void setupViews() {
        ViewPager viewPager = findViewById(R.id.viewpager);
        TabLayout tabLayout = findViewById(R.id.tabs);
        if (viewPager != null && tabLayout != null) {
            // A limit of 4 keeps the other pages alive on either side of the selected one, and
            // with the adapter's four tabs this means no tab fragment is rebuilt on switching.
            viewPager.setOffscreenPageLimit(4);
            HomePageTabAdapter adapter = new HomePageTabAdapter(this, getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(viewPager);
            // Replaces each tab's default view with an icon and title view whose colors follow the
            // selected state; the first tab is marked selected by hand so it starts with the
            // selected tint.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(adapter.getTabView(i));
                    if (i == 0 && tab.getCustomView() != null) {
                        tab.getCustomView().setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public void navigateToCalendar(int year) {
        Intent intent = new Intent(this, CalendarListActivity.class);
        intent.putExtra("year", year);
        startNewActivity(intent);
    }

    @Override
    public void navigateToNextRaceSchedule(RaceCalendar raceCalendar) {
        Intent intent = new Intent(this, RaceScheduleActivity.class);
        intent.putExtra("race_calendar", raceCalendar);
        startNewActivity(intent);
    }

    @Override
    public void navigateToLastRaceResult() {
        startNewActivity(new Intent(this, RaceResultActivity.class));
    }

    @Override
    public void navigateToStandings(int year) {
        Intent intent = new Intent(this, StandingsActivity.class);
        intent.putExtra("year", year);
        startNewActivity(intent);
    }

    @Override
    public void navigateToPreSeasonConstructor(PreSeason dataItem) {
        Intent intent = new Intent(this, ConstructorDetailActivity.class);
        intent.putExtra("constructor_id", dataItem.getConstructorId());
        startNewActivity(intent);
    }

    @Override
    public void navigateToPreSeasonDriver(String id) {
        Intent intent = new Intent(this, DriverDetailActivity.class);
        intent.putExtra("driver_id", id);
        startNewActivity(intent);
    }

    @Override
    public void navigateToDriverList(int year, Country nation) {
        Intent intent = new Intent(this, DriverListActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("country", nation);
        startNewActivity(intent);
    }

    @Override
    public void navigateToConstructorList(int year, Country nation) {
        Intent intent = new Intent(this, ConstructorListActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("country", nation);
        startNewActivity(intent);
    }

    @Override
    public void navigateToCircuitList(int year, Country nation) {
        Intent intent = new Intent(this, CircuitListActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("country", nation);
        startNewActivity(intent);
    }

    @Override
    public void navigateToResults(int year) {
        Intent intent = new Intent(this, SeasonRacesActivity.class);
        intent.putExtra("year", year);
        startNewActivity(intent);
    }

    @Override
    public void navigateToStandingsListSeasons() {
        startNewActivity(new Intent(this, StandingsListSeasonsActivity.class));
    }

    @Override
    public void navigateToStandingsListNations() {
        startNewActivity(new Intent(this, StandingsListNationsActivity.class));
    }

    @Override
    public void navigateToWebNewsItem(NewsItem newsItem) {
        // Both news entry points open the same screen: a web item passes its link under 'url', a
        // bookmarked item its id under 'id'.
        Intent intent = new Intent(this, NewsActivity.class);
        intent.putExtra("url", newsItem.getLink());
        startNewActivity(intent);
    }

    @Override
    public void navigateToBookmarkNewsItem(NewsItem newsItem) {
        Intent intent = new Intent(this, NewsActivity.class);
        intent.putExtra("id", newsItem.getId());
        startNewActivity(intent);
    }

    @Override
    public void navigateToSettings() {
        startNewActivity(new Intent(this, SettingsActivity.class));
    }

    @Override
    public void navigateToQualifyingResult(RaceCalendar race) {
        Intent intent = new Intent(this, RaceResultActivity.class);
        intent.putExtra("year", race.getYear());
        intent.putExtra("race_number", race.getRaceNumber());
        intent.putExtra("start_page", 1);
        startNewActivity(intent);
    }

    /**
     * Every navigation goes through here so all screens open with the same enter and exit
     * animations; overridePendingTransition must follow startActivity to apply to that transition.
     */
    private void startNewActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.scale_down);
    }

    @Override
    public void showToast(int messageResId) {
        Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
    }
}
