/*
 * Contract for finding which supplied countries occur among drivers, constructors or circuits,
 * answering through HistoryTabInteractor.OnGotNations.
 */
package com.talnenex.formula1data.domain;

import com.privovel.countrycodes.Country;

import java.util.List;

public interface HistoryTabUseCase {

    public void getDriverNations(List<Country> nations, HistoryTabInteractor.OnGotNations callback);

    public void getConstructorNations(List<Country> nations, HistoryTabInteractor.OnGotNations callback);

    public void getCircuitCountries(List<Country> nations, HistoryTabInteractor.OnGotNations callback);
}
