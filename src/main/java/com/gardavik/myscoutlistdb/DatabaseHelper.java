/*
 * Opens a player database through SQLiteAssetHelper and reads its Players table into Player
 * objects or into plain string lists. Every query method follows the same path. It gets a readable
 * database, builds a query on Players with SQLiteQueryBuilder, and walks the cursor from
 * moveToFirst. It copies each column by name into a fresh object, then closes the cursor and
 * returns an ArrayList, which is empty when no row matches. The string-list methods return one
 * column's distinct values through GROUP BY, and the getPlayerByX methods filter on one column in
 * SQL, while getCustomPlayers and getSecondCustomPlayers load every row and filter in Java against
 * static selections held by CustomActivity and SecondCustomActivity. Apart from onUpgrade dropping
 * the table, no method here writes to the database.
 */
package com.gardavik.myscoutlistdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Inherits database opening and getReadableDatabase from SQLiteAssetHelper. It adds the upgrade
 * hook, a close helper and read-only queries, and each query opens its own cursor and closes it
 * before returning.
 */
public class DatabaseHelper extends SQLiteAssetHelper {
	
	/**
	 * Passed both to the superclass constructor and to setForcedUpgrade in the constructor, so
	 * raising this one constant changes both at once.
	 */
	private static final int DATABASE_VERSION=12;
	/**
	 * Used by setTables in every query. The DROP statement in onUpgrade spells the table name as a
	 * literal, so renaming the table means changing both places.
	 */
	private static final String TABLE_NAME="Players";
	/**
	 * The column names below are looked up through getColumnIndexOrThrow, which throws
	 * IllegalArgumentException when a name is not part of the query's projection.
	 */
	private final String strId="Id";
	private final String strName="Name";
	private final String strPosition="Position";
	private final String strStyle="Style";
	private final String strQuality="Quality";
	private final String strAge="Age";
	private final String strNationality="Nationality";
	private final String strLeague="League";
	private final String strValue="Value";
	private final String strExactAge="ExactAge";
	private final String strExactQuality="ExactQuality";
	private final String strNatFlag="NatFlag";
	private final String strLeagueFlag="LeagueFlag";
	/**
	 * Projection of all thirteen columns, used by every method that builds Player objects. Each
	 * value is read back by column name, so reordering this array does not change which setter
	 * receives which value.
	 */
	private final String[] strArr=new String[]{strId, strName, strPosition, strStyle, strQuality,
			strAge, strNationality, strLeague, strValue, strExactAge, strExactQuality,
			strNatFlag, strLeagueFlag};
	/**
	 * Wrapped around search text so that LIKE matches it anywhere in the column: an argument "ab"
	 * becomes the pattern "%ab%".
	 */
	private final String strPercent="%";
	
	

	/**
	 * The database name comes from the string resource DBNAME rather than a constant, and the null
	 * argument means the default cursor factory is used.
	 */
	public DatabaseHelper(Context context) {
		super(context, context.getResources().getString(R.string.DBNAME), null, DATABASE_VERSION);
		// Receives the same DATABASE_VERSION that was handed to super on the line above.
		setForcedUpgrade(DATABASE_VERSION);
	}

	/**
	 * The drop runs only when oldVersion is below newVersion. For example, going from version 11
	 * to 12 drops Players and calls onCreate on the same connection, while equal versions leave
	 * the table untouched.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		if (oldVersion < newVersion) {
			// The table is dropped before onCreate so that onCreate starts without the old table.
			// IF EXISTS prevents an error when the table is already gone.
			db.execSQL("DROP TABLE IF EXISTS Players");
            
            onCreate(db);
		}

	}

	/**
	 * Closes the given database handle and then the helper itself. A null argument skips both
	 * closes, including super.close. Being synchronized, it cannot overlap any other synchronized
	 * call on the same helper instance.
	 */
	public synchronized void close(SQLiteDatabase db) {
		if (db!=null) {
			db.close();
			super.close();
		}
	}

