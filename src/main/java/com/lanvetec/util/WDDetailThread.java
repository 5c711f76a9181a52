/*
 * Looks up each listed word id in CacheManager's word map on a background thread and passes the
 * resulting words, in list order, to WordModel.setWordDetails.
 */
package com.lanvetec.util;

import com.lanvetec.db.WordModel;
import com.lanvetec.pojo.Word;

import java.util.ArrayList;

public class WDDetailThread extends Thread {

    private ArrayList<Integer> _wdIdList;

    /**
     * Must be called before start; an id that is absent from the map adds a null entry to the
     * list.
     */
    public void setWDIdList(ArrayList<Integer> list) {
        _wdIdList = list;
    }

    @Override
    public void run() {
        WordModel wModel = new WordModel();
        ArrayList<Word> wdList = new ArrayList<Word>();
        for (int wId : _wdIdList) {
            wdList.add(CacheManager.getWordMap().get(wId));
        }
        wModel.setWordDetails(wdList);

    }
}
