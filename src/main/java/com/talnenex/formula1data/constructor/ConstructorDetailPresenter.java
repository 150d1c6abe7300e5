/*
 * Relays constructor data from the shared model to the detail view: each method starts one model
 * request and hands the callback's result to the matching view method. The onError bodies are
 * empty, so a failed request produces no view call. getSeasons first reduces the race list to its
 * distinct seasons, then asks for their standings.
 */
package com.talnenex.formula1data.constructor;

import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.entities.ConstructorDrivers;
import com.talnenex.formula1data.model.entities.Race;
import com.talnenex.formula1data.model.entities.StandingsList;
import com.talnenex.formula1data.model.models.common.ModelCallback;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ConstructorDetailPresenter implements ConstructorDetailMvp.Presenter {
    /**
     * The view is held for the presenter's lifetime, and the callbacks call it whenever results
     * arrive.
     */
    private ConstructorDetailMvp.View view;

    public ConstructorDetailPresenter(ConstructorDetailMvp.View view) {
        this.view = view;
    }

    @Override
    public void getConstructor(String constructorId) {
        Model.constructorModel().getConstructor(constructorId, new ModelCallback<Constructor>() {
            @Override
            public void onComplete(Constructor result) {
                // The result is passed on unchanged; the view itself checks whether it still has a
                // context.
                view.displayConstructor(result);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @Override
    public void getConstructorResults(String constructorId) {
        Model.constructorModel().getConstructorResults(constructorId, new ModelListCallback<Race>() {
            @Override
            public void onComplete(List<Race> result) {
                view.displayConstructorResults(result);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @Override
    public void getChampionships(String constructorId) {
        Model.constructorModel().getChampionships(constructorId, new ModelListCallback<StandingsList>() {
            @Override
            public void onComplete(List<StandingsList> result) {
                view.displayChampionships(result);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @Override
    public void getSeasons(String constructorId, List<Race> races) {
        // Distinct seasons in ascending order, so a season with many races is requested only once.
        List<Integer> seasons = getSeasonsList(races);
        Model.constructorModel().getSeasons(constructorId, seasons, new ModelCallback<StandingsList>() {
            @Override
            public void onComplete(StandingsList result) {
                // An empty season list completes with null, which is skipped.
                if (result != null) {
                    view.addSeason(result);
                }
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    @Override
    public void getSeasonDrivers(String constructorId, int season) {
        // Called once for each standings list the view receives, so several of these requests can
        // be in flight at the same time.
        Model.constructorModel().getSeasonDrivers(constructorId, season, new ModelCallback<ConstructorDrivers>() {
            @Override
            public void onComplete(ConstructorDrivers result) {
                view.addSeasonDrivers(result);
            }

            @Override
            public void onError(Throwable error) {

            }
        });
    }

    private List<Integer> getSeasonsList(List<Race> races) {
        // TreeSet drops duplicates and sorts in ascending order: races from seasons 2, 1, 2 give
        // [1, 2], and an empty race list gives an empty list.
        Set<Integer> seasons = new TreeSet<>();
        for (Race r : races)
            seasons.add(r.getSeason());

        return new ArrayList<>(seasons);
    }
}
