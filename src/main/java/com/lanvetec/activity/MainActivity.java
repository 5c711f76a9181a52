/*
 * Hosts the app's single screen. On first creation it puts a home fragment in the content area.
 * The options menu either swaps in an about fragment on the back stack or starts a resource thread
 * for all resources. A main-looper handler, handed out through getHandler, turns messages from
 * background work into the window title.
 */
package com.lanvetec.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import com.innovativelanguage.wordpowerlite.polish.R;
import com.lanvetec.fragment.AboutFragment;
import com.lanvetec.fragment.HomeFragment;
import com.lanvetec.util.ResourceThread;
import com.lanvetec.util.WDInterface;

public class MainActivity extends Activity implements WDInterface {

	/**
	 * Bound to the main looper so other threads can post to it safely; what 499 shows the
	 * message's string, 500 and 555 show fixed texts, and any other code is consumed without
	 * effect.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
		if (msg.what == 499)
			setTitle((String) msg.obj);
		else if (msg.what == 500)
			setTitle("Download complete");
		else if (msg.what == 555)
			setTitle("No network connection");
		return true;
	});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Skipped on recreation because the fragment manager restores the saved fragment itself;
		// adding again would stack a second one.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commit();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than about, such as download_all in the tests, starts the full download.
		if (item.getItemId() == R.id.about)
			getFragmentManager().beginTransaction().replace(android.R.id.content, new AboutFragment())
					.addToBackStack(null).commit();
		else
			new ResourceThread(this, ResourceThread.ALL_RESOURCE).start();
		return true;
	}

	@Override
	public Handler getHandler() {
		return handler;
	}
}
