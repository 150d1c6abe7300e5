/*
 * Holds one circuit as a Realm-managed object: Realm persists the private fields and, once the
 * object is managed, reaches them through its generated proxy, so code reads and writes them only
 * through the getters and setters.
 */
package com.talnenex.formula1data.model.db.entities;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row of a circuit, stored by its primary key circuitId.
 */
public class CircuitTable extends RealmObject {
    /**
     * Realm keeps circuitId unique: copyToRealm with an id already stored throws, while
     * copyToRealmOrUpdate overwrites that row.
     */
    @PrimaryKey
    private String circuitId;
    private String circuitName;
    private String url;
    private String locality;
    private String country;
    /**
     * A float keeps about seven significant digits, so 43.734722 is stored as roughly 43.73472.
     */
    private float latitude;
    private float longitude;

    public String getCircuitId() {
        return circuitId;
    }

    public void setCircuitId(String circuitId) {
        this.circuitId = circuitId;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public float getLatitude() {
        return latitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }
}
