/*
 * Is a standings row for a constructor. Name, id and subtitle come from the nested Constructor,
 * and position, points and wins come from Standing.
 */
package com.talnenex.formula1data.model.entities;

import com.google.gson.annotations.SerializedName;

public class ConstructorStanding extends Standing {
    @SerializedName("Constructor")
    private Constructor constructor;

    @Override
    public String getName() {
        // Returns an empty string rather than null when no constructor was parsed, so the name can
        // always be displayed.
        return (constructor != null) ? constructor.getName() : "";
    }

    @Override
    public String getNumber() {
        // Constructors have no car number, so this is always null.
        return null;
    }

    @Override
    public String getConstructorId() {
        return (constructor != null) ? constructor.getConstructorId() : null;
    }

    /**
     * Creates the nested Constructor on demand, so an id can be set on a row that was built
     * without one.
     */
    public void setConstructorId(String constructorId) {
        if (constructor == null) {
            constructor = new Constructor();
        }
        constructor.setConstructorId(constructorId);
    }

    @Override
    public String getSubtitle() {
        return (constructor != null) ? constructor.getNationality() : null;
    }

    public Constructor getConstructor() {
        return constructor;
    }

    @Override
    public String toString() {
        return "DriverStanding{" +
                "position=" + getPosition() +
                ", constructor=" + constructor +
                '}';
    }
}
