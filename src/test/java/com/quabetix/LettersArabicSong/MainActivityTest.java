/*
 * Drives MainActivity and the screens it opens under Robolectric, checking them through clicks,
 * shadows and private fields read with ReflectionHelpers. Each test starts from its own resumed
 * MainActivity. The quitDialog helper presses back, clicks a dialog button and idles the main
 * looper. The rate tests build on it by registering one resolvable URI, so the started intent
 * shows which page the rate path chose.
 */
package com.quabetix.LettersArabicSong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance per test, so this creates, starts and resumes a fresh
	 * MainActivity for every test method.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void homeScreenShowsTilesInOrderIconsAndAds() {
		// 29 tiles: the alphabet tile plus 28 letters, one per PICTURES entry.
		assertEquals(29, activity.adapter.getCount());
		for (int i = 0; i < 29; i++) {
			// The top-left pixel is compared because each decode yields a new Bitmap object. A
			// match at every index also checks that the tiles are in the same order as PICTURES.
			assertEquals(BitmapFactory.decodeResource(activity.getResources(),
					SongPlay_Activity.PICTURES[i]).getPixel(0, 0),
					activity.adapter.getItem(i).getImage().getPixel(0, 0));
		}
		assertTrue(activity.imgabout.isShown() && activity.imgshare.isShown());
		// AdView keeps a request only once loadAd was called, so a non-null field shows the banner
		// was asked to load.
		assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adView), "request"));
		InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitial");
		assertEquals(activity.getString(R.string.admob_publisher_interstitial_id),
				ReflectionHelpers.getField(interstitial, "adUnitId"));
		assertTrue(interstitial.isLoaded());
	}

	@Test
	public void tilesFitTheGridWidth() {
		int width = activity.gridlsv.getWidth();
		int spacing = activity.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
		// Expected columns come from integer division. For example, a width of 480 with size 100
		// and spacing 4 gives 480/104 = 4 columns and a tile height of 480/4 - 4 = 116.
		int columns = width
				/ (activity.getResources().getDimensionPixelSize(R.dimen.photo_size) + spacing);
		assertTrue(columns > 0);
		assertEquals(columns, activity.adapter.getNumColumns());
		// Idling runs the pending layout, so the first child has the height set through
		// setItemHeight before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(width / columns - spacing, activity.gridlsv.getChildAt(0).getHeight());
	}

	@Test
	public void tappedTilePlaysItsOwnSongUntilLeft() {
		// The host's part: it knows every song.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		// Pairs of tile index and expected song. They cover the first, second and last tiles.
		int[][] tileSongs = { { 0, R.raw.arabic_alphabet }, { 1, R.raw.alif }, { 28, R.raw.yaae } };
		for (int[] tileSong : tileSongs) {
			activity.gridlsv.performItemClick(null, tileSong[0], tileSong[0]);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(SongPlay_Activity.class.getName(), intent.getComponent().getClassName());
			assertEquals(tileSong[0], intent.getIntExtra("position", -1));

			ActivityController<SongPlay_Activity> controller =
					Robolectric.buildActivity(SongPlay_Activity.class, intent).setup();
			ImageView picture = controller.get().findViewById(R.id.songimg);
			assertEquals(activity.adapter.getItem(tileSong[0]).getImage().getPixel(0, 0),
					((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(0, 0));
			// The shadow is taken while the player is live; onPause releases it, but the shadow
			// still reports its state.
			ShadowMediaPlayer player = shadowOf(controller.get().mediaPlayer);
			assertEquals(tileSong[1], player.getSourceResId());
			assertEquals(State.STARTED, player.getState());

			// END after pause shows that onPause both stopped and released the player.
			controller.pause().stop().destroy();
			assertEquals(State.END, player.getState());
		}
	}

	@Test
	public void aboutOpensWithoutTitle() {
		activity.imgabout.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(About_Activity.class.getName(), intent.getComponent().getClassName());
		About_Activity about = Robolectric.buildActivity(About_Activity.class, intent)
				.setup().get();
		assertTrue(about.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(about.getString(R.string.app_name),
				((TextView) shadowOf(about).getContentView()).getText().toString());
	}

	@Test
	public void shareSendsTheStoreLink() {
		activity.imgshare.performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		// Only the suffix is checked, so any store URL prefix passes.
		assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("details?id=com.quabetix.LettersArabicSong"));
	}

	// Back, then a button of the quit dialog; the dialog hands the click to the main looper.
	private AlertDialog quitDialog(MainActivity main, int button) {
		// A true return means back was consumed and the quit dialog shown instead of closing.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void quitShowsTheInterstitialOnlyWhenLoadedThenFinishes() {
		InterstitialAd loaded = ReflectionHelpers.getField(activity, "mInterstitial");
		AlertDialog dialog = quitDialog(activity, DialogInterface.BUTTON_POSITIVE);
		assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage());
		// shown is set only by show(), so this proves the loaded interstitial was displayed.
		assertEquals(true, ReflectionHelpers.getField(loaded, "shown"));
		assertTrue(activity.isFinishing());

		MainActivity other = Robolectric.setupActivity(MainActivity.class);
		// This ad is never loaded, so isLoaded is false. Swapping it in checks that quitting skips
		// show() yet still finishes.
		InterstitialAd notLoaded = new InterstitialAd(other);
		ReflectionHelpers.setField(other, "mInterstitial", notLoaded);
		quitDialog(other, DialogInterface.BUTTON_POSITIVE);
		assertEquals(false, ReflectionHelpers.getField(notLoaded, "shown"));
		assertTrue(other.isFinishing());
	}

	// Only the given page has an app to open it; starting any other throws.
	private String rateAppWhereOnlyThisOpens(String page) {
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(page)), store);
		// With checkActivities on, starting an intent nothing resolves throws. Only the registered
		// page can open, which exercises the market-first path or its fallback.
		shadowOf(activity.getApplication()).checkActivities(true);
		quitDialog(activity, DialogInterface.BUTTON_NEGATIVE);
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void rateAppOpensTheMarket() {
		String market = "market://details?id=com.quabetix.LettersArabicSong";
		assertEquals(market, rateAppWhereOnlyThisOpens(market));
	}

	@Test
	public void rateAppFallsBackToTheStorePageWithoutMarket() {
		String page = "http://play.google.com/store/apps/details?id=com.quabetix.LettersArabicSong";
		assertEquals(page, rateAppWhereOnlyThisOpens(page));
	}
}
