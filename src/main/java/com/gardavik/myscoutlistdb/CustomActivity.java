/*
 * Builds a search form of six spinners and copies each spinner's current item text into a public
 * static string, so the selection outlives this instance and can be read without a reference to
 * it. Choosing a position swaps the option list of the style spinner. A banner ad and a single
 * interstitial are requested when the activity is created. The confirm button opens
 * Recycler_View_Result_Activity and then shows the interstitial if one has loaded. The database
 * helper opened in onCreate is closed in onDestroy.
 */
package com.gardavik.myscoutlistdb;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class CustomActivity extends AppCompatActivity {

    public AppCompatSpinner positionSp, styleSp, qualitySp, ageSp, natSp, leagueSp;
    /**
     * Each holds the text of the matching spinner's selected item. It is null until that spinner's
     * listener first runs and becomes "✔" when the spinner reports no selection.
     */
    public static String positionSp1, styleSp1, qualitySp1, ageSp1, natSp1, leagueSp1;
    Button confirmBtn;
    DatabaseHelper databaseHelper;
    SearchAdapter searchAdapter;
    /**
     * Null while no ad has loaded, after a load failure, and after the ad has been dismissed or
     * has failed to show; the click handler checks it before showing.
     */
    private InterstitialAd mInterstitialAd;

    private String getInterstitialAdUnitId() {
        return getResources().getString(R.string.admob_inter_id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom);

        ////////////////ad//////////////////
        AdView adView = findViewById(R.id.adView);
        // One request object is built and reused for both the banner and the interstitial load.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

////////////////interstretial ad///////////////////

        InterstitialAd.load(this, getInterstitialAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The loaded ad is kept for the click handler. Its callback clears the field so
                // that a spent ad is never shown a second time.
                mInterstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Nothing requests a new ad later, so at most one interstitial is shown
                        // for each creation of this activity; after that, clicks only log.
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The field stays null, so the click handler takes the logging branch.
                mInterstitialAd = null;
            }
        });


        ///////////////init///////////////////////

        positionSp = findViewById(R.id.positionSpinner);
        styleSp = findViewById(R.id.styleSpinner);
        qualitySp = findViewById(R.id.qualitySpinner);
        ageSp = findViewById(R.id.ageSpinner);
        natSp = findViewById(R.id.natSpinner);
        leagueSp = findViewById(R.id.leagueSpinner);
        confirmBtn = findViewById(R.id.cofirmBtn);

        //////////////showing values////////////

        databaseHelper = new DatabaseHelper(this);
        searchAdapter = new SearchAdapter(this, databaseHelper.getPlayers());

        // Each spinner is filled from a string-array resource and drawn with the spinner_style row
        // layout. styleSp starts with the generic list, which the position listener may then
        // replace.
        positionSp.setAdapter(ArrayAdapter.createFromResource(this, R.array.positionSuggestArray, R.layout.spinner_style));
        styleSp.setAdapter(ArrayAdapter.createFromResource(this, R.array.styleSuggestArray, R.layout.spinner_style));
        qualitySp.setAdapter(ArrayAdapter.createFromResource(this, R.array.qualitySuggestArray, R.layout.spinner_style));
        ageSp.setAdapter(ArrayAdapter.createFromResource(this, R.array.ageSuggestArray, R.layout.spinner_style));
        natSp.setAdapter(ArrayAdapter.createFromResource(this, R.array.Nationality, R.layout.spinner_style));
        leagueSp.setAdapter(ArrayAdapter.createFromResource(this, R.array.League, R.layout.spinner_style));

        ///////////////spinner adapter////////////

        //Position
        positionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The index picks the style list: 0 is the generic list, 1 forward, 2 middle, 3
                // defense and 4 keeper; any other index leaves the current list. A new adapter
                // resets styleSp's selection, so any style picked earlier is lost whenever the
                // position listener runs.
                if (position == 0) {
                    styleSp.setAdapter(ArrayAdapter.createFromResource(CustomActivity.this, R.array.styleSuggestArray, R.layout.spinner_style));
                }
                if (position == 1) {
                    styleSp.setAdapter(ArrayAdapter.createFromResource(CustomActivity.this, R.array.forwardSelectedtArray, R.layout.spinner_style));
                }
                if (position == 2) {
                    styleSp.setAdapter(ArrayAdapter.createFromResource(CustomActivity.this, R.array.middleSelectedtArray, R.layout.spinner_style));
                }
                if (position == 3) {
                    styleSp.setAdapter(ArrayAdapter.createFromResource(CustomActivity.this, R.array.defenseSelectedtArray, R.layout.spinner_style));
                }
                if (position == 4) {
                    styleSp.setAdapter(ArrayAdapter.createFromResource(CustomActivity.this, R.array.keeperSelectedtArray, R.layout.spinner_style));
                }

                // The text of the chosen array item is stored as it is shown, not its index.
                positionSp1 = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This is the same marker that the other five spinners store when nothing is
                // selected.
                positionSp1 = "✔";
            }
        });

        //Style
        styleSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // This runs again after the position listener installs a new list and the user
                // picks from it.
                styleSp1 = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                styleSp1 = "✔";
            }
        });

        //Quality
        qualitySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                qualitySp1 = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                qualitySp1 = "✔";
            }
        });

        //Age
        ageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ageSp1 = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ageSp1 = "✔";
            }
        });

        //Nationality
        natSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                natSp1 = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                natSp1 = "✔";
            }
        });

        //League
        leagueSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                leagueSp1 = parent.getItemAtPosition(position).toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                leagueSp1 = "✔";
            }
        });

        ////////////////btn ///////////////////
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The results screen opens on every click. The interstitial is an extra step only
                // when mInterstitialAd is non-null; otherwise the click just logs.
                startActivity(new Intent(CustomActivity.this, Recycler_View_Result_Activity.class));
                // Show the ad if it's ready.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(CustomActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the helper created in onCreate. It is the only place it is closed.
        databaseHelper.close();
    }
}
