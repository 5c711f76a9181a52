/*
 * Points the shared basic-resources screen at the reference-materials URL from WDConstants.
 */
package com.lanvetec.fragment;

import com.lanvetec.util.WDConstants;

public class BasicResFragment extends com.lanvetec.common.fragment.BasicResFragment {

	@Override
	public String getBasicUrl() {
		return WDConstants.BASIC_URL;
	}

}
