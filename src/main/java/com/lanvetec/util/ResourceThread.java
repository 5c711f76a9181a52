/*
 * Downloads resource files on a background thread and reports progress through the handler it gets
 * from the listener. The request type given to the constructor picks, in run, which ResourceModel
 * query fills the queue. downloadResources then walks that queue, fetching each destination file
 * that is missing, and posts 499 for progress, 555 when the network is lost and 500 when it is
 * done. The DB object, the level flag and the word id must be set before start for the request
 * types that use them. A successful run stores true under each finished id in shared preferences.
 */
package com.lanvetec.util;

import android.content.SharedPreferences;
import android.os.Message;
import android.webkit.URLUtil;

import com.lanvetec.common.CoreApplication;
import com.lanvetec.db.ResourceModel;
import com.lanvetec.pojo.Category;
import com.lanvetec.pojo.SubCategory;
import com.lanvetec.pojo.WDLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

public class ResourceThread extends Thread {

	private ResourceModel resModel;
	private WDQueue dataQueue;
	private WDInterface wdListener;
	private boolean _isLevel;
	private int _wordId;
	private DBInterface _dbInterface;

	private String notifyMsg;
	/**
	 * counter goes up once for each item reached, and total is the queue size, so with 10 items
	 * the third item posts "Downloading 3 of 10".
	 */
	private int counter, total;
	private int progress;
	/**
	 * Any failed copy sets this flag, yet the loop still goes on through the remaining items; only
	 * the finishing steps are skipped.
	 */
	private boolean downloadFailed;

	private int _reqType;

	/**
	 * These are the request types that run switches on; any other value makes run return without
	 * doing anything.
	 */
	public static final int COMMON_RESOURCE = 101;
	public static final int WORD_RESOURCE = 102;
	public static final int ALL_RESOURCE = 103;
	public static final int UPDATE_DWTRACK = 104;
	public static final int SINGLEWORD_RESOURCE = 105;

	public ResourceThread(WDInterface listener, int reqType) {
		wdListener = listener;
		resModel = new ResourceModel();
		_reqType = reqType;
	}

	public void setDBInterface(DBInterface dbInterface) {
		_dbInterface = dbInterface;
	}

	public void isLevel(boolean islevel) {
		this._isLevel = islevel;
	}

	public void setWordID(int wId) {
		_wordId = wId;
	}

	@Override
	public void run() {

		switch (_reqType) {
			case COMMON_RESOURCE:
				generateCommonResource();
				break;
			case WORD_RESOURCE:
				// Starts from an empty word id list, because for WORD_RESOURCE this list is what
				// downloadResources later marks in preferences.
				resModel.getWdIdList().clear();
				generateWordResource(_dbInterface);
				break;
			case SINGLEWORD_RESOURCE:
				generateSingleWdResource(_wordId);
				break;
			case ALL_RESOURCE:
				resModel.getWdIdList().clear();
				generateAllResources();
				break;
			case UPDATE_DWTRACK:
				updateAllLevelCatTrack();
				break;
		}
	}

