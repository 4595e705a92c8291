/*
 * A screen with a toolbar whose back arrow finishes the activity. Its store method takes a View,
 * so a click set in the layout can call it, and it opens the developer's page on the store.
 */
package com.calmenex.myrobiinternet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * "Other apps": one button opens the store's page of this developer's apps.
 */
public class FreeApps extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_apps);

        Toolbar toolbar = findViewById(R.id.activity_app_toolbar_id);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Other Apps");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void store(View view) {
        // The developer name is URI-encoded before it joins the query, so a name with a space
        // carries %20 in the link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + Uri.encode(getString(R.string.developer_name)))));
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow enabled in onCreate. finish closes this
        // screen, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
