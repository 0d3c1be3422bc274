/*
 * Shows one country's totals, a sortable list of its states and a three-series chart of its
 * history. a(...) reads the CountryData stored under ARG_COUNTRY and fills the header. It binds
 * data.states to a StateAdapter and wires the three header roots to re-sort that same list in
 * place and refresh the adapter. The history is sorted newest first, then walked oldest first into
 * one point per calendar day for confirmed, deaths and recovered, which are styled and handed to
 * the chart. b(...) clears showOnBackKey after the base restore, which ToolbarActivity.popFragment
 * checks.
 */
package app.country;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.data.CaseCounts;
import app.data.CountryData;
import app.data.StateData;

import c.b.a.a.e.d;
import c.b.a.a.e.f;
import c.b.a.a.e.h;
import c.b.a.a.e.i;
import c.b.a.a.e.j;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vcdo.android.virus.corona.R;
import com.vcdo.android.virus.corona.activity.MapActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryFragment extends NavigationFragment {
    /**
     * Descending by confirmed, so the largest state comes first: compare(a, b) returns b minus a,
     * so a = 50 and b = 20 gives -30, placing a before b.
     */
    public final static Comparator<StateData> BY_CONFIRMED = new Comparator<StateData>() {
        @Override
        public int compare(StateData a, StateData b) {
            return b.numbers.confirmed-a.numbers.confirmed;
        }
    };

    /**
     * Same descending order, keyed on deaths.
     */
    public final static Comparator<StateData> BY_DEATHS = new Comparator<StateData>() {
        @Override
        public int compare(StateData a, StateData b) {
            return b.numbers.deaths-a.numbers.deaths;
        }
    };

    /**
     * Same descending order, keyed on recovered.
     */
    public final static Comparator<StateData> BY_RECOVERED = new Comparator<StateData>() {
        @Override
        public int compare(StateData a, StateData b) {
            return b.numbers.recovered-a.numbers.recovered;
        }
    };

    public CountryFragment() { }

    /**
     * Builds the whole screen in one pass. The click listeners share the states list and the
     * adapter, both captured as effectively final locals, so neither may be reassigned in this
     * method.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);

        // Configure toolbar and header
        // The arguments must hold a CountryData under ARG_COUNTRY.
        final CountryData data = (CountryData)g_2.getSerializable(ARG_COUNTRY);
        g().setTitle(data.name);
        CaseCounts numbers = data.numbers;
        ((TextView)view.findViewById(R.id.confirmed)).setText("" + numbers.confirmed);
        ((TextView)view.findViewById(R.id.died)).setText("" + numbers.deaths);
        ((TextView)view.findViewById(R.id.recovered)).setText("" + numbers.recovered);


        // Prepare and populate contents of list view
        ArrayList<StateData> states = data.states;
        // Sorts data.states in place, so the CountryData passed in is reordered too. The list
        // opens in the same order the confirmed button gives.
        Collections.sort(states, BY_CONFIRMED);
        // The adapter holds this same list object, which is why sorting states later and calling
        // notifyDataSetChanged is enough to reorder the rows.
        final StateAdapter adapter = new StateAdapter(states);
        ListView listView = view.findViewById(R.id.list_view);
        Drawable divider = new ColorDrawable(q().getColor(R.color.list_divider));
        listView.setDivider(divider);
        // The divider height is in pixels.
        listView.setDividerHeight(2);
        listView.setAdapter(adapter);
        ((TextView)view.findViewById(R.id.list_title)).setText("State List (" + states.size() + ")");

        // Connect the global map button
        FloatingActionButton fab = view.findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CountryFragment.this.a(new Intent(view.getContext(), MapActivity.class));
            }
        });

        // Hook up state sorting buttons
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all three roots, and the clicked view's id picks the
                // comparator. An id not in the switch leaves the order unchanged but still
                // refreshes the adapter.
                Comparator<StateData> comparator = null;
                switch(v.getId()) {
                    default:
                        break;
                    case R.id.confirmed_root:
                        comparator = BY_CONFIRMED;
                        break;
                    case R.id.deaths_root:
                        comparator = BY_DEATHS;
                        break;
                    case R.id.recovered_root:
                        comparator = BY_RECOVERED;
                }
                if (comparator != null) Collections.sort(states, comparator);
                adapter.notifyDataSetChanged();
            }
        };
        view.findViewById(R.id.confirmed_root).setOnClickListener(listener);
        view.findViewById(R.id.deaths_root).setOnClickListener(listener);
        view.findViewById(R.id.recovered_root).setOnClickListener(listener);

        // Get and set graph
        LineChart chart = view.findViewById(R.id.chart);
        ArrayList<CountryData.HistoryEntry> history = data.history;
        // Sorts data.history in place, newest first. The loop below walks the list backwards, so
        // it visits entries oldest first.
        Collections.sort(history, new Comparator<CountryData.HistoryEntry>() {
            @Override
            public int compare(CountryData.HistoryEntry a, CountryData.HistoryEntry b) {
                return b.date.compareTo(a.date);
            }
        });
        // c, d and r are the running sums for the current day, x is the last position used for a
        // point, and lastDay is the day of month of the previously visited entry.
        int size = history.size(), c = 0, d = 0, r = 0, x = 0, lastDay = 0;
        ArrayList<h> valuesConfirmed = new ArrayList<>(size),
            valuesDied = new ArrayList<>(size),
            valuesRecovered = new ArrayList<>(size);
        // Each series opens with a (0, 0) point, so day points are numbered from 1.
        valuesConfirmed.add(new h(0f, 0f));
        valuesDied.add(new h(0f, 0f));
        valuesRecovered.add(new h(0f, 0f));
        // collect history entries per day, oldest first
        float fx;
        // Example: oldest-first entries on days 3, 3 and 4 with confirmed 5, 7 and 2 give the
        // points (1, 12) when day 4 starts and (2, 2) after the loop.
        for(int i = size-1; i >= 0; --i) {
            CountryData.HistoryEntry entry = history.get(i);
            // "dd" yields the two-digit day of month in the default time zone, so entries are
            // grouped by calendar day rather than by exact time.
            SimpleDateFormat format = new SimpleDateFormat("dd");
            int day = Integer.parseInt(format.format(entry.date));
            // On a change of day the previous day's sums are plotted at the next x, then the sums
            // restart from this entry. The first entry (i == size-1) never takes this branch and
            // is only added to the sums.
            if(day != lastDay && i != size-1) {
                fx = ++x;
                valuesConfirmed.add(new h(fx, c));
                valuesDied.add(new h(fx, d));
                // The recovered series goes through maxAt, so it never falls below its previous
                // point. With a previous point of 4 and today's sum of 1, the point is 4.
                valuesRecovered.add(new h(fx, maxAt(valuesRecovered, r)));
                c = entry.numbers.confirmed;
                d = entry.numbers.deaths;
                r = entry.numbers.recovered;
            }
            else if(i != size-1 && (day == 1 && lastDay > 28 || day > ++lastDay)) {
                fx = ++x;
                valuesConfirmed.add(new h(fx, c));
                valuesDied.add(new h(fx, d));
                valuesRecovered.add(new h(fx, maxAt(valuesRecovered, r)));
            }
            else {
                // Reached for the very first entry and for further entries of the same day; their
                // counts are added to the running sums.
                c += entry.numbers.confirmed;
                d += entry.numbers.deaths;
                r += entry.numbers.recovered;
            }
            lastDay = day;
        }
        // Each day is plotted only when the next day begins, so the last day is plotted here. With
        // an empty history this adds a single zero point at 1.
        fx = ++x;
        valuesConfirmed.add(new h(fx, c));
        valuesDied.add(new h(fx, d));
        valuesRecovered.add(new h(fx, maxAt(valuesRecovered, r)));

        chart.setNoDataTextColor(q().getColor(R.color.text_light_transparent));
        d confirmed = new j(valuesConfirmed, "Label");
        confirmed.g(Color.YELLOW);
        confirmed.e_3 = "Confirmed";
        confirmed.b(Color.YELLOW);
        d died = new j(valuesDied, "Label");
        died.g(Color.RED);
        died.e_3 = "Deaths";
        died.b(Color.RED);
        d recovered = new j(valuesRecovered, "Label");
        recovered.g(Color.GREEN);
        recovered.e_3 = "Recovered";
        recovered.b(Color.GREEN);

        // customize axes and legend
        chart.getAxisLeft().f = Color.WHITE;
        chart.getAxisRight().f = Color.WHITE;
        chart.getXAxis().f = Color.WHITE;
        chart.getLegend().f = Color.WHITE;

        // customize description
        chart.getDescription().g = "";

        {   // customizing
            // The loops below cast every element of chartData.i_2 to c.b.a.a.h.b.d, so every set
            // placed in this list must be castable to that type.
            ArrayList dataSets = new ArrayList<>();
            dataSets.add(confirmed);
            dataSets.add(died);
            dataSets.add(recovered);
            f chartData = new i(dataSets);

            // painting methods
            for (Object set : chartData.i_2) {
                ((c.b.a.a.h.b.d) set).b(true);
            }
            // ARGB: white with alpha 0xAA, which is 170 of 255.
            int color = Color.parseColor("#AAFFFFFF");
            for (Object set : chartData.i_2) {
                ((c.b.a.a.h.b.d) set).b(color);
            }
            for (Object set : chartData.i_2) {
                ((c.b.a.a.h.b.d) set).b(8f);
            }
            for (Object set : chartData.i_2) {
                ((c.b.a.a.h.b.d) set).a(false);
            }

            chart.setData(chartData);
        }
        // Invalidated after setData so the chart redraws with the new data.
        chart.invalidate();

        return view;
    }

    // Helper method: return the larger of the last entry's value and the given value
    public final int maxAt(List<h> list, int value) {
        // An empty list yields 0, so the result is then just the larger of 0 and value. The last
        // element's d() value is truncated toward zero by the int cast.
        int size = list.size(), max = size > 0 ? (int)list.get(size-1).d() : 0;
        return Math.max(max, value);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Runs after the base restore, so a saved true value is overridden with false.
        showOnBackKey = false;
    }

    /**
     * Adapter over the caller's list, kept by reference, so sorts done by the fragment show up
     * after notifyDataSetChanged.
     */
    public static class StateAdapter extends BaseAdapter {
        public ArrayList<StateData> states;

        public StateAdapter(ArrayList<StateData> states) {
            this.states = states;
        }

        @Override
        public int getCount() {
            return states.size();
        }

        @Override
        public Object getItem(int position) {
            return states.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so after a re-sort the same id refers to a different state.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StateData state = states.get(position);
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_county, parent, false);
            ((TextView)view.findViewById(R.id.name)).setText(state.name);

            // Get and set case numbers
            CaseCounts numbers = state.numbers;
            ((TextView)view.findViewById(R.id.confirmed)).setText("" + numbers.confirmed);
            ((TextView)view.findViewById(R.id.died)).setText("" + numbers.deaths);
            ((TextView)view.findViewById(R.id.recovered)).setText("" + numbers.recovered);

            return view;
        }
    }

    /**
     * Argument key under which a(...) expects the serialized CountryData.
     */
    public static final String ARG_COUNTRY = "param1";
}
