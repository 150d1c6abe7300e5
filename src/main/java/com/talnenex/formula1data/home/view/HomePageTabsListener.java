/*
 * Navigation callbacks that the home tab fragments call on their host activity; the history tab
 * requires its host to implement them. Methods taking a year and a country carry a season and an
 * optional nation: the history tab passes 0 as the year for its 'all' and by-country choices, and
 * null when no nation is picked.
 */
package com.talnenex.formula1data.home.view;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.NewsItem;
import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.RaceCalendar;

public interface HomePageTabsListener {

    void navigateToCalendar(int year);

    void navigateToNextRaceSchedule(RaceCalendar raceCalendar);

    void navigateToLastRaceResult();

    void navigateToStandings(int year);

    void navigateToPreSeasonConstructor(PreSeason dataItem);

    void navigateToPreSeasonDriver(String id);

    void navigateToDriverList(int year, Country country);

    void navigateToConstructorList(int year, Country country);

    void navigateToCircuitList(int year, Country country);

    void navigateToResults(int year);

    void navigateToStandingsListSeasons();

    void navigateToStandingsListNations();

    void navigateToWebNewsItem(NewsItem item);

    void navigateToBookmarkNewsItem(NewsItem item);

    void navigateToSettings();

    void navigateToQualifyingResult(RaceCalendar race);
}
