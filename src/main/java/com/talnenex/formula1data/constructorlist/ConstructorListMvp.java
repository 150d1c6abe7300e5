/*
 * Pairs the view and presenter for the constructor list.
 */
package com.talnenex.formula1data.constructorlist;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.Constructor;

import java.util.List;

/**
 * MVP Contracts for viewing a list of constructors.
 */

public interface ConstructorListMvp {

    interface View {

        /**
         * Receives the loaded constructors.
         */
        void displayConstructors(List<Constructor> constructorList);

        /**
         * Called when loading fails.
         */
        void displayConstructorsError();
    }

    interface Presenter {

        /**
         * The result comes back later through the View methods, not as a return value.
         */
        void getConstructors(int season, Country country);
    }
}
