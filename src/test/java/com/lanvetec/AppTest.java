/*
 * Robolectric tests driving MainActivity and the download threads against a local HttpServer.
 * Setup points every seeded URL host in category and word at that server. The server records each
 * requested path and replies with the path as the body, so a saved file's content shows which URL
 * filled it. Helpers join threads and then drain the main looper so handler messages reach the
 * title. Each assertion clears the fetched list, downloaded files or preferences, so the next step
 * in a test starts clean.
 */
package com.lanvetec;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.innovativelanguage.wordpowerlite.polish.R;
import com.lanvetec.activity.MainActivity;
import com.lanvetec.common.CoreApplication;
import com.lanvetec.pojo.Word;
import com.lanvetec.util.CacheManager;
import com.lanvetec.util.DBInterface;
import com.lanvetec.util.ResourceThread;
import com.lanvetec.util.WDConstants;
import com.lanvetec.util.WDDetailThread;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * The server's threads add to it while the test thread reads it, hence a concurrent list.
	 */
	private final List<String> fetched = new CopyOnWriteArrayList<String>();
	private MainActivity activity;
	/**
	 * Read on server threads, hence volatile. When set, a response is sent with length 0
	 * (chunked), gets one write and is then aborted, so every download fails midway.
	 */
	private volatile boolean cutShort;

	@Before
	public void serveFilesAndStart() throws Exception {
		// Port 0 lets the system pick a free port, read back below to build the rewritten host.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			fetched.add(path);
			exchange.sendResponseHeaders(200, cutShort ? 0 : path.length());
			exchange.getResponseBody().write(path.getBytes());
			if (cutShort) {
				exchange.getResponseBody().flush();
				throw new IOException("cut short");
			}
			exchange.close();
		});
		server.start();
		Object[] hosts = { "http://www.polishlessons.example", "http://127.0.0.1:" + server.getAddress().getPort() };
		// Numbered parameters ?1 and ?2 let one argument pair serve every replace call; the
		// rewrite happens before any download reads the URLs.
		CoreApplication.getDatabase().execSQL("UPDATE category SET image_url = replace(image_url, ?1, ?2)", hosts);
		CoreApplication.getDatabase().execSQL(
				"UPDATE word SET audio_url = replace(audio_url, ?1, ?2), image_url = replace(image_url, ?1, ?2)", hosts);
		activity = Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void startsOnHomeWithTheLessonLink() {
		TextView link = activity.findViewById(R.id.lesson_link);
		// getUrls finds only link spans, so this passes only if the view turns the text into a
		// link.
		assertEquals(WDConstants.LESSON_URL, link.getUrls()[0].getURL());
	}

	@Test
	public void freeLessonsLoadsTheLessonPage() {
		activity.findViewById(R.id.free_lessons).performClick();
		assertEquals(WDConstants.LESSON_URL, shadowOf((WebView) screen()).getLastLoadedUrl());
	}

	@Test
	public void referenceLoadsTheReferencePage() {
		activity.findViewById(R.id.reference).performClick();
		assertEquals(WDConstants.BASIC_URL, shadowOf((WebView) screen()).getLastLoadedUrl());
	}

	@Test
	public void aboutShowsTheOfferAndThePhoneTour() {
		shadowOf(activity).clickMenuItem(R.id.about);
		TextView offer = screen().findViewById(R.id.offer);
		// Checks line index 9 of the rendered offer text.
		assertEquals("fun way to learn Polish.", offer.getText().toString().split("\n")[9]);
		// Default qualifiers describe a phone, so the shared tour list is expected.
		assertEquals(WDConstants.tourList, tour());
	}

	@Test
	@Config(qualifiers = "sw600dp-land")
	public void aboutShowsTheLandscapeTourOnATablet() {
		shadowOf(activity).clickMenuItem(R.id.about);
		assertEquals(List.of(R.drawable.l1, R.drawable.l2, R.drawable.l3, R.drawable.l4, R.drawable.l5,
				R.drawable.l6, R.drawable.l7), tour());
	}

	@Test
	public void wordResourcesOfALevelOrACategoryAreFetchedAndMarked() throws Exception {
		// Level 1 should fetch and mark word 1001, and level 2 words 1002 and 1003. The category
		// 102 run checks only the fetched files.
		runWords(CacheManager.getLevelMap().get(1), true);
		assertFetched(words(1001));
		assertMarked("1001");
		runWords(CacheManager.getLevelMap().get(2), true);
		assertFetched(words(1002, 1003));
		assertMarked("1002", "1003");
		runWords(CacheManager.getCategoryMap().get(102), false);
		assertFetched(words(1002, 1003));
	}

	@Test
	public void downloadAllFetchesEveryWord() throws Exception {
		shadowOf(activity).clickMenuItem(R.id.download_all);
		// The menu starts its own thread, so the test finds it among live threads to join it.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread instanceof ResourceThread)
				thread.join();
		// idle runs every queued message, so the title shows the last one.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Download complete", title());
		assertFetched(words(1001, 1002, 1003));
	}

	@Test
	public void singleWordSkipsAFileOnDiskAndCommonResourcesAreFetched() throws Exception {
		File image = new File(activity.getFilesDir(), "w1003.png");
		// A file already on disk with different content should be skipped, not overwritten.
		Files.writeString(image.toPath(), "kept");
		ResourceThread thread = new ResourceThread(activity, ResourceThread.SINGLEWORD_RESOURCE);
		thread.setWordID(1003);
		run(thread, true);
		// Only the first message ran, so the title shows first progress, and only the audio file
		// was fetched.
		assertEquals("Downloading 1 of 2", title());
		assertFetched(List.of("/w1003.mp3"));
		assertEquals("kept", Files.readString(image.toPath()));
		run(new ResourceThread(activity, ResourceThread.COMMON_RESOURCE), false);
		assertFetched(List.of("/c101.png", "/c102.png"));
	}

	@Test
	public void failedDownloadsAreNotKeptMarkedOrReportedDone() throws Exception {
		cutShort = true;
		runWords(CacheManager.getLevelMap().get(1), true);
		// Both transfers fail, the last message is still progress rather than completion, and no
		// partial file remains.
		assertEquals("Downloading 2 of 2", title());
		assertEquals(List.of(), List.of(activity.getFilesDir().list()));
		// With no active network, the second run should fetch nothing, leaving only level 1's two
		// attempted paths recorded.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		runWords(CacheManager.getLevelMap().get(2), true);
		assertEquals("No network connection", title());
		assertEquals(words(1001), fetched);
		assertMarked();
	}

	@Test
	public void updateDwTrackMarksEveryLevelCategoryAndWord() throws Exception {
		run(new ResourceThread(activity, ResourceThread.UPDATE_DWTRACK), false);
		assertEquals("Download complete", title());
		// Preference keys are plain ids of every level, category and word.
		assertMarked("1", "2", "101", "102", "1001", "1002", "1003");
	}

	@Test
	public void wordDetailsAreFilledAndUncachedIdsPassedOver() throws Exception {
		WDDetailThread thread = new WDDetailThread();
		// Id 9999 has no cached word and should be passed over without failing the run.
		thread.setWDIdList(new ArrayList<Integer>(List.of(9999, 1001)));
		run(thread, false);
		Word word = CacheManager.getWordMap().get(1001);
		assertEquals("dom house", word.getText() + " " + word.getTranslation());
	}

	private View screen() {
		activity.getFragmentManager().executePendingTransactions();
		// commit is asynchronous, so pending transactions run first to make the new fragment
		// current.
		return activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
	}

	private String title() {
		return activity.getTitle().toString();
	}

	private List<Integer> tour() {
		ViewGroup tour = screen().findViewById(R.id.tour);
		List<Integer> images = new ArrayList<Integer>();
		// Starts at index 1, skipping the child the layout already places in the tour group.
		for (int i = 1; i < tour.getChildCount(); i++)
			images.add(shadowOf(((ImageView) tour.getChildAt(i)).getDrawable()).getCreatedFromResId());
		return images;
	}

	private void runWords(DBInterface dbInterface, boolean isLevel) throws Exception {
		ResourceThread thread = new ResourceThread(activity, ResourceThread.WORD_RESOURCE);
		thread.setDBInterface(dbInterface);
		thread.isLevel(isLevel);
		run(thread, false);
	}

	private static void run(Thread thread, boolean firstMessageOnly) throws Exception {
		thread.start();
		thread.join();
		if (firstMessageOnly)
			shadowOf(Looper.getMainLooper()).runOneTask();
		else
			shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> words(int... ids) {
		List<String> paths = new ArrayList<String>();
		for (int id : ids)
			paths.addAll(List.of("/w" + id + ".mp3", "/w" + id + ".png"));
		return paths;
	}

	private void assertFetched(List<String> paths) throws Exception {
		assertEquals(paths, fetched);
		for (String path : paths) {
			// The file name is the last path segment, as QDetail derives it, and the content must
			// equal the path the server echoed.
			File file = new File(activity.getFilesDir(), path.substring(path.lastIndexOf('/') + 1));
			assertEquals(path, Files.readString(file.toPath()));
			// Deleting keeps later steps from finding leftovers, which would be skipped as already
			// downloaded.
			file.delete();
		}
		fetched.clear();
	}

	private static void assertMarked(String... ids) {
		// The marked ids must match exactly, then preferences are cleared for the next step.
		assertEquals(Set.of(ids), CoreApplication.getPreferences().getAll().keySet());
		CoreApplication.getPreferences().edit().clear().commit();
	}
}
