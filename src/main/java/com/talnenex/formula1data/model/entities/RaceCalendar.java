/*
 * Is one calendar entry: season year, round, circuit and country, a date range as text, five
 * session start times and status flags. It turns into display text through getLocalisedDateText
 * and getLocalisedCountryName, which use the device's default locale and fall back to the raw
 * field on any error. It also moves between components in two ways: as Gson JSON through serialise
 * and deSerialise, and as an Android Parcel. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order. compareTo orders entries by round.
 */
package com.talnenex.formula1data.model.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.text.DateFormatSymbols;
import java.util.Date;
import java.util.Locale;

public class RaceCalendar implements Comparable<RaceCalendar>, Parcelable {
    private int year;
    private int raceNumber;
    private String circuitId;
    private String raceName;
    private String countryCode;
    private String dateText;
    private Date fp1Time;
    private Date fp2Time;
    private Date fp3Time;
    private Date qualTime;
    private Date raceTime;
    private boolean timesTbc;
    private boolean completed;
    private boolean cancelled;

    /**
     * A counter rather than a flag. incInProgress adds one each call, and inProgress() reports the
     * current count.
     */
    private int inProgress;

    private String circuitName;
    private String country;
    private String locality;

    public RaceCalendar() {
    }

    public int getYear() {
        return year;
    }

    public int getRaceNumber() {
        return raceNumber;
    }

    public String getCircuitId() {
        return circuitId;
    }

