/*
 * Adds a MapFragment to the content frame on a fresh start, and after recreation the saved state
 * brings it back instead.
 */
package com.vcdo.android.virus.corona.activity;

import android.os.Bundle;

import app.country.MapFragment;
import app.main.ToolbarActivity;

import b.k.a.k;
import b.k.a.r;

import com.vcdo.android.virus.corona.R;

/**
 * Hosts the map screen.
 */
public class MapActivity extends ToolbarActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            r transaction = new b.k.a.a_2((k) g());
            // The tag "map" lets callers find the fragment again through the manager's a(String),
            // as MapTest does.
            transaction.a(R.id.content_frame, new MapFragment(), "map");
            transaction.b();
        }
    }
}
