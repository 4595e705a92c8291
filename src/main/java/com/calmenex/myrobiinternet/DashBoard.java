/*
 * Lists every row of the operator's table as a button; tapping one launches a page through
 * PageLaunchClickListener with that row's Id and the operator name. The operator name comes from
 * the "operatiorName" extra and is used directly as the table name. After the buttons, onCreate
 * adds a bottom spacer, sets up the toolbar, loads a banner ad, and starts loading an interstitial
 * whose result goes to DashBoardRequestCallback.
 */
package com.calmenex.myrobiinternet;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.dashboard.listeners.DashBoardRequestCallback;
import app.dashboard.listeners.DbHelper;
import app.dashboard.listeners.PageLaunchClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class DashBoard extends AppCompatActivity {
    public String operatorName, adUnitId;
    public DbHelper dbHelper;
    public AdView adView;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        dbHelper = new DbHelper(this);
        // The key is spelled "operatiorName" to match what MainActivity.open puts; a different
        // spelling yields null.
        operatorName = getIntent().getStringExtra("operatiorName");

        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        // The table name is quoted and escaped as in ContentPage. With no WHERE or ORDER BY, every
        // row is returned in whatever order SQLite yields.
        String query = "SELECT * FROM '" + String.valueOf(operatorName).replace("'", "''") + "'";

        Cursor cursor = sqLiteDatabase.rawQuery(query, null);

        // An empty table shows a toast and adds no buttons, but the spacer and toolbar are still
        // set up.
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "Not Found", Toast.LENGTH_LONG).show();
        } else {
            if (cursor.moveToFirst()) {
                do {
                    final String id = cursor.getString(cursor.getColumnIndex("Id"));
                    String dataName = cursor.getString(cursor.getColumnIndex("DataName"));

                    Button buttonToLaunchTextview = new Button(this);
                    buttonToLaunchTextview.setText(dataName);
                    buttonToLaunchTextview.setGravity(Gravity.CENTER);
                    buttonToLaunchTextview.setBackgroundResource(R.drawable.button_theme);
                    // getColor(int) is the older single-argument form and reads the colour from
                    // the current theme-less resources.
                    buttonToLaunchTextview.setTextColor(getResources().getColor(R.color.whiteColor));
                    // The single-argument setTextSize uses scaled pixels, so this is 20sp.
                    buttonToLaunchTextview.setTextSize(20);

                    // Each button gets its own listener holding this row's Id and the operator
                    // name, so the listener decides which row is opened.
                    PageLaunchClickListener pageLaunchClickListener = new PageLaunchClickListener(this, id, operatorName);
                    buttonToLaunchTextview.setOnClickListener(pageLaunchClickListener);

                    // The same container is looked up on each pass. Buttons are appended in cursor
                    // order, one below another.
                    LinearLayout linearLayout = findViewById(R.id.layoutID);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // setMargins takes raw pixels, so the 15 on each side is not scaled for screen
                    // density.
                    params.setMargins(15, 15, 15, 15);


                    buttonToLaunchTextview.setLayoutParams(params);
                    linearLayout.addView(buttonToLaunchTextview, params);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();



        //Attached empty View to add spaces at the Bottom
        LinearLayout linearLayout = findViewById(R.id.layoutID);
        // A 50-pixel-high blank view added after the loop always ends up last, leaving space below
        // the final button.
        final View emptySpace = new View(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 50);
        params.setMargins(5, 5, 5, 5);
        emptySpace.setLayoutParams(params);
        linearLayout.addView(emptySpace);



        // Assigning Toolbar
        Toolbar toolbar = findViewById(R.id.activity_app_toolbar_id);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);// set drawable icon
        setSupportActionBar(toolbar);
        // My Toolbar & Action Bar
        getSupportActionBar().setTitle("সূচীপত্র");
        // Up navigation routes taps on the back icon to onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this);

        // The interstitial unit id is read from resources before the load call below.
        adUnitId = getString(R.string.admob_interstitial_ad_unit_id);
        MobileAds.initialize(DashBoard.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


// Gather a request for an ad.
        adView = findViewById(R.id.adView_mainAc);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // In this case, we are using a fixed ad size.
        new AdView(this).setAdSize(AdSize.BANNER);
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the outcome is delivered to DashBoardRequestCallback, which
        // receives this activity.
        InterstitialAd.load(this, adUnitId, interstitialAdRequest, new DashBoardRequestCallback(this));
    }


    /**
     * Home finishes this screen. Any other item opens the share chooser, with the same text as in
     * ContentPage.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }else {
            String s1 = getString(R.string.app_name);
            String s2 = getString(R.string.devTxt);
            String s3 = getPackageName();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareBody = s1 + " " + s2 + ". https://play.google.com/store/apps/details?id=" + s3;
            share.putExtra(Intent.EXTRA_SUBJECT, s1);
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "Share via"));
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu used by the other screens; returning true shows it.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }
}
