/*
 * Category node with a fixed id and a mutable subcategory list that CacheManager fills while
 * loading; it implements DBInterface like WDLevel.
 */
package com.lanvetec.pojo;

import com.lanvetec.util.DBInterface;

import java.util.ArrayList;

public class Category implements DBInterface {

	private final int id;
	private final ArrayList<SubCategory> subCatList = new ArrayList<SubCategory>();

	public Category(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public ArrayList<SubCategory> getSubCatList() {
		return subCatList;
	}
}