    public String getRaceName() {
        return raceName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDateText() {
        return dateText;
    }

    public Date getFp1Time() {
        return fp1Time;
    }

    public Date getFp2Time() {
        return fp2Time;
    }

    public Date getFp3Time() {
        return fp3Time;
    }

    public Date getQualTime() {
        return qualTime;
    }

    public Date getRaceTime() {
        return raceTime;
    }

    public boolean isTimesTbc() {
        return timesTbc;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public int inProgress() {
        return inProgress;
    }

    public void incInProgress() {
        inProgress++;
    }

    public String getCircuitName() {
        return circuitName;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    /**
     * Maps a session index to its time: 0 to 2 are the three practice sessions, 3 is qualifying,
     * and 4 is the race. Any other index returns null.
     */
    public Date getSessionTime(int session) {
        switch (session) {
            case 0:
                return getFp1Time();
            case 1:
                return getFp2Time();
            case 2:
                return getFp3Time();
            case 3:
                return getQualTime();
            case 4:
                return getRaceTime();
            default:
                return null;
        }
    }

    /**
     * Expects dateText as "day/month-day/month" and swaps in month names from the default locale.
     * "30/04-02/05" gives "30 April - 02 May". When both months match, the first name is dropped,
     * so "28/03-30/03" gives "28  - 30 March". A missing dash, a non-numeric or out-of-range
     * month, or a null dateText throws and is logged, and the unchanged dateText is returned.
     */
    public String getLocalisedDateText() {
        String str = dateText;
        try {
            String[] days = dateText.split("-");
            String[] startDateParts = days[0].split("/");
            String[] endDateParts = days[1].split("/");
            if (startDateParts.length == 2 && endDateParts.length == 2) {
                String startMonthName = new DateFormatSymbols().getMonths()[Integer.parseInt(startDateParts[1]) - 1];
                String endMonthName = new DateFormatSymbols().getMonths()[Integer.parseInt(endDateParts[1]) - 1];
                // Blanking the first month avoids repeating the same month name on both sides of
                // the range.
                if (startMonthName.equals(endMonthName)) startMonthName = "";
                str = startDateParts[0] + " " + startMonthName + " - " + endDateParts[0] + " " + endMonthName;
            }
        } catch (Exception e) {
            Log.e("RaceCalendar", "error splitting date", e);
        }
        return str;
    }

    /**
     * Builds a locale from countryCode used as a region and names that country in the user's
     * language. If the code is rejected, it logs the error and returns raceName instead.
     */
    public String getLocalisedCountryName() {
        String str = raceName;
        try {
            Locale countryLocale = new Locale.Builder().setRegion(countryCode).build();
            Locale myLocale = Locale.getDefault();
            str = countryLocale.getDisplayCountry(myLocale);
        } catch (Exception e) {
            Log.e("RaceCalendar", "error getting country date", e);
        }
        return str;
    }

    @Override
    public String toString() {
        return "RaceCalendar{" +
                "countryCode='" + countryCode + '\'' +
                ", raceName='" + raceName + '\'' +
                ", raceNumber=" + raceNumber +
                ", year=" + year +
                '}';
    }

    /**
     * Gson writes every field of this object, including the status flags and the inProgress
     * counter.
     */
    public String serialise() {
        return new Gson().toJson(this);
    }

    /**
     * Returns null on malformed JSON, so callers must check the result. The failing JSON is
     * attached as a Crashlytics custom key before the exception is recorded.
     */
    public static RaceCalendar deSerialise(String json) {
        try {
            return new Gson().fromJson(json, RaceCalendar.class);
        } catch (JsonSyntaxException e) {
            FirebaseCrashlytics.getInstance().setCustomKey("json", json);
            FirebaseCrashlytics.getInstance().recordException(e);
            return null;
        }
    }

    /**
     * Orders entries by round ascending. A negative result means this entry's round comes earlier.
     */
    @Override
    public int compareTo(RaceCalendar other) {
        return this.raceNumber - other.raceNumber;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one method without
     * the other shifts every later read.
     */
    public RaceCalendar(Parcel in) {
        year = in.readInt();
        raceNumber = in.readInt();
        circuitId = in.readString();
        raceName = in.readString();
        countryCode = in.readString();
        dateText = in.readString();
        long tmpFp1Time = in.readLong();
        // A stored -1 means the Date was null when it was written, so it becomes null again here.
        fp1Time = tmpFp1Time == -1 ? null : new Date(tmpFp1Time);
        long tmpFp2Time = in.readLong();
        fp2Time = tmpFp2Time == -1 ? null : new Date(tmpFp2Time);
        long tmpFp3Time = in.readLong();
        fp3Time = tmpFp3Time == -1 ? null : new Date(tmpFp3Time);
        long tmpQualTime = in.readLong();
        qualTime = tmpQualTime == -1 ? null : new Date(tmpQualTime);
        long tmpRaceTime = in.readLong();
        raceTime = tmpRaceTime == -1 ? null : new Date(tmpRaceTime);
        // Booleans travel as single bytes, with any non-zero value read as true.
        timesTbc = in.readByte() != 0;
        completed = in.readByte() != 0;
        cancelled = in.readByte() != 0;
        inProgress = in.readInt();
        circuitName = in.readString();
        country = in.readString();
        locality = in.readString();
    }

    public static final Creator<RaceCalendar> CREATOR = new Creator<RaceCalendar>() {
        @Override
        public RaceCalendar createFromParcel(Parcel in) {
            return new RaceCalendar(in);
        }

        @Override
        public RaceCalendar[] newArray(int size) {
            return new RaceCalendar[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Null Dates are written as
     * -1 and booleans as bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(raceNumber);
        dest.writeString(circuitId);
        dest.writeString(raceName);
        dest.writeString(countryCode);
        dest.writeString(dateText);
        dest.writeLong(fp1Time != null ? fp1Time.getTime() : -1);
        dest.writeLong(fp2Time != null ? fp2Time.getTime() : -1);
        dest.writeLong(fp3Time != null ? fp3Time.getTime() : -1);
        dest.writeLong(qualTime != null ? qualTime.getTime() : -1);
        dest.writeLong(raceTime != null ? raceTime.getTime() : -1);
        dest.writeByte((byte) (timesTbc ? 1 : 0));
        dest.writeByte((byte) (completed ? 1 : 0));
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeInt(inProgress);
        dest.writeString(circuitName);
        dest.writeString(country);
        dest.writeString(locality);
    }
}
