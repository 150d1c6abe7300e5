/*
 * Lists constructors for a season or, when a nationality is given, every constructor of that
 * nationality regardless of season. The nationality case fetches the model's full list, keeps only
 * entries whose nationality string Country.isSame accepts, then forwards that list.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.Model;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

import java.util.ArrayList;
import java.util.List;

public class ConstructorListInteractor implements ConstructorListUseCase {

    @Override
    public void getConstructors(int season, final Country nationality, final ModelListCallback<Constructor> callback) {
        if(nationality != null) {
            // With a nationality set, the season argument is not used; 0 is passed to the model
            // instead.
            Model.constructorModel().getConstructors(0, new ModelListCallback<Constructor>() {
                @Override
                public void onComplete(List<Constructor> items) {
                    List<Constructor> constructors = new ArrayList<>();
                    for(Constructor constructor : items) {
                        if(nationality.isSame(constructor.getNationality())) {
                            constructors.add(constructor);
                        }
                    }
                    // A result with no matches still arrives through onComplete, as an empty list.
                    callback.onComplete(constructors);
                }

                @Override
                public void onError(Throwable t) {
                    callback.onError(t);
                }
            });
        } else {
            Model.constructorModel().getConstructors(season, callback);
        }
    }
}
