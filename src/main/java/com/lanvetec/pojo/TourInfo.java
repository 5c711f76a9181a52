/*
 * Pair of drawable resource ids for one tour page, one per orientation; AboutFragment picks one
 * from the configuration.
 */
package com.lanvetec.pojo;

public class TourInfo {

	private int portrait, landscape;

	public int getPortrait() {
		return portrait;
	}

	public void setPortrait(int portrait) {
		this.portrait = portrait;
	}

	public int getLandscape() {
		return landscape;
	}

	public void setLandscape(int landscape) {
		this.landscape = landscape;
	}
}