	public List<Player> getSecondCustomPlayers() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();		
		builder.setTables(TABLE_NAME);
		// No selection is passed, so the whole table is read and the filtering below happens in
		// Java for every row.
		Cursor cursor = builder.query(db,strArr, null, null, null, null, strName);
		ArrayList<Player> playersArr = new ArrayList<Player>();
		// On an empty result moveToFirst returns false, so the do/while loop never runs and the
		// empty list is returned.
		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				// Id is the only column read as an int; every other column is read with getString.
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String name = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(name);
				String position = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(position);
				String style = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(style);
				// Unlike getCustomPlayers, this method copies ExactQuality and ExactAge before the
				// other fields, because those two are what its filter below compares.
				String exactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(exactQuality);
				String exactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(exactAge);
				String nationality = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(nationality);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(league);
				String value = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(value);
				String age = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(age);
				String quality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(quality);
				String natFlag = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(natFlag);
				String leagueFlag = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(leagueFlag);

				// a "\u2714" selection matches any value of that column
				if((SecondCustomActivity.positionSp1.equals(player.getPosition()) 
						|| SecondCustomActivity.positionSp1.equals("\u2714")) && 
						(SecondCustomActivity.natSp1.equals(player.getNationality()) 
						|| SecondCustomActivity.natSp1.equals("\u2714")) && 
						(SecondCustomActivity.styleSp1.equals(player.getStyle()) 
						|| SecondCustomActivity.styleSp1.equals("\u2714")) && 
						(SecondCustomActivity.exactAgeSp1.equals(player.getExactAge()) 
						|| SecondCustomActivity.exactAgeSp1.equals("\u2714")) &&
						(SecondCustomActivity.exactQualitySp1.equals(player.getExactQuality()) 
						|| SecondCustomActivity.exactQualitySp1.equals("\u2714")) &&
						(SecondCustomActivity.leagueSp1.equals(player.getLeague()) 
						|| SecondCustomActivity.leagueSp1.equals("\u2714")))
					
