/*
 * Holds one country's code, main name, display flag, flag resource id and alternative names, and
 * carries them through an Android Parcel. Name lookups go through isSame, which checks the main
 * name and each alternative without regard to case. Sorting uses the name, with a null name read
 * as empty, while equality looks only at the code. The Parcel constructor must read fields in the
 * same order writeToParcel writes them.
 */
package com.privovel.countrycodes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A country or nationality merged from the items that share its code: one main name and the other
 * names as alternatives. Ordered by name; equality and hash use only the code, as in CountryItem.
 */
public class Country implements Parcelable, Comparable<Country> {

    private String code;
    private String name;
    private boolean display;
    private int flagResId;
    /**
     * Starts empty rather than null, so addAlternative, isSame and writeToParcel can use it
     * directly, and the Parcel constructor fills this same list in place.
     */
    private List<String> alternatives = new ArrayList<>();

    /**
     * flagResId stays 0 and alternatives stays empty until they are set separately.
     */
    public Country(String code, String name, boolean display) {
        this.code = code;
        this.name = name;
        this.display = display;
    }

    // Model and Parcelable Creator

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public void setFlagResId(int flagResId) {
        this.flagResId = flagResId;
    }

    public List<String> getAlternatives() {
        // Returns the live list, so adding through it skips the null and duplicate checks in
        // addAlternative.
        return alternatives;
    }

    public void addAlternative(String alternative) {
        // The duplicate check is case-sensitive, so "Holland" and "holland" are both kept; isSame
        // still matches either without regard to case.
        if (alternative != null && !alternatives.contains(alternative)) {
            alternatives.add(alternative);
        }
    }

    /**
     * True when the name matches the main name or one of the alternatives, ignoring case. A null
     * name matches nothing.
     */
    public boolean isSame(String name) {
        if (name == null) {
            return false;
        }

        // A null main name gives false here, so a nameless country can still match through its
        // alternatives.
        if (name.equalsIgnoreCase(this.name)) {
            return true;
        }

        for (String alternative : alternatives) {
            if (name.equalsIgnoreCase(alternative)) {
                return true;
            }
        }

        return false;
    }

    public static final Parcelable.Creator<Country> CREATOR =
            new Parcelable.Creator<Country>() {
                @Override
                public Country createFromParcel(Parcel source) {
                    return new Country(source);
                }

                @Override
                public Country[] newArray(int size) {
                    return new Country[size];
                }
            };


    // Comparable

    @Override
    public int compareTo(Country other) {
        // A null name sorts as "", ahead of any non-empty name; null against "Austria" gives a
        // negative result.
        String lhs = name != null ? name : "";
        String rhs = other.name != null ? other.name : "";

        return lhs.compareToIgnoreCase(rhs);
    }


    // Object

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Country that = (Country) o;

        // Two null codes count as equal, in line with hashCode returning 0 for null.
        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Country{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", alternatives=" + alternatives +
                '}';
    }


    // Parcelable

    protected Country(Parcel in) {
        // The read order must match writeToParcel.
        this.code = in.readString();
        this.name = in.readString();
        this.display = in.readByte() != 0;
        this.flagResId = in.readInt();
        // readStringList appends to the list it is given; here that is the freshly initialised
        // empty list, so it ends up holding exactly what was written.
        in.readStringList(this.alternatives);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        // Stored as one byte; any nonzero byte reads back as true.
        dest.writeByte(display ? (byte) 1 : (byte) 0);
        dest.writeInt(this.flagResId);
        dest.writeStringList(this.alternatives);
    }

}
