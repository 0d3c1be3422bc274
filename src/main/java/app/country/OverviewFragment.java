/*
 * Builds the start screen, which shows worldwide totals, a sortable list of countries and a way to
 * open one country's details. The country list from the application object is sorted in place by
 * confirmed count and shared by three parties: the adapter, the item-click handler and the sort
 * listener. Because of that sharing, a list position always names the same country in the rows and
 * in the click lookup. The totals count up from the values saved on the previous visit, and the
 * new totals are then saved as the starting point for the next visit. The floating button and the
 * chart are hidden.
 */
package app.country;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import b.k.a.k;
import b.k.a.r;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vcdo.android.virus.corona.R;
import com.vcdo.android.virus.corona.activity.MainActivity;
import com.vcdo.android.virus.corona.activity.MapActivity;
import com.vcdo.android.virus.corona.app.CoronaVirusApp;

import app.data.CaseCounts;
import app.data.CountryData;
import app.ui.animation.TextCountAnimator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class OverviewFragment extends NavigationFragment {

    public OverviewFragment() {
        // Required empty public constructor
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);

        // The overview sets this flag to false, while each CountryFragment opened from the list
        // sets it to true.
        showOnBackKey = false;
    }

    @Override
    public View a(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_overview, container, false);

        final MainActivity mainActivity = (MainActivity) g();
        mainActivity.setTitle(R.string.title_start);

        CoronaVirusApp app = (CoronaVirusApp) mainActivity.getApplication();
        final ArrayList<CountryData> countries = app.getCountries();

        // sort list
        Collections.sort(countries, BY_CONFIRMED);

        // set counter for the countries
        final int countryCount = countries.size();
        final TextView listCounter = view.findViewById(R.id.text);
        // The count is set once; sorting later reorders the countries but never changes how many
        // there are.
        listCounter.setText("Country List (" + countryCount + ")");

        FloatingActionButton fab = view.findViewById(R.id.fab);

        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), MapActivity.class);
                OverviewFragment.this.a(intent);
            }
        });


        SharedPreferences prefs = b.p.a_2.a(mainActivity);
        // On first launch every key defaults to 0, so any positive total animates up from zero.
        int last_confirmed = prefs.getInt("last_total_confirmed", 0);
        int last_deaths = prefs.getInt("last_total_deaths", 0);
        int last_recovered = prefs.getInt("last_total_recovered", 0);

        // global stats
        final CaseCounts totals = app.getTotals();

        final TextView confirmedView = view.findViewById(R.id.confirmed);
        // The final value is written first, so a total that did not grow, and therefore gets no
        // animation, still shows its correct number.
        confirmedView.setText("" + totals.confirmed);

        final TextView deathsView = view.findViewById(R.id.died);
        deathsView.setText("" + totals.deaths);

        final TextView recoveredView = view.findViewById(R.id.recovered);
        recoveredView.setText("" + totals.recovered);

        // Animates only when the total grew: a saved 1200 and a current 1500 count up over 1000
        // ms, while an equal or lower total is left as set.
        if(last_confirmed < totals.confirmed){
            TextCountAnimator animator = new TextCountAnimator(confirmedView);
            animator.setValues(last_confirmed, totals.confirmed);
            animator.setDuration(1000);
            animator.build().start();
        }

        if(last_deaths < totals.deaths){
            TextCountAnimator animator = new TextCountAnimator(deathsView);
            animator.setValues(last_deaths, totals.deaths);
            animator.setDuration(1000);
            animator.build().start();
        }

        if(last_recovered < totals.recovered){
            TextCountAnimator animator = new TextCountAnimator(recoveredView);
            animator.setValues(last_recovered, totals.recovered);
            animator.setDuration(1000);
            animator.build().start();
        }

        // Saved after the animations start, so the next visit counts up only from these totals.
        // apply() writes asynchronously.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("last_total_confirmed", totals.confirmed);
        editor.putInt("last_total_deaths", totals.deaths);
        editor.putInt("last_total_recovered", totals.recovered);
        editor.apply();

        // country list
        ListView countryListView = view.findViewById(R.id.list_view);
        countryListView.setDivider(new ColorDrawable(q().getColor(R.color.list_divider)));
        // setDividerHeight takes pixels, so the divider is 2 px thick whatever the screen density.
        countryListView.setDividerHeight(2);

        final CountryAdapter countryListAdapter = new CountryAdapter(countries);
        countryListView.setAdapter(countryListAdapter);

        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexing the shared list directly is valid because the adapter wraps that same
                // list and uses the position as the item id.
                CountryData country = countries.get(position);

                CountryFragment countryFragment = new CountryFragment();
                Bundle args = new Bundle();
                args.putSerializable(CountryFragment.ARG_COUNTRY, country);
                countryFragment.e(args);

                // open the country details on top of the overview, tagged with its name
                String tag = country.name;
                // The fragment tag and transaction.j both take the country name, so two countries
                // with the same name would share a tag.
                countryFragment.showOnBackKey = true;
                k fragmentManager = (k) mainActivity.g();
                r transaction = new b.k.a.a_2(fragmentManager);
                transaction.a(R.id.content_frame, countryFragment, tag);
                // If transaction.i is false, this throws before any of the transaction fields are
                // set or b() is called.
                if (!transaction.i) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.h = true;
                transaction.j = tag;
                transaction.b();
                // The counter is pre-incremented, so a counter at 0 becomes 1 and both the
                // activity and the new fragment hold 1.
                countryFragment.navigationLevel = ++mainActivity.currentLevel;
            }
        });

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click from any view other than the three containers leaves the order as it is,
                // but the adapter is still told to refresh.
                switch (v.getId()) {
                    case R.id.confirmed_root:
                        Collections.sort(countries, BY_CONFIRMED);
                        break;
                    case R.id.deaths_root:
                        Collections.sort(countries, BY_DEATHS);
                        break;
                    case R.id.recovered_root:
                        Collections.sort(countries, BY_RECOVERED);
                        break;
                }
                // Sorting changes the list the adapter holds in place, so telling it the data
                // changed is enough to redraw the rows in the new order.
                countryListAdapter.notifyDataSetChanged();
            }
        };

        final View confirmedContainer = view.findViewById(R.id.confirmed_root);
        confirmedContainer.setOnClickListener(listener);
        final View deathsContainer = view.findViewById(R.id.deaths_root);
        deathsContainer.setOnClickListener(listener);
        final View recoveredContainer = view.findViewById(R.id.recovered_root);
        recoveredContainer.setOnClickListener(listener);

        LineChart chart = view.findViewById(R.id.chart);
        chart.setVisibility(View.GONE);

        return view;
    }

    /**
     * Each comparator sorts in descending order by subtracting o1 from o2: for o1 = 100 and o2 =
     * 300 it returns 200, which places o2 first.
     */
    public static final Comparator<CountryData> BY_CONFIRMED = new Comparator<CountryData>() {
        @Override
        public int compare(CountryData o1, CountryData o2) {
            return o2.numbers.confirmed - o1.numbers.confirmed;
        }
    };

    public static final Comparator<CountryData> BY_DEATHS = new Comparator<CountryData>() {
        @Override
        public int compare(CountryData o1, CountryData o2) {
            return o2.numbers.deaths - o1.numbers.deaths;
        }
    };

    public static final Comparator<CountryData> BY_RECOVERED = new Comparator<CountryData>() {
        @Override
        public int compare(CountryData o1, CountryData o2) {
            return o2.numbers.recovered - o1.numbers.recovered;
        }
    };

    /**
     * Keeps a reference to the caller's list rather than a copy, so the overview's in-place sorts
     * show up here after notifyDataSetChanged.
     */
    public static class CountryAdapter extends BaseAdapter {
        public ArrayList<CountryData> countries;

        public CountryAdapter(ArrayList<CountryData> countries) {
            this.countries = countries;
        }

        @Override
        public int getCount() {
            return countries.size();
        }

        @Override
        public Object getItem(int position) {
            return countries.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so after a re-sort the same id names a different country.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and fills in the name and the three counts for that
            // position.
            CountryData countryData = countries.get(position);

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_county, parent, false);

            // Lookup view for data population
            TextView nameView = view.findViewById(R.id.name);
            nameView.setText(countryData.name);

            CaseCounts counts = countryData.numbers;
            TextView confirmedView = view.findViewById(R.id.confirmed);
            confirmedView.setText("" + counts.confirmed);

            TextView deathView = view.findViewById(R.id.died);
            deathView.setText("" + counts.deaths);

            TextView recoveredView = view.findViewById(R.id.recovered);
            recoveredView.setText("" + counts.recovered);

            return view;
        }
    }
}
