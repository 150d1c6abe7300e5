package com.talnenex.formula1data.model.models;

import android.util.Log;

import com.talnenex.formula1data.model.entities.PreSeason;
import com.talnenex.formula1data.model.entities.Setting;
import com.talnenex.formula1data.model.models.common.BaseModel;
import com.talnenex.formula1data.model.models.common.ModelListCallback;
import com.talnenex.formula1data.model.services.ServiceFactory;
import com.talnenex.formula1data.model.services.SettingsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app settings. The screens read the current year and the pre-season flag at once, so the
 * settings are requested when the model is built and kept. Until they arrive, or if they fail, the
 * current year is this calendar year and it is not pre-season.
 */
public class SettingsModel extends BaseModel {
    private static final String TAG = SettingsModel.class.getSimpleName();
    private static final String CURRENT_YEAR = "current_year";
    private static final String PRE_SEASON = "pre_season";

    private SettingsService service;
    private List<String> rssUrls;
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private boolean preSeason = false;

    /**
     * rssUrls may be null, which gives no news sources.
     */
    public SettingsModel(String[] rssUrls) {
        this.rssUrls = rssUrls != null ? Arrays.asList(rssUrls) : new ArrayList<String>();
        service = ServiceFactory.createRetrofitService(SettingsService.class,
                "https://formulazone.example/", gsonDecoder());
        getSettings();
    }

    public List<String> getRssUrls() {
        return rssUrls;
    }

    public int currentYear() {
        return currentYear;
    }

    public boolean isPreSeason() {
        return preSeason;
    }

    public void getPreSeason(final ModelListCallback<PreSeason> callback) {
        subscribeList(service.getPreSeason(), "getPreSeason", callback);
    }

    /**
     * Reads the rows named "current_year" (a year) and "pre_season" ("1" is true). Other names are
     * ignored, and a missing row keeps its value. A failed request is only logged.
     */
    private void getSettings() {
        service.getSettings()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Setting>>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "getSettings complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getSettings error: ", e);
                    }

                    @Override
                    public void onNext(List<Setting> settings) {
                        Log.d(TAG, "getSettings onNext: " + settings);
                        for (Setting setting : settings) {
                            if (CURRENT_YEAR.equals(setting.getName())) {
                                currentYear = Integer.parseInt(setting.getValue());
                            } else if (PRE_SEASON.equals(setting.getName())) {
                                preSeason = "1".equals(setting.getValue());
                            }
                        }
                    }
                });
    }
}
