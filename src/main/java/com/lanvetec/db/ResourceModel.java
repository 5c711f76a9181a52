/*
 * Builds download queues from the database. Each query turns URL columns into QDetail entries
 * holding a source URL and a local file path. Word queries also append each word id to wdIdList,
 * which accumulates across calls on the same instance.
 */
package com.lanvetec.db;

import android.database.Cursor;

import com.lanvetec.common.CoreApplication;
import com.lanvetec.pojo.Category;
import com.lanvetec.pojo.SubCategory;
import com.lanvetec.util.QDetail;
import com.lanvetec.util.WDQueue;

import java.util.ArrayList;

public class ResourceModel {

	private final ArrayList<Integer> wdIdList = new ArrayList<Integer>();

	public ArrayList<Integer> getWdIdList() {
		return wdIdList;
	}

	public WDQueue getCommonResources() {
		WDQueue queue = new WDQueue();
		Cursor c = CoreApplication.getDatabase().rawQuery("SELECT image_url FROM category", null);
		while (c.moveToNext())
			queue.add(new QDetail(c.getString(0)));
		c.close();
		return queue;
	}

	public WDQueue getWordResources(Category cat) {
		// Category and subcategory ids are both matched against word.parent_id.
		return getWords(" WHERE parent_id = ?", String.valueOf(cat.getId()));
	}

	public WDQueue getWordResources(SubCategory sCat) {
		return getWords(" WHERE parent_id = ?", String.valueOf(sCat.getId()));
	}

	public WDQueue getAllWordResources() {
		// An empty clause and no arguments select every word row.
		return getWords("");
	}

	public WDQueue getSingleWordResources(int wdId) {
		return getWords(" WHERE id = ?", String.valueOf(wdId));
	}

	private WDQueue getWords(String where, String... args) {
		WDQueue queue = new WDQueue();
		Cursor c = CoreApplication.getDatabase().rawQuery(
				"SELECT id, audio_url, image_url FROM word" + where, args);
		while (c.moveToNext()) {
			// The list is never cleared here, so ids from earlier calls remain.
			wdIdList.add(c.getInt(0));
			// Per row, audio is queued before image; word 1001 gives w1001.mp3 then w1001.png.
			queue.add(new QDetail(c.getString(1)));
			queue.add(new QDetail(c.getString(2)));
		}
		c.close();
		return queue;
	}
}
