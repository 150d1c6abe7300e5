package com.talnenex.formula1data.circuitlist;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.Circuit;

import java.util.List;

/**
 * Interface definitions for adding a presenter to the fragment
 */

public interface CircuitListMvp {

    // Methods for the presenter to perform tasks on the fragment
    interface View {
        void displayCircuits(List<Circuit> circuits);
        void displayCircuitsError();
    }

    // Methods for the fragment to defer a task to the presenter
    interface Presenter {
        /**
         * A year of 0 or a null country is passed through as given. Results come back through the
         * View methods.
         */
        void getCircuits(int year, Country country);
    }
}
