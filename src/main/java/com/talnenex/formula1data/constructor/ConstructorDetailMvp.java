/*
 * Contract between the constructor detail screen and its presenter: each presenter request answers
 * through a matching view callback. getSeasons and getSeasonDrivers take the output of earlier
 * answers as input, namely the race list and a season number.
 */
package com.talnenex.formula1data.constructor;

import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;

import java.util.List;

public interface ConstructorDetailMvp {
    interface View {
        void displayConstructor(Constructor constructor);
        void displayConstructorResults(List<Race> races);
        void displayChampionships(List<StandingsList> championships);
        void addSeason(StandingsList season);
        void addSeasonDrivers(ConstructorDrivers drivers);
    }

    interface Presenter {
        void getConstructor(String constructorId);
        void getConstructorResults(String constructorId);
        void getChampionships(String constructorId);
        void getSeasons(String constructorId, List<Race> races);
        /**
         * The season number is taken from standings the view received through addSeason.
         */
        void getSeasonDrivers(String constructorId, int season);
    }
}
