/*
 * Presenter for the history tab that passes a country list to the interactor and routes the reply
 * to the view. Each of its three methods uses its own callback, which tags the result with a fixed
 * chooser type (0 for drivers, 1 for constructors, 2 for circuits) and sends any failure to the
 * same error method. It keeps no state beyond the view and interactor it was given.
 */
package com.talnenex.formula1data.home.presenter;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.domain.HistoryTabInteractor;

import java.util.List;

public class HistoryTabPresenter implements HistoryTabMvp.Presenter {
    private HistoryTabMvp.View view;
    private HistoryTabInteractor interactor;

    public HistoryTabPresenter(HistoryTabMvp.View view, HistoryTabInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void getDriverNations(List<Country> countries) {
        interactor.getDriverNations(countries, new HistoryTabInteractor.OnGotNations() {
            @Override
            public void onNations(List<Country> countries) {
                // The callback parameter shadows the method argument, so the view receives the
                // interactor's list, not the input list.
                view.showNationChooser(0, countries);
            }

            @Override
            public void onNationsError() {
                view.showNationChooserError();
            }
        });
    }

    @Override
    public void getConstructorNations(List<Country> countries) {
        interactor.getConstructorNations(countries, new HistoryTabInteractor.OnGotNations() {
            @Override
            public void onNations(List<Country> countries) {
                // Type 1 tells the view these are constructor nations.
                view.showNationChooser(1, countries);
            }

            @Override
            public void onNationsError() {
                view.showNationChooserError();
            }
        });
    }

    @Override
    public void getCircuitCountries(List<Country> countries) {
        interactor.getCircuitCountries(countries, new HistoryTabInteractor.OnGotNations() {
            @Override
            public void onNations(List<Country> countries) {
                // Type 2 marks circuit countries. All three methods share showNationChooserError,
                // so the view cannot tell which lookup failed.
                view.showNationChooser(2, countries);
            }

            @Override
            public void onNationsError() {
                view.showNationChooserError();
            }
        });
    }
}
