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
    private ArrayList<CountryData> counties;

    public ArrayList<CountryData> getCounties() {
        if (counties == null) {
            DatabaseHelper helper = new DatabaseHelper(this);
            helper.database = helper.getReadableDatabase();
            counties = StatsLoader.loadCountries(helper.database);
            helper.close();
        }
        return counties;
    }

    public CaseCounts getTotals() {
        CaseCounts totals = new CaseCounts();
        for (CountryData country : getCounties()) {
            totals.confirmed += country.numbers.confirmed;
            totals.deaths += country.numbers.deaths;
            totals.recovered += country.numbers.recovered;
        }
        return totals;
    }
}
