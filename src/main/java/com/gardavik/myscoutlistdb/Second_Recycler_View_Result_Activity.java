/*
 * Shows a vertical, scrolling list of players from databaseHelper.getSecondCustomPlayers() below a
 * banner ad. The list is read once in onCreate, and the database helper is closed in onDestroy.
 */
package com.gardavik.myscoutlistdb;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Second_Recycler_View_Result_Activity extends AppCompatActivity  {

    RecyclerView recyclerView;

    DatabaseHelper databaseHelper;

    SearchAdapter searchAdapter;
    SecondCustomActivity customActivity;

    RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler__view__result_second);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.second_recycler_search);
        // LinearLayoutManager lays items out vertically by default, giving a single scrolling
        // column.
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        databaseHelper = new DatabaseHelper(getApplicationContext());
        // The player list is fetched only here, so it reflects the data as of the moment this
        // screen was created.
        searchAdapter = new SearchAdapter(getApplicationContext(),databaseHelper.getSecondCustomPlayers());
        recyclerView.setAdapter(searchAdapter);

        customActivity = new SecondCustomActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the helper opened in onCreate when the screen is destroyed.
        databaseHelper.close();
    }
}
