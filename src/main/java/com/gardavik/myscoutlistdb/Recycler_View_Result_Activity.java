/*
 * Shows, under a banner ad, the players that DatabaseHelper.getCustomPlayers returns, in a
 * vertical RecyclerView. The list is read once in onCreate and not refreshed afterwards. The
 * helper opened there is closed in onDestroy.
 */
package com.gardavik.myscoutlistdb;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Recycler_View_Result_Activity extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    SearchAdapter searchAdapter;
    DatabaseHelper databaseHelper;

    CustomActivity customActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler__view__result_);

        //Admob Banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        recyclerView = findViewById(R.id.recycler_search);
        layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Uses the application context, as do the layout manager and adapter here, instead of the
        // activity itself.
        databaseHelper = new DatabaseHelper(getApplicationContext());

        searchAdapter = new SearchAdapter(getApplicationContext(), databaseHelper.getCustomPlayers());
        recyclerView.setAdapter(searchAdapter);
        customActivity = new CustomActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        databaseHelper.close();
    }
}
