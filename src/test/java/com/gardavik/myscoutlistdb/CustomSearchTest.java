/*
 * Drives the two custom search screens under Robolectric: each test sets spinner values, presses
 * the confirm button, follows the started Intent into its result screen and compares the listed
 * player names with the expected ones. The confirm helper chains those steps, while Screens.select
 * and Screens.shown pick spinner entries and read names off a list. The expected counts and names
 * depend on the player data the screens read.
 */
package com.gardavik.myscoutlistdb;

import static com.gardavik.myscoutlistdb.Screens.select;
import static com.gardavik.myscoutlistdb.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The two custom searches: spinners, the confirm button and the result screen it starts. */
@RunWith(RobolectricTestRunner.class)
public class CustomSearchTest {

    /**
     * Robolectric does not start content providers by itself, so PicassoProvider is created here
     * to give Picasso its context before any activity is built.
     */
    @Before
    public void installPicasso() {
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    /** Confirms the choices and returns the names that the started result screen lists. */
    private static List<String> confirm(Activity search, Class<? extends Activity> resultScreen, int listId) {
        search.findViewById(R.id.cofirmBtn).performClick();
        // Takes the intent the click started; if the click starts nothing this is null and the
        // next line fails.
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(resultScreen.getName(), started.getComponent().getClassName());
        // setup() runs the result screen through create, start and resume, so its list is filled
        // before the names are read.
        Activity result = Robolectric.buildActivity(resultScreen, started).setup().get();
        return shown(result.findViewById(listId), R.id.nameTxt);
    }

    @Test
    public void customSearchListsThePlayersThatMatchEveryChoice() {
        Activity search = Robolectric.buildActivity(CustomActivity.class).setup().get();
        // Before any choice is made every spinner holds its first entry, and the search returns
        // all 24 players.
        assertEquals(24, confirm(search, Recycler_View_Result_Activity.class, R.id.recycler_search).size());
        assertNull(ReflectionHelpers.getField(search, "mInterstitialAd"));

        // Choices build up on the same screen: Forward plus Spain leaves two players, and adding
        // Serie A leaves none.
        select(search, R.id.positionSpinner, "Forward");
        select(search, R.id.natSpinner, "Spain");
        assertEquals(Arrays.asList("Felipe Ortega", "Xavier Molina"),
                confirm(search, Recycler_View_Result_Activity.class, R.id.recycler_search));

        select(search, R.id.leagueSpinner, "Serie A");
        assertTrue(confirm(search, Recycler_View_Result_Activity.class, R.id.recycler_search).isEmpty());
    }

    @Test
    public void exactCustomSearchMatchesTheExactAgeAndQuality() {
        Activity search = Robolectric.buildActivity(SecondCustomActivity.class).setup().get();
        select(search, R.id.positionSpinner, "Defender");
        select(search, R.id.exactAgeSpinner, "19");
        assertEquals(Collections.singletonList("Rafael Nunez"),
                confirm(search, Second_Recycler_View_Result_Activity.class, R.id.second_recycler_search));

        // ✔ is each spinner's first entry; setting it here drops the age condition, so only
        // Defender and quality 90 decide the match.
        select(search, R.id.exactAgeSpinner, "✔");
        select(search, R.id.exactQualitySpinner, "90");
        assertEquals(Collections.singletonList("Olivier Garnier"),
                confirm(search, Second_Recycler_View_Result_Activity.class, R.id.second_recycler_search));
    }

    @Test
    public void choosingAPositionNarrowsTheStylesAndClearsTheStyleChoice() {
        Activity search = Robolectric.buildActivity(CustomActivity.class).setup().get();
        select(search, R.id.styleSpinner, "Poacher");
        // CustomActivity keeps the chosen style in a static field, so the test reads it without
        // going through the view.
        assertEquals("Poacher", CustomActivity.styleSp1);

        select(search, R.id.positionSpinner, "Midfielder");
        Spinner styles = search.findViewById(R.id.styleSpinner);
        List<String> offered = new ArrayList<>();
        // Reads the adapter's entries, which are the styles now offered, rather than what the
        // spinner draws.
        for (int i = 0; i < styles.getAdapter().getCount(); i++) {
            offered.add(styles.getAdapter().getItem(i).toString());
        }
        assertEquals(Arrays.asList("✔", "Playmaker", "Box to Box", "Ball Winner"), offered);
        assertEquals("✔", CustomActivity.styleSp1);
    }
}
