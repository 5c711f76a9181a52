/*
 * Lets background work reach a main-thread Handler without knowing the activity; MainActivity
 * returns its title handler.
 */
package com.lanvetec.util;

import android.os.Handler;

public interface WDInterface {

	Handler getHandler();
}
