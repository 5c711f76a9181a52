/*
 * Abstract about screen. Subclasses supply the offer HTML and a tablet tour list, and onCreateView
 * renders the offer with tappable links and adds one ImageView per drawable id to the tour
 * container. Screens under 600dp smallest width use the shared WDConstants.tourList; wider ones
 * take each TourInfo's landscape or portrait id to match the current orientation.
 */
package com.lanvetec.common.fragment;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.innovativelanguage.wordpowerlite.polish.R;
import com.lanvetec.pojo.TourInfo;
import com.lanvetec.util.WDConstants;

import java.util.ArrayList;

public abstract class AboutFragment extends Fragment {

	protected abstract ArrayList<TourInfo> getTabTourList();

	protected abstract String getOfferContent();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.about, container, false);
		TextView offer = view.findViewById(R.id.offer);
		offer.setText(Html.fromHtml(getOfferContent()));
		// Without LinkMovementMethod the HTML links show but ignore taps.
		offer.setMovementMethod(LinkMovementMethod.getInstance());

		Configuration config = getResources().getConfiguration();
		ArrayList<Integer> images = WDConstants.tourList;
		// E.g. the sw600dp-land test configuration takes this branch and expects seven landscape
		// drawables, l1 to l7.
		if (config.smallestScreenWidthDp >= 600) {
			images = new ArrayList<Integer>();
			for (TourInfo info : getTabTourList())
				images.add(config.orientation == Configuration.ORIENTATION_LANDSCAPE
						? info.getLandscape() : info.getPortrait());
		}
		ViewGroup tour = view.findViewById(R.id.tour);
		// Images are appended after whatever children the layout already gives the tour group.
		for (int resId : images) {
			ImageView image = new ImageView(getActivity());
			image.setImageResource(resId);
			tour.addView(image);
		}
		return view;
	}
}
