/*
 * Loads every country from the database on the first getCountries() call and keeps that list;
 * getTotals() sums its counts anew on each call, so it follows the shared list as it stands.
 */
package com.vcdo.android.virus.corona.app;

import android.app.Application;

import app.data.CaseCounts;
import app.data.CountryData;
import app.data.DatabaseHelper;
import app.data.StatsLoader;

import java.util.ArrayList;

/**
 * Holds the countries read from corona.db, one shared list that the screens sort in place.
 */
public class CoronaVirusApp extends Application {
    private ArrayList<CountryData> countries;

    public ArrayList<CountryData> getCountries() {
        // The helper is closed straight after loading, so the database is read while the list is
        // null and later calls reuse the result.
        if (countries == null) {
            DatabaseHelper helper = new DatabaseHelper(this);
            helper.database = helper.getReadableDatabase();
            countries = StatsLoader.loadCountries(helper.database);
            helper.close();
        }
        return countries;
    }

    public CaseCounts getTotals() {
        // With the test data, 46 + 40 confirmed, 8 + 10 deaths and 11 + 3 recovered give 86, 18
        // and 14.
        CaseCounts totals = new CaseCounts();
        for (CountryData country : getCountries()) {
            totals.confirmed += country.numbers.confirmed;
            totals.deaths += country.numbers.deaths;
            totals.recovered += country.numbers.recovered;
        }
        return totals;
    }
}
