/*
 * Opens each search screen under Robolectric and checks that it starts with all 24 players and
 * offers the expected number of suggestions. It then types a term through Screens.search and reads
 * the rows through Screens.shown. Each test creates Picasso's content provider first, because
 * result rows load their flag images through Picasso. The last test reads a row that is actually
 * laid out, and waits for both flag images to arrive before it checks their pixels.
 */
package com.gardavik.myscoutlistdb;

import static android.os.Looper.getMainLooper;
import static com.gardavik.myscoutlistdb.Screens.search;
import static com.gardavik.myscoutlistdb.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Each search screen opens on every player, offers its suggestions and narrows the list on a search. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    /**
     * Number of players in the bundled database, and so the length of every unfiltered list.
     */
    private static final int ALL_PLAYERS = 24;

    @Before
    public void installPicasso() {
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    /** Opens the screen and checks the full list and the number of suggestions it offers. */
    private static Activity open(Class<? extends Activity> screen, int searchBarId, int suggestions) {
        // setup() runs the activity through create, start and resume, so the list and the
        // suggestions are filled before the checks.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertEquals(ALL_PLAYERS, list(activity).getAdapter().getItemCount());
        // The suggestion count is read from the search bar's adapter, which setLastSuggestions
        // installs.
        assertEquals(suggestions, ((MaterialSearchBar) activity.findViewById(searchBarId)).getAdapter().getCount());
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_search);
    }

    private static void assertSorted(List<String> texts) {
        List<String> sorted = new ArrayList<>(texts);
        Collections.sort(sorted);
        assertEquals(sorted, texts);
    }

    /**
     * The failure message names both the text and the missing part.
     */
    private static void assertAllContain(String part, List<String> texts) {
        for (String text : texts) {
            assertTrue(text + " lacks " + part, text.contains(part));
        }
    }

    @Test
    public void nameSearchListsTheNamesThatContainTheText() {
        Activity screen = open(MainActivity.class, R.id.search_name, ALL_PLAYERS);
        // "ar" is matched as part of a name, giving four names in the order the list shows them.
        search(screen, R.id.search_name, "ar");
        assertEquals(Arrays.asList("Dario Lenz", "Etienne Marchal", "Noah Pritchard", "Olivier Garnier"),
                shown(list(screen), R.id.nameTxt));
    }

    @Test
    public void positionSearchNarrowsAndClosingTheBarRestoresEveryPlayer() {
        Activity screen = open(PositionActivity.class, R.id.search_position, 4);
        // After setup the screen holds a loaded interstitial, so the first search can show it.
        assertNotNull(ReflectionHelpers.getField(screen, "mInterstitialAd"));
        search(screen, R.id.search_position, "keeper");
        assertEquals(Collections.nCopies(4, "Goalkeeper"), shown(list(screen), R.id.positionTxt));
        // The loaded interstitial was shown after the first search and is gone; a second search
        // finds none to show.
        assertNull(ReflectionHelpers.getField(screen, "mInterstitialAd"));
        // Forward alone narrows the list to 7 players.
        search(screen, R.id.search_position, "Forward");
        assertEquals(7, list(screen).getAdapter().getItemCount());

        // Losing focus reports the search as closed, and idling the main looper runs the work that
        // restores the full list.
        screen.findViewById(R.id.search_position).clearFocus();
        shadowOf(getMainLooper()).idle();
        assertEquals(ALL_PLAYERS, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void styleSearchMatchesTheWholeStyleOnly() {
        Activity screen = open(StyleActivity.class, R.id.search_style, 11);
        search(screen, R.id.search_style, "Stopper");
        // "Shot Stopper" contains the text but is another style.
        assertEquals(Arrays.asList("Paulo Teixeira", "Mateo Vidal"), shown(list(screen), R.id.nameTxt));
    }

    @Test
    public void qualitySearchMatchesPartOfTheExactQualityOrderedByNationality() {
        Activity screen = open(QualityActivity.class, R.id.search_quality, 24);
        // "8" may occur anywhere in the exact quality: 11 rows match, and each has an 8 in its
        // exact-quality text.
        search(screen, R.id.search_quality, "8");
        assertEquals(11, list(screen).getAdapter().getItemCount());
        assertAllContain("8", shown(list(screen), R.id.exactQualityTxt));
        // Matching rows are ordered by nationality text.
        assertSorted(shown(list(screen), R.id.nationalityTxt));
    }

    @Test
    public void ageSearchMatchesPartOfTheExactAgeOrderedByQuality() {
        Activity screen = open(AgeActivity.class, R.id.search_age, 18);
        // "2" matches 16 exact ages, listed in the order of their quality band text.
        search(screen, R.id.search_age, "2");
        assertEquals(16, list(screen).getAdapter().getItemCount());
        assertAllContain("2", shown(list(screen), R.id.exactAgeTxt));
        assertSorted(shown(list(screen), R.id.qualityTxt));
    }

    @Test
    public void nationalitySearchListsThatNationality() {
        Activity screen = open(NationalityActivity.class, R.id.search_nationality, 5);
        search(screen, R.id.search_nationality, "Spain");
        assertEquals(Collections.nCopies(5, "Spain"), shown(list(screen), R.id.nationalityTxt));
    }

    @Test
    public void leagueSearchListsThatLeague() {
        Activity screen = open(LeagueActivity.class, R.id.search_league, 4);
        search(screen, R.id.search_league, "La Liga");
        assertEquals(Collections.nCopies(6, "La Liga"), shown(list(screen), R.id.leagueTxt));
    }

    @Test
    public void valueSearchListsThatValue() {
        Activity screen = open(ValueActivity.class, R.id.search_value, 24);
        // "10.5" matches exactly one player's value.
        search(screen, R.id.search_value, "10.5");
        assertEquals(Collections.singletonList("Xavier Molina"), shown(list(screen), R.id.nameTxt));
    }

    @Test
    public void aResultRowShowsTheTenTextsAndBothFlags() throws InterruptedException {
        // Built directly instead of through open(), since only the row contents matter here.
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        search(screen, R.id.search_name, "Aldo");
        // Reads the first row view that is actually laid out, so its flag images load as they
        // would on screen; shown() binds spare holders and skips that.
        android.view.View row = list(screen).getChildAt(0);
        int[] ids = {R.id.nameTxt, R.id.positionTxt, R.id.styleTxt, R.id.qualityTxt, R.id.ageTxt,
                R.id.nationalityTxt, R.id.leagueTxt, R.id.valueTxt, R.id.exactAgeTxt, R.id.exactQualityTxt};
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Aldo Ferreira", "Forward", "Poacher", "90-99", "26-30", "Brazil", "La Liga",
                "85.0", "27", "91"), texts);

        ImageView nationalityFlag = row.findViewById(R.id.nationalityImage);
        ImageView leagueFlag = row.findViewById(R.id.leagueImage);
        // Picasso delivers images asynchronously, so this waits up to 200 rounds, each sleeping 20
        // ms and advancing the looper 50 ms, until both flags have a drawable.
        for (int i = 0; i < 200 && (nationalityFlag.getDrawable() == null || leagueFlag.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checks the centre pixel of each loaded flag against its expected colour.
        assertEquals(Color.rgb(0, 155, 58), pixel(nationalityFlag));
        assertEquals(Color.rgb(255, 75, 68), pixel(leagueFlag));
    }

    private static int pixel(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // The centre pixel, e.g. (32, 32) for a 64 by 64 bitmap; integer division rounds down for
        // odd sizes.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
