/*
 * Provides static UI helpers. Date and time formatters return an empty string for a null date.
 * Other helpers map session indexes to display names and times, format numbers, look up team
 * background and text colour resources by team id, add a RecyclerView divider and read the app
 * version name. The only shared state is the team colour map, which is filled once in a static
 * block.
 */
package com.talnenex.formula1data.utilities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenex.formula1data.R;
import com.talnenex.formula1data.model.entities.RaceCalendar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ViewUtils {

    private static final String TAG = ViewUtils.class.getSimpleName();

    public static String formatDateWithoutTime(Date date) {
        if (date == null) {
            return "";
        }
        // Uses the default locale's medium date style, so field order and month spelling follow
        // the device settings.
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
        return formatter.format(date);
    }

    public static String formatDateWithoutYear(Date date) {
        if (date == null) {
            return "";
        }
        // Gives the full month name, then the day, for example "March 5" in an English locale.
        return new SimpleDateFormat("MMMM d", Locale.getDefault()).format(date);
    }

    public static String formatDateWithDay(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("EEEE MMMM d", Locale.getDefault()).format(date);
    }

    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        // Uses a 24-hour clock with a fixed US locale, so the output does not change with the
        // device language.
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    public synchronized static String formatDateWithTimeAndDay(Date date) {
        if (date == null) {
            return "";
        }
        // TODO check this works in other countries.
        return new SimpleDateFormat("EEE MMMM d, HH:mm", Locale.getDefault()).format(date);
    }

    public static String formatDbDateToLocalDate(Context context, String date) {
        // Dates are stored as yyyy-MM-dd strings; the input is returned unchanged if it can't be parsed.
        SimpleDateFormat apiDateformat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The output follows the user's system short date format.
        java.text.DateFormat formatter = android.text.format.DateFormat.getDateFormat(context);

        try {
            return formatter.format(apiDateformat.parse(date));
        } catch (ParseException e) {
            Log.e(TAG, "parsing db date", e);
            return date;
        }
    }

    public static void addRecyclerViewDivider(Context context, RecyclerView recyclerView) {
        // With a null context the list is left without a divider.
        if (context == null) {
            return;
        }
        // The divider's margin comes from the divider_margin dimension resource.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .marginResId(R.dimen.divider_margin)
                .build());
    }

    public static String getSessionShortName(Context context, int session) {
        // Indexes 0 to 4 map to FP1, FP2, FP3, qualifying and race, the same order getSessionTime
        // uses. Any other value yields an empty string.
        switch (session) {
            case 0 : return context.getString(R.string.session_short_name_fp1);
            case 1 : return context.getString(R.string.session_short_name_fp2);
            case 2 : return context.getString(R.string.session_short_name_fp3);
            case 3 : return context.getString(R.string.session_qualifying_name);
            case 4 : return context.getString(R.string.session_race_name);
        }

        return "";
    }

    public static String getSessionAllShortName(Context context, int session) {
        // This scheme starts at 1 and splits qualifying into Q1 to Q3, so its numbers differ from
        // getSessionShortName: 4 is Q1 here but the race there.
        switch (session) {
            case 1 : return context.getString(R.string.session_short_name_fp1);
            case 2 : return context.getString(R.string.session_short_name_fp2);
            case 3 : return context.getString(R.string.session_short_name_fp3);
            case 4 : return context.getString(R.string.session_short_name_q1);
            case 5 : return context.getString(R.string.session_short_name_q2);
            case 6 : return context.getString(R.string.session_short_name_q3);
            case 7 : return context.getString(R.string.session_race_name);
        }

        return "";
    }

    public static String getSessionTime(Context context, RaceCalendar raceCalendar, int session) {
        if (raceCalendar == null) {
            return "";
        }

        // This is the default text for sessions whose times are flagged as to be confirmed. It is
        // replaced only when isTimesTbc is false.
        String sessionTime = context.getString(R.string.to_be_confirmed);

        switch (session) {
            case 0 :
                if (!raceCalendar.isTimesTbc()) {
                    sessionTime = formatTime(raceCalendar.getFp1Time());
                }
                break;
            case 1 :
                if (!raceCalendar.isTimesTbc()) {
                    sessionTime = formatTime(raceCalendar.getFp2Time());
                }
                break;
            case 2 :
                if (!raceCalendar.isTimesTbc()) {
                    sessionTime = formatTime(raceCalendar.getFp3Time());
                }
                break;
            case 3 :
                if (!raceCalendar.isTimesTbc()) {
                    sessionTime = formatTime(raceCalendar.getQualTime());
                }
                break;
            case 4 :
                if (!raceCalendar.isTimesTbc()) {
                    sessionTime = formatTime(raceCalendar.getRaceTime());
                }
                break;
            // An unknown session index returns an empty string rather than the to-be-confirmed
            // text.
            default:
                sessionTime = "";
        }

        return sessionTime;
    }

    public static String formatFloatAsInt(float value) {
        int asInt = (int) value;
        // Whole values print without decimals and everything else with one decimal, using the
        // default locale's grouping. For example, 1234.0 gives "1,234" and 12.25 gives "12.3" in
        // an English locale.
        if (value == asInt) {
            return String.format(Locale.getDefault(), "%,d", asInt);
        } else {
            return String.format(Locale.getDefault(), "%,.1f", value);
        }
    }

    /**
     * Maps a team id to a two-element array of colour resource ids, with the background first and
     * the text second.
     */
    private static final Map<String, int[]> teamColours;

    static {
        teamColours = new HashMap<>();
        teamColours.put("mercedes", new int[] {R.color.team_mercedes_bg, R.color.team_text_light});
        teamColours.put("ferrari", new int[] {R.color.team_ferrari_bg, R.color.team_text_light});
        teamColours.put("williams", new int[] {R.color.team_williams_bg, R.color.team_text_light});
        teamColours.put("red_bull", new int[] {R.color.team_redbull_bg, R.color.team_text_light});
        teamColours.put("racing_point", new int[] {R.color.team_racing_point_bg, R.color.team_text_light});
        teamColours.put("aston_martin", new int[] {R.color.team_aston_martin_bg, R.color.team_text_light});
        teamColours.put("toro_rosso", new int[] {R.color.team_tororosso_bg, R.color.team_text_light});
        teamColours.put("alphatauri", new int[] {R.color.team_alphatauri_bg, R.color.team_text_light});
        teamColours.put("mclaren", new int[] {R.color.team_mclaren_bg, R.color.team_text_light});
        // Haas, Renault and Alpine use dark text, and the other teams use light text.
        teamColours.put("haas", new int[] {R.color.team_haas_bg, R.color.team_text_dark});
        teamColours.put("alfa", new int[] {R.color.team_alfa_bg, R.color.team_text_light});
        teamColours.put("renault", new int[] {R.color.team_renault_bg, R.color.team_text_dark});
        teamColours.put("alpine", new int[] {R.color.team_alpine_bg, R.color.team_text_dark});
        teamColours.put("manor", new int[] {R.color.team_manor_bg, R.color.team_text_light});
    }

    public static void setTextTeamColours(TextView textView, String teamId) {
        int[] colours = getTeamColours(teamId);

        // The resource ids are resolved to colour values through the view's own context.
        textView.setBackgroundColor(
                ContextCompat.getColor(textView.getContext(), colours[0]));
        textView.setTextColor(
                ContextCompat.getColor(textView.getContext(), colours[1]));
    }

    public static int[] getTeamColours(String teamId) {
        int[] colours = getNullableTeamColours(teamId);
        // An unknown or null team id falls back to a transparent background with dark text.
        // Callers therefore always get a two-element array.
        return ( colours == null ) ? new int[] {R.color.transparent, R.color.team_text_dark} : colours;
    }

    private static int[] getNullableTeamColours(String teamId) {
        return teamColours.get(teamId);
    }

    public static String getAppVersion(Context context) {
        String versionName = null;
        try {
            PackageInfo packageInfo;
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {}
        return versionName;
    }

}
