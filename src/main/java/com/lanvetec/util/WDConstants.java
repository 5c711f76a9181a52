/*
 * Holds the fixed settings for one language build: the language path, the lesson and reference
 * URLs, and two tour image lists that static initializers fill when the class loads.
 */
package com.lanvetec.util;

import com.innovativelanguage.wordpowerlite.polish.R;
import com.lanvetec.pojo.TourInfo;

import java.util.ArrayList;

public class WDConstants {
    /**
     * AboutFragment camel-cases this value to name the language throughout its offer text and
     * link.
     */
    public static final String PATH_LANGUAGE = "polish";
    public static final String LESSON_URL = "http://www.polishlessons.example//free-mobile-lessons";
    public static final String BASIC_URL = "http://www.polishlessons.example/macapps/reference-materials.php";
    public static final String URL_ENDPOINT = "lessons";
    public static final String CAT_UNIQUE = "Japanese Culture Guide";

    /**
     * Seven drawable ids, t1 through t7, kept in display order.
     */
    public static ArrayList<Integer> tourList = new ArrayList<Integer>();

    static {
        tourList.add(R.drawable.t1);
        tourList.add(R.drawable.t2);
        tourList.add(R.drawable.t3);
        tourList.add(R.drawable.t4);
        tourList.add(R.drawable.t5);
        tourList.add(R.drawable.t6);
        tourList.add(R.drawable.t7);

    }

    /**
     * Seven TourInfo entries where entry i pairs portrait pi with landscape li, for example entry
     * 0 holds p1 and l1. This public mutable list is handed out directly by AboutFragment.
     */
    public static ArrayList<TourInfo> tabTourList;

    static {
        tabTourList = new ArrayList<TourInfo>();

        TourInfo tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p1);
        tInfo.setLandscape(R.drawable.l1);
        tabTourList.add(tInfo);

        tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p2);
        tInfo.setLandscape(R.drawable.l2);
        tabTourList.add(tInfo);

        tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p3);
        tInfo.setLandscape(R.drawable.l3);
        tabTourList.add(tInfo);

        tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p4);
        tInfo.setLandscape(R.drawable.l4);
        tabTourList.add(tInfo);

        tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p5);
        tInfo.setLandscape(R.drawable.l5);
        tabTourList.add(tInfo);

        tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p6);
        tInfo.setLandscape(R.drawable.l6);
        tabTourList.add(tInfo);

        tInfo = new TourInfo();
        tInfo.setPortrait(R.drawable.p7);
        tInfo.setLandscape(R.drawable.l7);
        tabTourList.add(tInfo);

    }
}
