/*
 * Contract for listing the constructors of a season, optionally narrowed to one nationality,
 * delivered through a list callback.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;
import com.talnenex.formula1data.model.entities.Constructor;
import com.talnenex.formula1data.model.models.common.ModelListCallback;

public interface ConstructorListUseCase {

    public void getConstructors(int season, Country nationality, ModelListCallback<Constructor> callback);
}
