/*
 * Polls the splash activity every 100 ms for the intent it started, then builds MainActivity from
 * that same intent so any extras carry over. It walks only the direct children of the content root
 * and prints the text of those that are Buttons.
 */
package com.calmenex.myrobiinternet;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the phone would, with Robolectric as its host: the launcher SplashScreen, then,
 * after its wait, the MainActivity it opens. Prints Main's title and the words on its buttons.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null) Thread.sleep(100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("Title: " + main.getSupportActionBar().getTitle());
        // Child 0 of android.R.id.content is the root set by setContentView. Buttons nested deeper
        // than its direct children are not printed.
        ViewGroup screen = (ViewGroup) main.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++)
            if (screen.getChildAt(i) instanceof Button) System.out.println("Button: " + ((Button) screen.getChildAt(i)).getText());
    }
}
