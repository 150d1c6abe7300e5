package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.Setting;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Neither call carries STATIC_DATA, so ServiceFactory clients store these responses for only 60
 * seconds.
 */
public interface SettingsService {

    /**
     * Returns PreSeason data
     *
     * @return - list of pre-season data
     */
    @GET("/api/preseason")
    Observable<List<PreSeason>> getPreSeason();

    /**
     * Returns app setting
     *
     * @return - list of settings
     */
    @GET("/api/setting")
    Observable<List<Setting>> getSettings();

}
