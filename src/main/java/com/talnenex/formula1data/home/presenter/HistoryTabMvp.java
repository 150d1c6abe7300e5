/*
 * Contract for the history tab. The presenter takes a country list for drivers, constructors or
 * circuits, and the view receives either a country list tagged with a numeric type or an error.
 */
package com.talnenex.formula1data.home.presenter;

import com.privovel.countrycodes.Country;

import java.util.List;

public interface HistoryTabMvp {
    interface Presenter {
        void getDriverNations(List<Country> countries);
        void getConstructorNations(List<Country> countries);
        void getCircuitCountries(List<Country> countries);
    }
    interface View {
        /**
         * HistoryTabPresenter sends type 0 for driver nations, 1 for constructor nations and 2 for
         * circuit countries.
         */
        void showNationChooser(int type, List<Country> countries);
        void showNationChooserError();
    }
}
