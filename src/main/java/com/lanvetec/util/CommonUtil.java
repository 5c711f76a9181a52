/*
 * Small string and file helpers.
 */
package com.lanvetec.util;

import java.io.File;

public class CommonUtil {

	public static String toCamelCase(String str) {
		// Uppercases only the first character, e.g. "abc" gives "Abc"; an empty or null string
		// throws.
		return Character.toUpperCase(str.charAt(0)) + str.substring(1);
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isFileExist(String path) {
		// A null path counts as absent instead of throwing.
		return path != null && new File(path).exists();
	}
}
