/*
 * Abstract screen whose whole view is a new WebView loading the URL the subclass returns from
 * getLessonUrl each time the view is created.
 */
package com.lanvetec.common.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public abstract class FlaFragment extends Fragment {

	protected abstract String getLessonUrl();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = new WebView(getActivity());
		webView.loadUrl(getLessonUrl());
		return webView;
	}
}