	private void generateCommonResource() {
		try {
			dataQueue = resModel.getCommonResources();
			total = dataQueue.size();
			downloadResources();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * _isLevel must match the object's real type, WDLevel when true and Category when false, or
	 * the cast throws.
	 */
	private void generateWordResource(DBInterface iDb) {

		dataQueue = new WDQueue();

		if (_isLevel) {
			WDLevel parentObj = (WDLevel) iDb;

			// ****Unique Categories.
			if (parentObj.getLevelIndex() == 0) {
				// Level is one of the unique category.
				for (Category cat : parentObj.getCategoryList())
					dataQueue.addAll(resModel.getWordResources(cat));
			} else {
				// level is not a unique category.
				for (Category cat : parentObj.getCategoryList())
					for (SubCategory sCat : cat.getSubCatList())
						dataQueue.addAll(resModel.getWordResources(sCat));
			}
		} else {
			// A category's resources are gathered only from its subcategories, never from the
			// category object itself.
			Category parentObj = (Category) iDb;
			for (SubCategory sCat : parentObj.getSubCatList())
				dataQueue.addAll(resModel.getWordResources(sCat));
		}

		total = dataQueue.size();
		downloadResources();
	}

	private void generateAllResources() {
		try {
			dataQueue = resModel.getAllWordResources();
			total = dataQueue.size();
			downloadResources();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void generateSingleWdResource(int wdId) {
		try {
			dataQueue = resModel.getSingleWordResources(wdId);
			total = dataQueue.size();
			downloadResources();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An interrupt raised before the loop skips all work and drops the queue; one raised mid-loop
	 * stops it. Either, or a failed file, leaves word ids unmarked and sends no finish message 500.
	 */
	private void downloadResources() {
		if (!isInterrupted()) {
			for (QDetail detail : dataQueue) {
				prepareFile(detail);
				if (isInterrupted())
					return;
			}
			if (downloadFailed)
				return;

			// Only WORD_RESOURCE marks word ids here; the common, all and single-word requests
			// send 500 without writing any preferences.
			if (_reqType == WORD_RESOURCE) {
				updateCurrentWordsTrack(resModel.getWdIdList());
			}

			// Download finished
			Message message = new Message();
			message.what = 500;
			wdListener.getHandler().sendMessage(message);
		} else {
			dataQueue = null;
		}
	}

	private void prepareFile(QDetail detail) {

		// Each item rechecks the network; on loss it sends 555 and interrupts, which ends the run.
		if (!CoreApplication.isNetworkConnected()) {
			// No network: stop the thread
			Message message = new Message();
			message.what = 555;
			wdListener.getHandler().sendMessage(message);
			cancelDownloading();
		} else {

			// The counter also counts files already on disk, so the progress text covers skipped
			// items too.
			counter++;

			notifyMsg = "Downloading " + counter + " of " + total;

			// Progress update
			Message notifyMessage = new Message();
			notifyMessage.what = 499;
			notifyMessage.obj = notifyMsg;
			wdListener.getHandler().sendMessage(notifyMessage);

			// A file that already exists at its destination is not downloaded again, which lets an
			// interrupted run be resumed.
			if (!CommonUtil.isFileExist(detail.getDestUrl()))
				downloadFile(detail.getSrcUrl(), detail.getDestUrl());
		}
	}

	/**
	 * Called to cancel downloading resources
	 */
	public void cancelDownloading() {
		// This only sets the interrupt flag; the download loop notices it after the current item
		// returns.
		this.interrupt();
	}

	private void downloadFile(final String src, final String dest) {

		try {
			// An empty or non-network source, or an empty destination, makes this a silent no-op
			// that does not set the failure flag.
			if (!CommonUtil.isEmpty(src) && URLUtil.isNetworkUrl(src)) {
				if (!CommonUtil.isEmpty(dest)) {
					try (InputStream is = new URL(src).openStream();
							OutputStream os = new FileOutputStream(dest)) {
						ZipUtil.copyInputStream(is, os);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Deletes the partly written file so a later run's existence check does not treat it
			// as complete.
			new File(dest).delete();
			downloadFailed = true;
		}
	}

	/**
	 * Marks every cached level, category and word as downloaded without fetching anything, then
	 * sends 500. All three share one key space of string ids, so a level and a word with the same
	 * id write the same key.
	 */
	private void updateAllLevelCatTrack() {

		SharedPreferences wdPref = CoreApplication.getPreferences();
		SharedPreferences.Editor editor = wdPref.edit();

		for (WDLevel wLevel : CacheManager.getLevelMap().values()) {
			editor.putBoolean(String.valueOf(wLevel.getId()), true);
		}

		for (Category cat : CacheManager.getCategoryMap().values()) {
			editor.putBoolean(String.valueOf(cat.getId()), true);
		}
		editor.commit();

		ArrayList<Integer> wordIds = new ArrayList<Integer>(CacheManager
				.getWordMap().keySet());
		updateCurrentWordsTrack(wordIds);

		Message message = new Message();
		message.what = 500;
		wdListener.getHandler().sendMessage(message);
	}

	private void updateCurrentWordsTrack(ArrayList<Integer> list) {
		// A null or empty list writes nothing.
		if (list != null && list.size() > 0) {
			SharedPreferences wdPref = CoreApplication.getPreferences();
			SharedPreferences.Editor editor = wdPref.edit();
			for (int wdId : list) {
				editor.putBoolean(String.valueOf(wdId), true);
			}
			editor.commit();
		}
	}
}
