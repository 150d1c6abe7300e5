/*
 * Decodes a JSON array from an input stream into CountryItem objects with Gson and returns them
 * sorted by name. The stream is closed here, so each call needs its own stream.
 */
package com.privovel.countrycodes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CodeFileReader {

    private static final String TAG = CodeFileReader.class.getSimpleName();

    public List<CountryItem> getCountryItems(InputStream ins) throws IOException {
        List<CountryItem> countries = loadCountryFile(ins);

        // A null stream yields null rather than an empty list, so callers must handle null. The
        // sort is case-sensitive and needs a non-null name on every item.
        if (countries != null) {
            Collections.sort(countries, new Comparator<CountryItem>() {
                @Override
                public int compare(CountryItem lhs, CountryItem rhs) {
                    return lhs.getName().compareTo(rhs.getName());
                }
            });
        }

        return countries;
    }


    // Private

    private List<CountryItem> loadCountryFile(InputStream ins) throws IOException {
        if (ins == null) {
            return null;
        }

        String jsonString;

        try {
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8.
            // The finally block closes the stream even when reading throws.
            byte[] buffer = new byte[ins.available()];
            ins.read(buffer);
            jsonString = new String(buffer, "UTF-8");

        } finally {
            ins.close();
        }

        Gson gson = new Gson();
        Type listType = new TypeToken<List<CountryItem>>(){}.getType();

        return gson.fromJson(jsonString, listType);
    }

}