					playersArr.add(player);
				
			} while (cursor.moveToNext());
		}

		// The cursor is closed only after every row has been copied into a Player, so the returned
		// list does not depend on it.
		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Returns every row ordered by Name, with no filtering. An empty table skips the loop and yields
	 * an empty list.
	 */
	public List<Player> getPlayers() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();		
		builder.setTables(TABLE_NAME);
		// Uses the same full projection and Name ordering as getCustomPlayers and
		// getSecondCustomPlayers.
		Cursor cursor = builder.query(db,strArr, null, null, null, null, strName);
		ArrayList<Player> playersArr = new ArrayList<Player>();
		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String name = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(name);
				String position = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(position);
				String style = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(style);
				String quality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(quality);
				String age = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(age);
				String nationality = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(nationality);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(league);
				String value = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(value);
				String exactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(exactAge);
				String exactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(exactQuality);
				String natFlag = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(natFlag);
				String leagueFlag = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(leagueFlag);

				// Every row is added without any test; this is the only difference from the two
				// custom-filter methods, which otherwise read the same query.
				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
	}
	
	/**
	 * Returns only the Name column, sorted by Name. There is no GROUP BY, so a name stored in two
	 * rows appears twice.
	 */
	public List<String> getNames() {
		SQLiteDatabase db = getReadableDatabase();

		// This local array shadows the field of the same name, so the query projects the Name
		// column alone.
		String[] strArr = new String[]{strName};

		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();		
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, null, null, strName);

		ArrayList<String> playersArr = new ArrayList<String>();
		if (cursor.moveToFirst()) {
			do {
				String name = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				playersArr.add(name);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Matches names that contain the argument anywhere, ordered by Name. For example, "ab" matches
	 * both "Abel" and "Crab", because SQLite's LIKE ignores case for ASCII letters by default. A %
	 * or _ typed in the argument acts as a wildcard, and a null argument becomes the pattern
	 * "%null%" through string concatenation.
	 */
	public List<Player> searchPlayerByName(String name) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();		
		builder.setTables(TABLE_NAME);
		// The pattern is bound to the ? placeholder, so the argument is treated as a value and
		// never as part of the SQL text.
		Cursor cursor = builder.query(db, strArr, "Name LIKE ?", new String [] {strPercent + name + strPercent}, null, null, strName);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				// These two locals hold the NatFlag and LeagueFlag columns despite their short
				// names.
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Groups by Position so that each distinct position appears once; rows with a null Position
	 * fall into one group, which yields a single null entry. No ORDER BY is given, so the list
	 * keeps whatever order SQLite returns.
	 */
	public List<String> getPositions() {
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();		
		String[] strArr = new String[] {strPosition};
		builder.setTables(TABLE_NAME);
		// Position is passed as groupBy with null having and null orderBy.
		Cursor cursor = builder.query(db,strArr, null, null, strPosition, null, null);
		ArrayList<String> playersArr = new ArrayList<String>();
		if (cursor.moveToFirst()) {
			do {
				String position = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				playersArr.add(position);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Matches positions that contain the argument anywhere and orders the result by Position. For
	 * example, "B" matches both "B" and "AB", and also a lowercase "b".
	 */
	public List<Player> getPlayerByPosition(String position) {
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "Position LIKE ?", new String[] {strPercent + position + strPercent}, null, null, strPosition);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Each distinct Style appears once through GROUP BY, with no explicit ordering.
	 */
	public List<String> getStyles() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		String[] strArr = new String[] {strStyle};
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, strStyle, null, null);
		
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String style = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				playersArr.add(style);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Unlike the other getPlayerByX methods, this one tests Style with = instead of LIKE, so only
	 * an exact value matches, and the rows come back ordered by Quality.
	 */
	public List<Player> getPlayerByStyle(String style) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		// Concatenating the empty strings leaves the argument unchanged, except that a null style
		// becomes the text "null".
		Cursor cursor = builder.query(db, strArr, "Style = ?", new String[] {"" + style + ""}, null, null, strQuality);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Lists the distinct ExactQuality values, not the Quality values, grouped without any
	 * ordering.
	 */
	public List<String> getQualities() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		// This local projection holds ExactQuality only, and the same column is used for grouping.
		String[] strArr = new String[] {strExactQuality};
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, strExactQuality, null, null);
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String quality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				playersArr.add(quality);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Filters ExactQuality with a substring LIKE and orders the result by Nationality. As a worked
	 * case, the argument "8" matches stored values "8", "78" and "80", not just "8".
	 */
	public List<Player> getPlayerByQuality(String quality) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "ExactQuality LIKE ?", new String[] {strPercent + quality + strPercent}, null, null, strNationality);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Lists the distinct ExactAge values through GROUP BY, without an ORDER BY.
	 */
	public List<String> getAges() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		String[] strArr = new String[] {strExactAge};
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, strExactAge, null, null);
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String age = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				playersArr.add(age);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Filters ExactAge with a substring LIKE, so "2" matches "20", "22" and "32", and orders the
	 * result by Quality.
	 */
	public List<Player> getPlayerByAge(String age) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "ExactAge LIKE ?", new String[] {strPercent + age + strPercent}, null, null, strQuality);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Groups and orders by Nationality, so each nationality appears once and the list is sorted.
	 */
	public List<String> getNationalities() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		String[] strArr = new String[] {strNationality};
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, strNationality, null, strNationality);
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String nationality = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				playersArr.add(nationality);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Matches nationalities that contain the argument anywhere, ordered by Quality.
	 */
	public List<Player> getPlayerByNationality(String nationality) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "Nationality LIKE ?", new String[] {strPercent + nationality + strPercent}, null, null, strQuality);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Groups and orders by League, giving one sorted entry per league.
	 */
	public List<String> getLeagues() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		String[] strArr = new String[] {strLeague};
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, strLeague, null, strLeague);
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				playersArr.add(league);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Matches leagues that contain the argument anywhere, ordered by Nationality.
	 */
	public List<Player> getPlayerByLeague(String league) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "League LIKE ?", new String[] {strPercent + league + strPercent}, null, null, strNationality);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String leagueFlag = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(leagueFlag);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Lists the distinct Value entries through GROUP BY, with no ordering requested.
	 */
	public List<String> getValues() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		String[] strArr = new String[] {strValue};
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db,strArr, null, null, strValue, null, null);
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String value = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				playersArr.add(value);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Matches Value by substring and orders the result by Age.
	 */
	public List<Player> getPlayerByValue(String value) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "Value LIKE ?", new String[] {strPercent + value + strPercent}, null, null, strAge);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Selects LeagueFlag but groups and orders by League, so it returns one flag per distinct
	 * league. When the rows of one league hold different flags, SQLite takes the flag from one of
	 * that group's rows without saying which. Because the grouping and ordering match getLeagues,
	 * index i of both lists refers to the same league.
	 */
	public List<String> getLeagueFlags() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		
		String[] strArr = new String[] {strLeagueFlag};
		builder.setTables(TABLE_NAME);
		// The groupBy and orderBy arguments here are strLeague, not strLeagueFlag.
		Cursor cursor = builder.query(db,strArr, null, null, strLeague, null, strLeague);
		ArrayList<String> playersArr = new ArrayList<String>();

		if (cursor.moveToFirst()) {
			do {
				String leagueFlag = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				playersArr.add(leagueFlag);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	/**
	 * Matches LeagueFlag by substring and orders the result by Nationality.
	 */
	public List<Player> getPlayerByLeagueFlags(String leagueFlag) {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();	
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, "LeagueFlag LIKE ?", new String[] {strPercent + leagueFlag + strPercent}, null, null, strNationality);
		ArrayList<Player> playersArr = new ArrayList<Player>();

		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String resName = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(resName);
				String resPosition = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(resPosition);
				String resStyle = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(resStyle);
				String resQuality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(resQuality);
				String resAge = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(resAge);
				String resNat = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(resNat);
				String resLeague = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(resLeague);
				String resValue = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(resValue);
				String resExactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(resExactAge);
				String resExactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(resExactQuality);
				String nat = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(nat);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(league);

				playersArr.add(player);
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	
	public List<Player> getCustomPlayers() {
		
		SQLiteDatabase db = getReadableDatabase();
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();		
		builder.setTables(TABLE_NAME);
		Cursor cursor = builder.query(db, strArr, null, null, null, null, strName);
		ArrayList<Player> playersArr = new ArrayList<Player>();
		
		if (cursor.moveToFirst()) {
			do {
				Player player = new Player();
				int id = cursor.getInt(cursor.getColumnIndexOrThrow(strId));
				player.setId(id);
				String name = cursor.getString(cursor.getColumnIndexOrThrow(strName));
				player.setName(name);
				String position = cursor.getString(cursor.getColumnIndexOrThrow(strPosition));
				player.setPosition(position);
				String style = cursor.getString(cursor.getColumnIndexOrThrow(strStyle));
				player.setStyle(style);
				String quality = cursor.getString(cursor.getColumnIndexOrThrow(strQuality));
				player.setQuality(quality);
				String age = cursor.getString(cursor.getColumnIndexOrThrow(strAge));
				player.setAge(age);
				String nationality = cursor.getString(cursor.getColumnIndexOrThrow(strNationality));
				player.setNationality(nationality);
				String league = cursor.getString(cursor.getColumnIndexOrThrow(strLeague));
				player.setLeague(league);
				String value = cursor.getString(cursor.getColumnIndexOrThrow(strValue));
				player.setValue(value);
				String exactAge = cursor.getString(cursor.getColumnIndexOrThrow(strExactAge));
				player.setExactAge(exactAge);
				String exactQuality = cursor.getString(cursor.getColumnIndexOrThrow(strExactQuality));
				player.setExactQuality(exactQuality);
				String natFlag = cursor.getString(cursor.getColumnIndexOrThrow(strNatFlag));
				player.setNatFlag(natFlag);
				String leagueFlag = cursor.getString(cursor.getColumnIndexOrThrow(strLeagueFlag));
				player.setLeagueFlag(leagueFlag);
				
				// a "\u2714" selection matches any value of that column
				if((CustomActivity.positionSp1.equals(player.getPosition()) || 
						CustomActivity.positionSp1.equals("\u2714")) && 
						(CustomActivity.natSp1.equals(player.getNationality()) || 
						CustomActivity.natSp1.equals("\u2714")) && 
						(CustomActivity.styleSp1.equals(player.getStyle()) || 
						CustomActivity.styleSp1.equals("\u2714")) && 
						(CustomActivity.ageSp1.equals(player.getAge()) || 
						CustomActivity.ageSp1.equals("\u2714")) &&
						(CustomActivity.qualitySp1.equals(player.getQuality()) || 
						CustomActivity.qualitySp1.equals("\u2714")) &&
						(CustomActivity.leagueSp1.equals(player.getLeague()) || 
						CustomActivity.leagueSp1.equals("\u2714")))
					
					playersArr.add(player);
				
			} while (cursor.moveToNext());
		}

		cursor.close();
		return playersArr;
		
	}
	

}
