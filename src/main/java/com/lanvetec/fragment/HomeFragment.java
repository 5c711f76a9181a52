/*
 * Configures the shared home screen with the lesson URL and with this package's resource and
 * lesson fragments; each getter returns a new instance.
 */
package com.lanvetec.fragment;

import com.lanvetec.util.WDConstants;

public class HomeFragment extends com.lanvetec.common.fragment.HomeFragment {

	@Override
	protected String getLessonUrl() {
		return WDConstants.LESSON_URL;
	}

	@Override
	public BasicResFragment getBasicResFg() {
		return new BasicResFragment();
	}

	@Override
	public FlaFragment getFlaFg() {
		return new FlaFragment();
	}
}
