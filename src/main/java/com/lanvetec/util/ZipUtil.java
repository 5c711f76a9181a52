/*
 * Copies a stream to its end in 8 KB chunks and leaves both streams open and unflushed.
 */
package com.lanvetec.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ZipUtil {

	public static void copyInputStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int len;
		// Stops only at -1; a zero-length read writes nothing and loops on.
		while ((len = in.read(buffer)) >= 0)
			out.write(buffer, 0, len);
	}
}
