/*
 * Shows the details of one data package and lets the user dial its codes. onCreate reads the
 * "operatorName" and "dataID" extras, loads the matching row from the SQLite table named after the
 * operator into string fields, and copies those fields into TextViews. It also stores
 * activationCode and balanceCheckCode, which floatingbutton and cancel later pass to callNumber,
 * so those handlers depend on onCreate having run first. callNumber either places the call or,
 * when CALL_PHONE is not yet granted on API 23 and later, saves the number in requestedNumber and
 * asks for the permission. onRequestPermissionsResult then retries with that saved number.
 */
package com.calmenex.myrobiinternet;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dashboard.listeners.ContentPageDialogListener;
import app.dashboard.listeners.DbHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ContentPage extends AppCompatActivity {

    /**
     * operatorName is used as the table name in the query; dataId is the Id value matched in that
     * table.
     */
    public String operatorName, dataId;
    public AdView adView;
    public DbHelper dbHelper;
    public TextView dataNameView, priceView, offerView, validityView, durationView, rechargeView, activationCodeView, autoRenewalView, typeView, packageCancelView, balanceView, moreView;
    /**
     * Raw column values from the matched row. They stay null when no row matches.
     */
    public String rechargeActivationId, dataName, offerId, bdtId, validityId, durationId, activationCodeId, autoRenewalId, typeId, packageCancelCodeId, balanceCheckCodeId, moreId;
    /**
     * Copies of the activation and balance-check column values, set while onCreate fills the views
     * and read by floatingbutton and cancel.
     */
    public String activationCode, balanceCheckCode;
    /** The number whose call asked for CALL_PHONE; dialled once the permission is granted. */
    public String requestedNumber;
    /**
     * Takes a View so it can serve as a click handler. The exact, case-sensitive value "n/a" means
     * there is no dial code, so a dialog about recharging rechargeActivationId is shown instead.
     * Any other value is dialled as is.
     */
    public void floatingbutton(View view){
        if (activationCode.equals("n/a")){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("আপনি প্যাকেজটি চালু করতে চান ?");
            builder.setMessage("আপনি রিচার্জের মাধ্যমে প্যাকেজটি চালু করতে পারবেন। " + dataName +" জন্য " + rechargeActivationId + " \u099f\u09be\u0995\u09be \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u0995\u09b0\u09c1\u09a8 \u098f\u099f\u09bf \u09b8\u09cd\u09ac\u09df\u0982\u0995\u09cd\u09b0\u09bf\u09df \u09ad\u09be\u09ac\u09c7 \u099a\u09be\u09b2\u09c1 \u09b9\u09df\u09c7 \u09af\u09be\u09ac\u09c7\u0964");
            builder.setCancelable(true);
            // The positive button hands this activity to ContentPageDialogListener. The negative
            // button has no listener, so it only dismisses the dialog.
            builder.setPositiveButton("বুঝেছি।", new ContentPageDialogListener(this));
            builder.setNegativeButton("ওকে", null);
            builder.create().show();
        }else {
            callNumber(activationCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_page);
        MobileAds.initialize(ContentPage.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Gather a request for an ad.
        adView = findViewById(R.id.adView_mainAc);
        // A banner request is built with default targeting and loaded into the view from the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // In this case, we are using a fixed ad size.
        new AdView(this).setAdSize(AdSize.BANNER);

        dbHelper = new DbHelper(this);
        // These extra keys must match the ones the launching Intent puts, or both values come back
        // null.
        operatorName = getIntent().getStringExtra("operatorName");
        dataId = getIntent().getStringExtra("dataID");

        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        // A table name cannot be bound as a parameter, so it is spliced in single quotes with any
        // embedded quote doubled: O'Net becomes 'O''Net'. String.valueOf turns a null extra into
        // the text null. The Id is bound through the ? placeholder.
        String query = " SELECT * FROM '" + String.valueOf(operatorName).replace("'", "''") + "' WHERE Id = ?";

        Cursor cursor = sqLiteDatabase.rawQuery(query, new String[]{dataId});

        // With no matching row, a toast is shown and every field from the row stays null for the
        // setText calls below.
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "Not Found", Toast.LENGTH_LONG).show();
        } else {
            if (cursor.moveToFirst()) {
                // Each matched row overwrites the same fields, so if several rows share the Id,
                // the last one read wins.
                do {
                    String id = cursor.getString(cursor.getColumnIndex("Id"));
                    dataName = cursor.getString(cursor.getColumnIndex("DataName"));
                    offerId = cursor.getString(cursor.getColumnIndex("OfferId"));
                    bdtId = cursor.getString(cursor.getColumnIndex("BdtId"));
                    validityId = cursor.getString(cursor.getColumnIndex("ValidityId"));
                    // Column names must match the table exactly as spelled here, including
                    // "Activition". getColumnIndex returns -1 for an unknown name.
                    rechargeActivationId = cursor.getString(cursor.getColumnIndex("RechargeActivitionId"));
                    activationCodeId = cursor.getString(cursor.getColumnIndex("ActivitionCodeId"));
                    autoRenewalId = cursor.getString(cursor.getColumnIndex("AutoRenewalId"));
                    typeId = cursor.getString(cursor.getColumnIndex("TypeId"));
                    balanceCheckCodeId = cursor.getString(cursor.getColumnIndex("BalanceCheckCodeId"));
                    packageCancelCodeId = cursor.getString(cursor.getColumnIndex("PackageCancelCodeId"));
                    durationId = cursor.getString(cursor.getColumnIndex("DurationId"));
                    moreId = cursor.getString(cursor.getColumnIndex("MoreId"));

                } while (cursor.moveToNext());
            }
        }
        // The cursor is closed once the fields are copied, since nothing below reads it again.
        cursor.close();

        dataNameView = findViewById(R.id.dataNameId);
        priceView = findViewById(R.id.priceId);
        offerView = findViewById(R.id.offerId);
        validityView = findViewById(R.id.validityId);
        durationView = findViewById(R.id.durationId);
        activationCodeView = findViewById(R.id.activationCodeId);
        balanceView = findViewById(R.id.balanceId);
        moreView = findViewById(R.id.moreId);
        rechargeView = findViewById(R.id.rechargeId);
        autoRenewalView = findViewById(R.id.autoRenewalId);
        typeView = findViewById(R.id.packageTypeId);
        packageCancelView = findViewById(R.id.packageCancellationId);

        dataNameView.setText(dataName);
        // Units are appended with no space: a price of 50 shows as "50Tk", and a duration of 24
        // shows as "24Hours".
        priceView.setText(bdtId + "Tk");
        offerView.setText(offerId);
        validityView.setText(validityId);
        durationView.setText(durationId + "Hours");
        // The assignment inside setText both shows the code and stores it in activationCode for
        // floatingbutton.
        activationCodeView.setText(activationCode = activationCodeId);
        rechargeView.setText(rechargeActivationId);
        // Same pattern: balanceCheckCode is stored here for cancel to dial.
        balanceView.setText(balanceCheckCode = balanceCheckCodeId);
        autoRenewalView.setText(autoRenewalId);
        typeView.setText(typeId);
        packageCancelView.setText(packageCancelCodeId);
        moreView.setText(moreId);


        // Assigning Toolbar
        Toolbar toolbar = findViewById(R.id.activity_app_toolbar_id);
        // The icon is set before setSupportActionBar, and setDisplayHomeAsUpEnabled makes taps on
        // it arrive as android.R.id.home.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);// set drawable icon
        setSupportActionBar(toolbar);
        // My Toolbar & Action Bar
        getSupportActionBar().setTitle("বিস্তারিত");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes this screen. Every other menu item, not just one, builds the share chooser.
        // The super call runs in both cases.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }else {
            String s1 = getString(R.string.app_name);
            String s2 = getString(R.string.devTxt);
            String s3 = getPackageName();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Text format: app name, a space, devTxt, a period, then the store link ending in this
            // package's id.
            String shareBody = s1 + " " + s2 + ". https://play.google.com/store/apps/details?id=" + s3;
            share.putExtra(Intent.EXTRA_SUBJECT, s1);
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "Share via"));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dials the balance-check code that onCreate stored, not the activation code.
     */
    public void cancel(View view){
        callNumber(balanceCheckCode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; results for any other code are ignored after the super
        // call.
        switch (requestCode) {
            // 100 matches the request code used in callNumber. On grant this dials the number
            // that started the request.
            case 100: {
                // An empty result array counts as denial, the same as an explicit refusal.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callNumber(requestedNumber);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.call_permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Example: "*123#" is encoded to "tel:*123%23". Without encoding, the # would start a URI
     * fragment and be cut from the dialled number.
     */
    public void callNumber(String number) {
        try {
            // Build.VERSION_CODES.M check in case the app's targetVersion is < 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                // Request the CALL_PHONE permission.
                requestedNumber = number;
                // The request is asynchronous, and its answer arrives in
                // onRequestPermissionsResult. requestedNumber is saved first so that callback
                // knows what to dial. A second call before the answer overwrites it.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.CALL_PHONE},100);
            } else {
                // ACTION_CALL places the call directly, without the dialer, so it needs CALL_PHONE
                // to be held at this point.
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ Uri.encode(number))));
            }
        } catch (Exception e) {
            // Any exception from the permission check or startActivity is logged and reported with
            // a toast, so a failed call does not crash the screen.
            e.printStackTrace();
            Toast.makeText(this, getResources().getString(R.string.call_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
