package com.talnenex.formula1data.model.services;

import com.talnenex.formula1data.model.entities.Circuit;
import com.talnenex.formula1data.model.entities.Race;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import static com.talnenex.formula1data.model.services.ServiceFactory.STATIC_DATA;

/**
 * Calls marked STATIC_DATA are stored for a week by ServiceFactory clients. getCircuitResults has
 * no such header, so it gets the 60-second default. Its count and offset go out as the limit and
 * offset query parameters. The all-circuits call fixes limit=1200 in its path.
 */
public interface CircuitService {

    /**
     * Returns circuits for provided season
     *
     * @param year int
     * @return - list of circuits in provided season
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/{year}/circuits.json")
    Observable<List<Circuit>> getCircuits(@Path("year") int year);

    /**
     * Returns info about one circuit
     *
     * @param id String - circuit id
     * @return - list of circuits with provided id
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/circuits/{id}.json")
    Observable<List<Circuit>> getCircuit(@Path("id") String id);

    /**
     * Returns list of races for circuit
     *
     * @param circuitId String - circuit id
     * @param count int - results count
     * @param offset int - results offset
     * @return - list of races
     */
    @GET("/api/f1/circuits/{circuit_id}/results.json")
    Observable<List<Race>> getCircuitResults(@Path("circuit_id") String circuitId, @Query("limit") int count, @Query("offset") int offset);

    /**
     * Returns list of all circuits in system
     *
     * @return - list of circuits
     */
    @Headers({STATIC_DATA})
    @GET("/api/f1/circuits.json?limit=1200")
    Observable<List<Circuit>> getCircuits();
}
