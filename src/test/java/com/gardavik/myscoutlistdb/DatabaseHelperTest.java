/*
 * Tests DatabaseHelper's queries against the database bundled with the app, under Robolectric.
 * Each test gets a new helper in open() and closes it in close(). The tests check row counts, sort
 * order, duplicate-free suggestion lists, partial or whole-value matching, and the replacement of
 * an older installed copy. names() reduces player lists to names in list order, so order checks
 * can compare them with a sorted copy.
 */
package com.gardavik.myscoutlistdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** DatabaseHelper's queries over the bundled database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * One application context serves every helper in a test, so a second helper built in the same
     * test opens the same database.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private DatabaseHelper helper;

    @Before
    public void open() {
        helper = new DatabaseHelper(context);
    }

    @After
    public void close() {
        helper.close();
    }

    /**
     * Keeps the order the query returned, which the sort checks depend on.
     */
    private static List<String> names(List<Player> players) {
        List<String> names = new ArrayList<>();
        for (Player player : players) {
            names.add(player.getName());
        }
        return names;
    }

    @Test
    public void theBundledDatabaseIsCopiedAtVersion12AndListedByName() {
        List<String> names = names(helper.getPlayers());
        assertEquals(24, names.size());
        // A sorted copy equals the original only if the query already returned the rows in
        // ascending String order.
        List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);
        assertEquals(sorted, names);
        assertEquals(12, helper.getReadableDatabase().getVersion());
    }

    @Test
    public void anInstalledCopyOfAnOlderVersionIsReplacedByTheBundledOne() {
        // Empties Players and marks the installed copy as version 11, then closes it so the next
        // helper has to open it again.
        SQLiteDatabase installed = helper.getWritableDatabase();
        installed.delete("Players", null, null);
        installed.setVersion(11);
        helper.close();

        // The new helper must bring all 24 rows back, so an older installed copy is replaced by
        // the bundled one and not kept.
        helper = new DatabaseHelper(context);
        assertEquals(24, helper.getPlayers().size());
    }

    @Test
    public void suggestionListsHoldEachValueOnce() {
        for (List<String> suggestions : Arrays.asList(helper.getPositions(), helper.getStyles(),
                helper.getQualities(), helper.getAges(), helper.getValues())) {
            // The set's size equals the list's size only when no value appears twice.
            assertEquals(new HashSet<>(suggestions).size(), suggestions.size());
        }
        assertEquals(Arrays.asList("Defender", "Forward", "Goalkeeper", "Midfielder"), helper.getPositions());
        assertEquals(Arrays.asList("Brazil", "England", "France", "Germany", "Spain"), helper.getNationalities());
        assertEquals(Arrays.asList("Bundesliga", "La Liga", "Premier League", "Serie A"), helper.getLeagues());
        assertEquals(24, helper.getNames().size());
    }

    @Test
    public void likeSearchesMatchPartsInAnyCaseWhileTheStyleSearchMatchesWholeStyles() {
        // "FORW" matches part of "Forward" despite the different case, which finds 7 players.
        assertEquals(7, helper.getPlayerByPosition("FORW").size());
        assertEquals(Arrays.asList("Paulo Teixeira", "Mateo Vidal"), names(helper.getPlayerByStyle("Stopper")));
        // "Stop" is part of "Stopper" but finds nobody, because styles must match whole.
        assertTrue(helper.getPlayerByStyle("Stop").isEmpty());
        List<String> ageBands = new ArrayList<>();
        for (Player player : helper.getPlayerByValue(".5")) {
            ageBands.add(player.getAge());
        }
        assertEquals(10, ageBands.size());
        List<String> sorted = new ArrayList<>(ageBands);
        Collections.sort(sorted);
        assertEquals(sorted, ageBands);
    }

    @Test
    public void anEmptyTermMatchesEveryoneAndAnUnknownOneGivesAnEmptyList() {
        assertEquals(24, helper.searchPlayerByName("").size());
        assertEquals(Collections.emptyList(), helper.getPlayerByLeague("Nowhere"));
        assertEquals(Collections.emptyList(), helper.getPlayerByNationality("Atlantis"));
    }

    @Test
    public void leagueFlagsLineUpWithLeaguesAndFindTheirPlayers() {
        List<String> leagues = helper.getLeagues();
        List<String> flags = helper.getLeagueFlags();
        assertEquals(leagues.size(), flags.size());
        for (int i = 0; i < leagues.size(); i++) {
            assertEquals("file:///android_asset/flags/" + leagues.get(i).toLowerCase().replace(' ', '_') + ".png",
                    flags.get(i));
        }
        // The league-flag query takes that same lowercased, underscored form.
        List<Player> laLiga = helper.getPlayerByLeagueFlags("la_liga");
        assertEquals(6, laLiga.size());
        for (Player player : laLiga) {
            assertEquals("La Liga", player.getLeague());
        }
    }
}
