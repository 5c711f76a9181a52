/*
 * Gives the shared lesson fragment its lesson URL from WDConstants.
 */
package com.lanvetec.fragment;

import com.lanvetec.util.WDConstants;

public class FlaFragment extends com.lanvetec.common.fragment.FlaFragment {

	@Override
	protected String getLessonUrl() {
		return WDConstants.LESSON_URL;
	}
}
