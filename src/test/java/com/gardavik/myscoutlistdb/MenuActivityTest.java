/*
 * Starts the app through its launcher intent and collects the menu's buttons in screen order. It
 * then checks their labels, checks that each of the first nine starts its matching activity, and
 * checks that the last one opens a store listing. The tests map button i to the i-th expected
 * label or screen, so the button order in the layout is part of what is tested.
 */
package com.gardavik.myscoutlistdb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    private Activity menu;
    /**
     * Filled in startLauncher(); JUnit builds a new test instance for each test, so the list
     * starts empty every time.
     */
    private final List<Button> buttons = new ArrayList<>();

    @Before
    public void startLauncher() throws Exception {
        menu = Screens.startLauncher();
        // Expects the content root's first child to be a ScrollView holding one LinearLayout whose
        // children are all Buttons; any other layout fails here with a ClassCastException.
        ScrollView scroll = (ScrollView) ((android.view.ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout column = (LinearLayout) scroll.getChildAt(0);
        for (int i = 0; i < column.getChildCount(); i++) {
            buttons.add((Button) column.getChildAt(i));
        }
    }

    @Test
    public void launcherShowsTheMenuWithAButtonForEachHandler() {
        assertEquals(MenuActivity.class, menu.getClass());
        List<String> words = new ArrayList<>();
        for (Button button : buttons) {
            words.add(button.getText().toString());
        }
        assertEquals(Arrays.asList("Name", "Position", "Style", "Quality", "Age", "Nationality", "League",
                "Value", "Custom search", "Get the game"), words);
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // Same order as the buttons: index i in this list is the screen that button i must open.
        List<Class<?>> screens = Arrays.asList(MainActivity.class, PositionActivity.class, StyleActivity.class,
                QualityActivity.class, AgeActivity.class, NationalityActivity.class, LeagueActivity.class,
                ValueActivity.class, CustomActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            buttons.get(i).performClick();
            // Takes the intent recorded by this click off the queue, so each pass sees only its
            // own button's intent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // The screen the button asks for really opens.
            Robolectric.buildActivity(screens.get(i).asSubclass(Activity.class), started).setup();
        }
    }

    @Test
    public void gameButtonOpensTheStoreListing() {
        // Index 9 is the tenth button, "Get the game".
        buttons.get(9).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=com.gardavik.ballpuzzle", started.getDataString());
    }
}
