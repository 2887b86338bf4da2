/*
 * Serves as the app's menu screen. On creation it shows the menu layout and initializes the mobile
 * ads SDK with the app id from resources. After that, each public handler starts one screen when
 * tapped. Nine handlers open search screens in this app with explicit intents that carry no
 * extras, so each target starts with no input from here. The last handler opens another app's
 * store listing and shows a toast if nothing can handle it.
 */
package com.gardavik.myscoutlistdb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, since Android throws if an activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        // Each handler below takes a single View, the signature Android requires for onClick
        // attributes in a layout.
        setContentView(R.layout.activity_menu);

        // Your SDK initialization method.
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));

    }

    public void openNameSearch(View view) {
        // The name search is served by MainActivity, not by a class named after it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void openPosition(View view) {
        Intent intent = new Intent(this, PositionActivity.class);
        startActivity(intent);
    }

    public void openStyleSearch(View view) {
        Intent intent = new Intent(this, StyleActivity.class);
        startActivity(intent);
    }

    public void openQualitySearch(View view) {
        Intent intent = new Intent(this, QualityActivity.class);
        startActivity(intent);
    }

    public void OpenAgeSearch(View view) {
        Intent intent = new Intent(this, AgeActivity.class);
        startActivity(intent);
    }

    public void OpenNationalitySearch(View view) {
        Intent intent = new Intent(this, NationalityActivity.class);
        startActivity(intent);
    }

    public void OpenLeagueSearch(View view) {
        Intent intent = new Intent(this, LeagueActivity.class);
        startActivity(intent);
    }

    public void OpenValueSearch(View view) {
        Intent intent = new Intent(this, ValueActivity.class);
        startActivity(intent);
    }

    public void OpenCustomSearch(View view) {
        Intent intent = new Intent(this, CustomActivity.class);
        startActivity(intent);
    }

    public void OpenGameDownload(View view) {
        // The market scheme opens the listing in an installed store app, not a browser. Without
        // such an app nothing handles it, and the user is told so instead of the app crashing.
        Intent i  = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gardavik.ballpuzzle"));
        // Only the launch needs guarding, since the intent is built from a fixed string.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.noStoreApp, Toast.LENGTH_SHORT).show();
        }
    }
}
