/*
 * Holds one code-and-name entry from the JSON assets, plus a display flag and a flag drawable id,
 * and can be passed through an Android Parcel. Neither public constructor sets display, so it
 * stays false unless Gson or the parcel constructor fills it.
 */
package com.privovel.countrycodes;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryItem implements Parcelable {

    private String code;
    private String name;
    private boolean display;
    private int flagResId;

    /**
     * CountryCodesFlags builds its name-only search probes with this constructor and an empty
     * code.
     */
    public CountryItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public CountryItem(String code) {
        this.code = code;
    }

    // Model and Parcelable Creator

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isDisplay() {
        return display;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public void setFlagResId(int flagResId) {
        this.flagResId = flagResId;
    }

    public static final Parcelable.Creator<CountryItem> CREATOR =
            new Parcelable.Creator<CountryItem>() {
                @Override
                public CountryItem createFromParcel(Parcel source) {
                    return new CountryItem(source);
                }

                @Override
                public CountryItem[] newArray(int size) {
                    return new CountryItem[size];
                }
            };


    // Object

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountryItem that = (CountryItem) o;

        // Equality and hash use only the code, so two items with the same code but different names
        // compare equal.
        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CountryItem{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }


    // Parcelable

    protected CountryItem(Parcel in) {
        // Reads fields in the same order writeToParcel writes them: code, name, then display as
        // one byte where any non-zero value means true.
        this.code = in.readString();
        this.name = in.readString();
        this.display = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeByte(display ? (byte) 1 : (byte) 0);
    }

}
