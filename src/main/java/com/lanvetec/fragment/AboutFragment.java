/*
 * Supplies the parent about screen with its tour image list and with an HTML offer text. The text
 * is built by splicing one camel-cased language name into the headings, the body sentences and the
 * upgrade link, so every language-specific part follows WDConstants.PATH_LANGUAGE.
 */
package com.lanvetec.fragment;

import com.lanvetec.pojo.TourInfo;
import com.lanvetec.util.CommonUtil;
import com.lanvetec.util.WDConstants;

import java.util.ArrayList;

public class AboutFragment extends com.lanvetec.common.fragment.AboutFragment {

	@Override
	protected ArrayList<TourInfo> getTabTourList() {
		// Hands back the shared static list itself, not a copy, so any change the caller makes
		// also alters WDConstants.tabTourList for every other reader.
		return WDConstants.tabTourList;
	}

	@Override
	protected String getOfferContent() {

		// The language path is converted once by CommonUtil.toCamelCase and then reused in five
		// places: the heading, the body text, the special-offer line, the membership line and the
		// link host.
		final String lngName = CommonUtil.toCamelCase(WDConstants.PATH_LANGUAGE);

		// The result is one HTML fragment that uses br, b, big, span, font and a tags, so the
		// parent must render it as HTML rather than as plain text.
		return "<div>"
				+ "<b>"
				+ "<big>"
				+ "About SampleLingo.example"
				+ "</big>"
				+ "</b>"
				+ "<br>"
				+ "<span>"
				+ "Since its founding in December 2005,<br> Sample Lingo Works, LLC"
				+ " has become a leader<br>"
				+ " in creating dynamic and authentic language learning<br>"
				+ " content through its family of websites, mobile applications,<br>"
				+ " downloadable software and audiobooks."
				+ "</span>"
				+ "<br>"
				+ "<br>"
				+ "<b>"
				+ "<big>"
				+ lngName
				+ "Lessons.example" + "</big>" + "</b>" + "<br>" + "<span>"
				+ lngName
				+ "Lessons.example is the fastest, easiest and most<br> fun way to learn "
				+ lngName + "." + "<br> New lessons are published weekly and free for 3 weeks."
				+ "<br> Access to the entire library (330+ lessons and counting!)<br> is available"
				+ " to Basic and Premium members." + "</span>" + "<br>" + "<br>" + "<b>" + "<big>" + "Special Offer"
				+ "</big>" + "</b>"
				+ "<br>"
				+ "<span>"
				+ "A special offer for Word Power "
				+ lngName + " users:" + "<br>" + " <b>Save 50% instantly</b> on any "
				+ lngName
				+ "Lessons.example" + "<br>" + " Basic or Premium membership with" + "<br>" + " coupon code <b>ANDROID</b>"
				+ "." + "<br><br> <font color=\"#508EEC\"><a href=\"https://www."
				+ lngName
				+ "lessons.example/member/member_upnewapi.php?coupon=ANDROID\">Tap here to upgrade now!</a></font></span></div>";
	}
}
