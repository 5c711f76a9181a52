/*
 * Immutable subcategory id, added to its parent Category's list by CacheManager.
 */
package com.lanvetec.pojo;

public class SubCategory {

	private final int id;

	public SubCategory(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
