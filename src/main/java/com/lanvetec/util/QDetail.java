/*
 * One download job pairing a source URL with a path in the app's files directory named after the
 * URL's last segment.
 */
package com.lanvetec.util;

import com.lanvetec.common.CoreApplication;

import java.io.File;

public class QDetail {

	private final String srcUrl, destUrl;

	public QDetail(String srcUrl) {
		this.srcUrl = srcUrl;
		// E.g. a URL ending in /w1003.png maps to filesDir/w1003.png; this needs CoreApplication
		// already created.
		destUrl = new File(CoreApplication.getInstance().getFilesDir(),
				srcUrl.substring(srcUrl.lastIndexOf('/') + 1)).getPath();
	}

	public String getSrcUrl() {
		return srcUrl;
	}

	public String getDestUrl() {
		return destUrl;
	}
}
