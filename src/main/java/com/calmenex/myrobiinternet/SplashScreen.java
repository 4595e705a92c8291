/*
 * Shows the splash layout, then after a 3-second wait on a background thread starts MainActivity
 * and finishes itself. The thread is kept in a field so onDestroy can interrupt it.
 */
package com.calmenex.myrobiinternet;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    public Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        thread = new Thread() {
            @Override
            public void run() {
                try {
                    // If interrupted during this sleep, control jumps to the catch block, skipping
                    // the launch and finish.
                    sleep(3000);
                    Intent i = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(i);
                    // Finishing removes the splash from the back stack, so back from the main
                    // screen cannot return here.
                    finish();
                    super.run();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    public void onDestroy() {
        // Leaving before the wait ends cancels the pending launch of the main screen.
        thread.interrupt();
        super.onDestroy();
    }
}
