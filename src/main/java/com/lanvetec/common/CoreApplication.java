/*
 * Process-wide holder. onCreate opens words.db, seeds it from the words.sql asset on a fresh
 * install, then loads CacheManager. Static getters expose the instance, database, preferences and
 * network state without a Context, so they work only after onCreate has run.
 */
package com.lanvetec.common;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanvetec.util.CacheManager;

import java.io.IOException;
import java.util.Scanner;

public class CoreApplication extends Application {

	private static CoreApplication instance;
	private static SQLiteDatabase database;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		database = openOrCreateDatabase("words.db", MODE_PRIVATE, null);
		// Version 0 marks a fresh database; setting 1 afterwards keeps the script from running on
		// later launches.
		if (database.getVersion() == 0) {
			// The script is split on every semicolon, so no statement may contain one inside a
			// literal.
			try (Scanner scanner = new Scanner(getAssets().open("words.sql")).useDelimiter(";")) {
				while (scanner.hasNext()) {
					String sql = scanner.next().trim();
					// Drops the empty piece after the final semicolon.
					if (!sql.isEmpty())
						database.execSQL(sql);
				}
			} catch (IOException e) {
				// Startup fails, and the version stays 0, so the seed runs again next launch.
				throw new RuntimeException(e);
			}
			database.setVersion(1);
		}
		CacheManager.load(database);
	}

	public static CoreApplication getInstance() {
		return instance;
	}

	public static SQLiteDatabase getDatabase() {
		return database;
	}

	public static SharedPreferences getPreferences() {
		return instance.getSharedPreferences("wordpower", MODE_PRIVATE);
	}

	public static boolean isNetworkConnected() {
		NetworkInfo info = instance.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		// No active network and a network that is not connected both count as offline.
		return info != null && info.isConnected();
	}
}
