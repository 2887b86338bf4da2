/*
 * Displays players from DatabaseHelper in a RecyclerView and puts in a new SearchAdapter whenever
 * the search bar changes. A confirmed query keeps one nationality through
 * startSearchByNationality, and closing the bar brings back every player. The bar's suggestions
 * are the nationalities the helper returns, fetched once at creation. One interstitial is
 * requested in onCreate, stored in mInterstitialAd and shown after a confirmed search. The
 * callbacks reset that field after dismissal or a failed show, so a loaded ad appears at most
 * once, and onDestroy closes the helper.
 */
package com.gardavik.myscoutlistdb;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every player and narrows the list to one nationality when a search is confirmed. An
 * interstitial follows the search if one has loaded.
 */
public class NationalityActivity extends AppCompatActivity {

    MaterialSearchBar searchNationality;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    SearchAdapter searchAdapter;
    DatabaseHelper databaseHelper;

    List<String> nationalitySuggestionsList = new ArrayList<>();

    /**
     * Null until an ad loads, and null again after the ad is dismissed, fails to show or fails to
     * load; startSearchByNationality checks it before every show.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationality);

        //Admob Banner
        AdView mAdView = findViewById(R.id.adView);
        // A single request is built and shared by the banner and the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // On charge un nouvel objet InterstitialAd.
        InterstitialAd.load(this, getInterstitialAdUnitId(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // L'interstitialAd a été chargé avec succès.
                NationalityActivity.this.mInterstitialAd = interstitialAd;
                // Attached right after loading, before any show, so each end of a show resets the
                // field and the same ad is never shown twice.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Appelé lorsque le contenu en plein écran est ignoré.

                        // Effacez la référence interstitielle inutilisée.
                        // Évitez de la réutiliser et indiquez que vous ne l'utilisez pas.
                        NationalityActivity.this.mInterstitialAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Appelé lorsque le contenu en plein écran ne s'affiche pas.

                        // Effacez la référence interstitielle inutilisée.
                        // Évitez de la réutiliser et indiquez que vous ne l'utilisez pas.
                        NationalityActivity.this.mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                NationalityActivity.this.mInterstitialAd = null;
            }
        });

        searchNationality = findViewById(R.id.search_nationality);
        recyclerView = findViewById(R.id.recycler_search);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Has to be created before the adapters and the nationality suggestions, since both read
        // from it.
        databaseHelper = new DatabaseHelper(this);

        searchNationality.setHint("Nationality ...");
        searchNationality.setCardViewElevation(10);

        searchAdapter = new SearchAdapter(this, databaseHelper.getPlayers());
        recyclerView.setAdapter(searchAdapter);

        //*************************Nationality Suggestion List**************************************//
        loadNationalitySuggestList();

        searchNationality.setOnSearchActionListener(new MaterialSearchBar.OnSearchActionListener() {
            @Override
            public void onSearchStateChanged(boolean enabled) {
                // The bar turns disabled when the search is closed, and the full list then
                // replaces the nationality filter; turning it on does nothing here.
                if(!enabled) {
                    searchAdapter = new SearchAdapter(getBaseContext(), databaseHelper.getPlayers());
                    recyclerView.setAdapter(searchAdapter);
                }
            }

            @Override
            public void onSearchConfirmed(CharSequence text) {
                // The text is passed to the helper exactly as typed, with no trimming or case
                // folding.
                startSearchByNationality(text.toString());
            }

            @Override
            public void onButtonClicked(int buttonCode) {

            }
        });
        // Built once more after the listener is registered, so the screen opens showing all
        // players.
        searchAdapter = new SearchAdapter(this, databaseHelper.getPlayers());
        recyclerView.setAdapter(searchAdapter);
    }

    //Interstitial Ad Unit ID
    private String getInterstitialAdUnitId() {
        return getResources().getString(R.string.admob_inter_id);
    }

    private void loadNationalitySuggestList() {
        // Fetched only during onCreate, so nationalities added while this screen is open are not
        // offered until it is recreated.
        nationalitySuggestionsList = databaseHelper.getNationalities();
        searchNationality.setLastSuggestions(nationalitySuggestionsList);
    }

    private void startSearchByNationality(String charSequence) {
        // Each search installs a brand-new adapter instead of refreshing the current one.
        searchAdapter = new SearchAdapter(this, databaseHelper.getPlayerByNationality(charSequence));
        recyclerView.setAdapter(searchAdapter);

        // If no ad has loaded, or the only loaded ad has already been shown, the filtered list is
        // still displayed and just a debug line is logged.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Follows super.onDestroy; the helper is not used again in this activity after it is
        // closed.
        databaseHelper.close();
    }
}
