/*
 * Builds a search-filter screen with six dropdowns and opens the results screen when the user
 * confirms. Each dropdown is filled from a string-array resource, and its listener copies the
 * chosen item's text into a matching public static field, or "✔" when the selection is cleared.
 * Choosing a position also replaces the style dropdown's list with one for that position. A banner
 * ad loads when the screen is created and an interstitial loads in the background. On confirm, the
 * interstitial is shown over the newly started results screen if it is ready. The database helper
 * opened in onCreate is closed in onDestroy.
 */
package com.gardavik.myscoutlistdb;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SecondCustomActivity extends AppCompatActivity {

    /**
     * Holds the loaded interstitial; it is null until the load succeeds and is set back to null
     * after the ad is dismissed or fails to show, so each loaded ad is used at most once.
     */
    private InterstitialAd mInterstitialAd;
    Button confirmBtn;

    /**
     * These static fields belong to the class, not to a screen instance, so their values outlive
     * this activity and other classes can read them without a reference to it. Each one holds the
     * text of its spinner's latest selection, "✔" after the selection is cleared, and null before
     * its listener first fires.
     */
    public static String positionSp1;
    public static String styleSp1;
    public static String leagueSp1;
    public static String exactQualitySp1;
    public static String exactAgeSp1;
    public static String natSp1;

    public AppCompatSpinner positionSp;
    public AppCompatSpinner styleSp;
    public AppCompatSpinner exactQualitySp;
    public AppCompatSpinner exactAgeSp;
    public AppCompatSpinner natSp;
    public AppCompatSpinner leagueSp;

    SearchAdapter searchAdapter;

    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_second);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Reuses the banner's request. Loading is asynchronous, so mInterstitialAd stays null
        // until onAdLoaded runs, which may be after the user has already pressed confirm.
        InterstitialAd.load(this,getInterstitialAdUnitId(), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    // No new load is attempted, so for the rest of this screen's life the confirm
                    // button only logs instead of showing an ad.
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });

        positionSp =  findViewById(R.id.positionSpinner);
        styleSp = findViewById(R.id.styleSpinner);
        exactQualitySp = findViewById(R.id.exactQualitySpinner);
        exactAgeSp = findViewById(R.id.exactAgeSpinner);
        natSp = findViewById(R.id.natSpinner);
        leagueSp = findViewById(R.id.leagueSpinner);

        confirmBtn = findViewById(R.id.cofirmBtn);

        databaseHelper = new DatabaseHelper(this);
        searchAdapter = new SearchAdapter(this, databaseHelper.getPlayers());

        // These are the starting lists; the position listener below can later replace the style
        // spinner's adapter.
        positionSp.setAdapter(ArrayAdapter.createFromResource(this,R.array.positionSuggestArray,R.layout.spinner_style));
        styleSp.setAdapter(ArrayAdapter.createFromResource(this,R.array.styleSuggestArray,R.layout.spinner_style));
        exactQualitySp.setAdapter(ArrayAdapter.createFromResource(this,R.array.exactQualitySuggestArray,R.layout.spinner_style));
        exactAgeSp.setAdapter(ArrayAdapter.createFromResource(this,R.array.exactAgeSuggestArray,R.layout.spinner_style));
        natSp.setAdapter(ArrayAdapter.createFromResource(this,R.array.Nationality,R.layout.spinner_style));
        leagueSp.setAdapter(ArrayAdapter.createFromResource(this,R.array.League,R.layout.spinner_style));

        positionSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The style list follows the position index: 0 restores the general suggestions,
                // and 1 to 4 load the forward, midfield, defense or keeper lists. Any other index
                // keeps the current style list.
                if(i == 0) {
                    styleSp.setAdapter(ArrayAdapter.createFromResource(SecondCustomActivity.this, R.array.styleSuggestArray, R.layout.spinner_style));
                }
                if(i == 1){
                    styleSp.setAdapter(ArrayAdapter.createFromResource(SecondCustomActivity.this,R.array.forwardSelectedtArray ,R.layout.spinner_style));
                }
                if(i == 2){
                    styleSp.setAdapter(ArrayAdapter.createFromResource(SecondCustomActivity.this,R.array.middleSelectedtArray ,R.layout.spinner_style));
                }
                if(i == 3){
                    styleSp.setAdapter(ArrayAdapter.createFromResource(SecondCustomActivity.this,R.array.defenseSelectedtArray,R.layout.spinner_style));
                }
                if(i == 4){
                    styleSp.setAdapter(ArrayAdapter.createFromResource(SecondCustomActivity.this,R.array.keeperSelectedtArray,R.layout.spinner_style));
                }
                // Stored as display text, not as an index. For example, choosing index 2 loads
                // middleSelectedtArray into the style spinner and stores the text of entry 2 of
                // the position list here.
                positionSp1 = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // "✔" is written whenever the selection is cleared, so the field never keeps a
                // stale choice in that case.
                positionSp1 = "✔";
            }
        });

        styleSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                styleSp1 = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                styleSp1 = "✔";
            }
        });

        exactQualitySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                exactQualitySp1 = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                exactQualitySp1 = "✔";
            }
        });

        exactAgeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                exactAgeSp1 = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                exactAgeSp1 = "✔";
            }
        });

        natSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                natSp1 = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                natSp1 = "✔";
            }
        });

        leagueSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                leagueSp1 = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                leagueSp1 = "✔";
            }
        });

        // The results screen is started before the ad is shown, so the interstitial appears on top
        // of it, and the user sees the results once the ad is dismissed.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SecondCustomActivity.this,Second_Recycler_View_Result_Activity.class);
                startActivity(intent);
                // The null check covers three cases: an ad that is still loading, one that failed
                // to load, and one already shown. In each of these the navigation still happens,
                // and only a debug message is logged.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(SecondCustomActivity.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
            }
        });
    }

    /**
     * The ad unit id is read from a string resource, so it can change without a code edit.
     */
    private String getInterstitialAdUnitId(){
        return getResources().getString(R.string.admob_inter_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the helper created in onCreate; onCreate must have run first or this call fails
        // on a null field.
        databaseHelper.close();
    }
}
