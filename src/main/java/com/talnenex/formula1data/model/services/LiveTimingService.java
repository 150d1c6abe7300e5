package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.DriverPositionHead;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

import static com.talnenex.formula1data.model.services.ServiceFactory.STATIC_DATA;

/**
 * Both calls carry STATIC_DATA, so ServiceFactory clients store these live timing responses with a
 * one-week max-age, not the 60-second default.
 */
public interface LiveTimingService {

    /**
     * Returns live timing data for all drivers
     *
     * @return - Observable<List<DriverPositionHead>>
     */
    @Headers({STATIC_DATA})
    @GET("/api/livetiming/drivers")
    Observable<List<DriverPositionHead>> getDrivers();

    /**
     * Returns live timing data for provided driver
     *
     * @param driverId
     * @return - Observable<DriverPositionHead>
     */
    @Headers({STATIC_DATA})
    @GET("/api/livetiming/driver/id/{driverId}")
    Observable<DriverPositionHead> getDriver(@Path("driverId") String driverId);
}
