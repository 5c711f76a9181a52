/*
 * Word keyed by id; CacheManager creates it with only the id, and text and translation stay null
 * until WordModel fills them.
 */
package com.lanvetec.pojo;

public class Word {

	private final int id;
	private String text, translation;

	public Word(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTranslation() {
		return translation;
	}

	public void setTranslation(String translation) {
		this.translation = translation;
	}
}
