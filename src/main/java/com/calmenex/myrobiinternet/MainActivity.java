/*
 * Home screen with click handlers for opening the dashboard, exiting, opening FreeApps, rating,
 * sharing and reporting. Back and the toolbar's navigation icon both lead to an exit dialog
 * instead of closing at once. In that dialog, Yes finishes, Rate Us opens the store listing, and
 * No only dismisses. Other menu items share the app, and a banner ad is loaded on creation.
 */
package com.calmenex.myrobiinternet;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    public AdView adView;

    @Override
    public void onBackPressed() {
        // Back never finishes directly; the activity closes only through the dialog's Yes button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("আপনি কি প্রস্থান করতে চান?");
        builder.setMessage("\u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u0985\u09cd\u09af\u09be\u09aa\u09cd\u09b2\u09bf\u0995\u09c7\u09b6\u09a8 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \u0986\u09aa\u09a8\u09be\u0995\u09c7 \u09a7\u09a8\u09cd\u09af\u09ac\u09be\u09a6\u0964 \u09a6\u09af\u09bc\u09be \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09a4\u09be\u09ae\u09a4 \u09a6\u09bf\u09a8\u0964");
        builder.setCancelable(true);
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                finish();
            }
        };
        builder.setPositiveButton("Yes", yesListener);


        DialogInterface.OnClickListener rateListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

            }
        };
        // The neutral button opens the store page for this package while the activity stays open.
        builder.setNeutralButton("Rate Us", rateListener);


        // A null listener means No just dismisses the dialog.
        builder.setNegativeButton("No", null);
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

// Assigning Toolbar
        Toolbar toolbar = findViewById(R.id.activity_app_toolbar_id);
        // Despite the menu icon, taps still arrive as android.R.id.home, which
        // onOptionsItemSelected turns into the exit dialog.
        toolbar.setNavigationIcon(R.drawable.ic_menu_white_24dp);// set drawable icon
        setSupportActionBar(toolbar);
        // My Toolbar & Action Bar
        getSupportActionBar().setTitle(getString(R.string.app_name));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initialize is called twice here, once without and once with an empty completion
        // listener.
        MobileAds.initialize(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView_mainAc);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // In this case, we are using a fixed ad size.
        new AdView(this).setAdSize(AdSize.BANNER);
    }

    public void open(View view) {
        Intent intent = new Intent(this, DashBoard.class);
        // DashBoard reads exactly this key and uses the value as the name of the table to list.
        intent.putExtra("operatiorName", "bddatarobi");
        startActivity(intent);
    }

    /**
     * Closes only this activity, without the confirmation dialog that back shows.
     */
    public void exite(View view) {
        finish();
    }

    public void more(View view) {
        Intent intent = new Intent(this, FreeApps.class);
        startActivity(intent);
    }

    //Others Menu
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }

    /**
     * Home opens the exit dialog; every other menu item shares the app.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }else shareApp();
        return super.onOptionsItemSelected(item);
    }


    public void rating(View view) {
        // Same store link as the dialog's Rate Us button, built from this package's id.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    public void share(View view) {
        shareApp();
    }

    public void shareApp() {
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

    public void report(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Subject, body and recipient are passed as query parameters of a mailto URI, with the app
        // name quoted in the subject. The chooser lets the user pick a mail app.
        Uri data = Uri.parse("mailto:?subject=" + "Report for '" + getResources().getString(R.string.app_name) + "'" + " &body=Dear please type your problem" + "&to=support@mail.example");
        i.setData(data);
        startActivity(Intent.createChooser(i, "Send mail..."));
    }
}
