/*
 * Loads the level, category, subcategory and word tables into static maps and links them into a
 * tree, adding each category to its level and each subcategory to its category. The queries must
 * run in this order because children look up parents already loaded. load must run before any
 * getter, which otherwise returns null, and each call replaces all maps.
 */
package com.lanvetec.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanvetec.pojo.Category;
import com.lanvetec.pojo.SubCategory;
import com.lanvetec.pojo.WDLevel;
import com.lanvetec.pojo.Word;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

	private static Map<Integer, WDLevel> levelMap;
	private static Map<Integer, Category> categoryMap;
	private static Map<Integer, Word> wordMap;

	public static void load(SQLiteDatabase db) {
		levelMap = new HashMap<Integer, WDLevel>();
		categoryMap = new HashMap<Integer, Category>();
		wordMap = new HashMap<Integer, Word>();

		Cursor c = db.rawQuery("SELECT id, level_index FROM level", null);
		while (c.moveToNext())
			levelMap.put(c.getInt(0), new WDLevel(c.getInt(0), c.getInt(1)));
		c.close();

		c = db.rawQuery("SELECT id, level_id FROM category", null);
		while (c.moveToNext()) {
			Category cat = new Category(c.getInt(0));
			categoryMap.put(cat.getId(), cat);
			// A category whose level_id has no level row gets null here, and load throws
			// NullPointerException.
			levelMap.get(c.getInt(1)).getCategoryList().add(cat);
		}
		c.close();

		c = db.rawQuery("SELECT id, category_id FROM subcategory", null);
		while (c.moveToNext())
			categoryMap.get(c.getInt(1)).getSubCatList().add(new SubCategory(c.getInt(0)));
		c.close();

		c = db.rawQuery("SELECT id FROM word", null);
		while (c.moveToNext())
			wordMap.put(c.getInt(0), new Word(c.getInt(0)));
		c.close();
	}

	public static Map<Integer, WDLevel> getLevelMap() {
		return levelMap;
	}

	public static Map<Integer, Category> getCategoryMap() {
		return categoryMap;
	}

	public static Map<Integer, Word> getWordMap() {
		return wordMap;
	}
}
