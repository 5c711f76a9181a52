/*
 * Fills in the text and translation of each given Word by querying its id. Null entries are
 * skipped, and an id with no row leaves that word unchanged.
 */
package com.lanvetec.db;

import android.database.Cursor;

import com.lanvetec.common.CoreApplication;
import com.lanvetec.pojo.Word;

import java.util.ArrayList;

public class WordModel {

	public void setWordDetails(ArrayList<Word> wdList) {
		for (Word word : wdList) {
			if (word == null)
				continue;
			Cursor c = CoreApplication.getDatabase().rawQuery(
					"SELECT text, translation FROM word WHERE id = ?",
					new String[] { String.valueOf(word.getId()) });
			if (c.moveToFirst()) {
				word.setText(c.getString(0));
				word.setTranslation(c.getString(1));
			}
			c.close();
		}
	}
}
