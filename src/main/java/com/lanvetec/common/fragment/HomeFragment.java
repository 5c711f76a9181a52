/*
 * Abstract home screen. Its two buttons replace the content area with the lesson or reference
 * fragment the subclass supplies, adding each to the back stack so Back returns here. It also
 * shows the lesson URL as text.
 */
package com.lanvetec.common.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.innovativelanguage.wordpowerlite.polish.R;

public abstract class HomeFragment extends Fragment {

	protected abstract String getLessonUrl();

	public abstract BasicResFragment getBasicResFg();

	public abstract FlaFragment getFlaFg();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home, container, false);
		// The fragment getters are called at click time, not when the view is built.
		view.findViewById(R.id.free_lessons).setOnClickListener(v -> show(getFlaFg()));
		view.findViewById(R.id.reference).setOnClickListener(v -> show(getBasicResFg()));
		((TextView) view.findViewById(R.id.lesson_link)).setText(getLessonUrl());
		return view;
	}

	/**
	 * Replacing android.R.id.content keeps a single fragment in the activity's content area.
	 */
	private void show(Fragment fragment) {
		getFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
				.addToBackStack(null).commit();
	}
}
