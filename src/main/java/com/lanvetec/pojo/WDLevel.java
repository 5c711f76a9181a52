/*
 * Level node holding its id, its level_index column, and the categories CacheManager attaches to
 * it. It implements DBInterface, so it can be passed where a Category can.
 */
package com.lanvetec.pojo;

import com.lanvetec.util.DBInterface;

import java.util.ArrayList;

public class WDLevel implements DBInterface {

	private final int id, levelIndex;
	private final ArrayList<Category> categoryList = new ArrayList<Category>();

	public WDLevel(int id, int levelIndex) {
		this.id = id;
		this.levelIndex = levelIndex;
	}

	public int getId() {
		return id;
	}

	public int getLevelIndex() {
		return levelIndex;
	}

	public ArrayList<Category> getCategoryList() {
		return categoryList;
	}
}
