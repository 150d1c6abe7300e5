/*
 * Loads country and nationality lists from two JSON assets at construction, and maps codes or
 * names to flag drawable ids by reflection. The constructor fills both lists once, and the lookup
 * methods and the two list builders then read those shared lists. getFlagResIdByCountryName sorts
 * the country list in place, so later calls to getCountries see that order. getCountries and
 * getNationalities merge items sharing a code into one Country with alternative names, and keep
 * only entries marked for display.
 */
package com.privovel.countrycodes;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class CountryCodesFlags {

    private static final String TAG = CountryCodesFlags.class.getSimpleName();

    private List<CountryItem> countries = null;
    private List<CountryItem> nationalities = null;


    // Dependencies

    public CountryCodesFlags(Context context) {
        // Each asset is read in turn. If opening or reading fails, the error is only logged and
        // any list not yet assigned stays null.
        try {
            CodeFileReader reader = new CodeFileReader();
            countries = reader.getCountryItems(context.getAssets().open("country_codes.json"));
            nationalities = reader.getCountryItems(context.getAssets().open("nationality_codes.json"));

        } catch (IOException e) {
            Log.e(TAG, "error getting countries", e);
        }

    }


    // Access

    public int getFlagResIdByCode(String code) {
        // This is the result returned when the code is null or no matching field is found.
        int flagResId = R.drawable.transparent;

        if (code != null) {
            // The field looked up is "flag_" plus the lowercased code, so "GB" becomes flag_gb.
            // getInt(null) reads it as a static field.
            String lowerCode = code.toLowerCase();
            String flagResIdName = "flag_" + lowerCode;

            try {
                Field flagIdResField = R.drawable.class.getField(flagResIdName);

                if (flagIdResField != null) {
                    flagResId = flagIdResField.getInt(null);
                }
            } catch (NoSuchFieldException e) {
                Log.e(TAG, "getting flag file", e);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "getting flag file", e);
            }
        }

        return flagResId;
    }

    public int getFlagResIdByCountryName(String name) {
        // Re-sorts the shared list by lowercase name on every call, so the binary search below
        // runs on a name-ordered list.
        Collections.sort(countries, new Comparator<CountryItem>() {
            @Override
            public int compare(CountryItem lhs, CountryItem rhs) {
                return lhs.getName().toLowerCase().compareTo(rhs.getName().toLowerCase());
            }
        });

        // The probe has an empty code because the search comparator looks only at names.
        CountryItem target = new CountryItem("", name);

        String code = null;

        int index = Collections.binarySearch(countries, target, new Comparator<CountryItem>() {
            @Override
            public int compare(CountryItem lhs, CountryItem rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });

        // binarySearch returns the match index or a negative insertion point, so only a
        // non-negative result is a hit. On a miss, the null code yields the transparent fallback.
        if (index > -1) {
            CountryItem item = countries.get(index);
            code = item.getCode();
        }

        return getFlagResIdByCode(code);
    }

    /**
     * Searches the nationality list as loaded, without re-sorting it first.
     */
    public int getFlagResIdByNationality(String name) {
        CountryItem target = new CountryItem("", name);

        String code = null;

        int index = Collections.binarySearch(nationalities, target, new Comparator<CountryItem>() {
                    @Override
                    public int compare(CountryItem lhs, CountryItem rhs) {
                        return lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                });

        if (index > -1) {
            CountryItem item = nationalities.get(index);
            code = item.getCode();
        }

        return getFlagResIdByCode(code);
    }

    public List<Country> getCountries() {
        List<Country> modelled = new ArrayList<>();

        // Merges items by code. For example, (US, "USA", hidden) then (US, "United States", shown)
        // give one Country named United States, with alternative USA and display true. Only the
        // first item seen for a code sets the flag id.
        for (CountryItem country : countries) {
            String code = country.getCode();

            // This is a linear scan over the merged list, so building the list is quadratic in the
            // number of items.
            int modelledIndex = countryListContains(modelled, code);

            if (modelledIndex > -1) {
                Country modelledCountry = modelled.get(modelledIndex);

                if (country.isDisplay()) {
                    modelledCountry.addAlternative(modelledCountry.getName());
                    modelledCountry.setName(country.getName());
                    modelledCountry.setDisplay(true);

                } else {
                    modelledCountry.addAlternative(country.getName());
                }

            } else {
                Country modelledCountry = new Country(code, country.getName(), country.isDisplay());
                modelledCountry.setFlagResId(getFlagResIdByCode(code));

                modelled.add(modelledCountry);
            }
        }

        // Codes where no item was marked display are dropped after merging. A single displayed
        // item anywhere in a code's group is enough to keep that entry.
        removeNonDisplayCountries(modelled);

        return modelled;
    }

    public List<Country> getNationalities() {
        List<Country> modelled = new ArrayList<>();

        // Same merge as getCountries, applied to the nationality list.
        for (CountryItem country : nationalities) {
            String code = country.getCode();

            int modelledIndex = countryListContains(modelled, code);

            if (modelledIndex > -1) {
                Country modelledCountry = modelled.get(modelledIndex);

                if (country.isDisplay()) {
                    modelledCountry.addAlternative(modelledCountry.getName());
                    modelledCountry.setName(country.getName());
                    modelledCountry.setDisplay(true);

                } else {
                    modelledCountry.addAlternative(country.getName());
                }

            } else {
                Country modelledCountry = new Country(code, country.getName(), country.isDisplay());
                modelledCountry.setFlagResId(getFlagResIdByCode(code));

                modelled.add(modelledCountry);
            }
        }

        removeNonDisplayCountries(modelled);

        return modelled;
    }


    // Private

    private int countryListContains(List<Country> list, String code) {
        // Returns the index of the first Country whose code equals the given one, or -1 when none
        // does.
        int index = -1;

        for (int i = 0; i < list.size(); i++) {
            Country country = list.get(i);

            if (country.getCode().equals(code)) {
                index = i;
                break;
            }
        }

        return index;
    }

    private void removeNonDisplayCountries(List<Country> list) {
        // Iterator.remove lets entries be deleted during traversal without a
        // ConcurrentModificationException.
        Iterator<Country> removeIterator = list.iterator();

        while (removeIterator.hasNext()) {
            Country removeData = removeIterator.next();

            if (!removeData.isDisplay()) {
                removeIterator.remove();
            }
        }
    }


}
