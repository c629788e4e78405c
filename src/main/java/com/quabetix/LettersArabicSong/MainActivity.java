/*
 * Builds the app's home screen: it decodes 29 drawable bitmaps, pairs each with a label in a list,
 * and hands that list to GridAdapter_Activity to fill a GridView. A global-layout listener sizes
 * the grid's columns and cell height once the view's width is known. Tapping a cell starts
 * SongPlay_Activity with the tapped index, and the about and share icons start the about screen
 * and a plain-text share. The back key opens a quit dialog that can show the preloaded
 * interstitial ad before finishing, or open the app's store listing instead.
 */
package com.quabetix.LettersArabicSong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends Activity {

	/**
	 * Grid that displays gridArray through adapter; its measured width drives the column
	 * calculation.
	 */
	GridView gridlsv;
	ImageView imgabout, imgshare;
	/**
	 * The list order defines the position passed to SongPlay_Activity: index 0 is the
	 * arabic_Alphabet item, 1 is alif, 2 is baa, and so on up to 28, yaae. Reordering the adds
	 * changes which item each position refers to.
	 */
	ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>();
	/**
	 * The layout listener treats a column count of 0 from this adapter as "not yet sized".
	 */
	GridAdapter_Activity adapter;
	private InterstitialAd mInterstitial;
	private AdView mAdView;
	/**
	 * Pixel values read from dimension resources in onCreate, before the layout listener first
	 * runs.
	 */
	private int mPhotoSize, mPhotoSpacing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Must be called before setContentView; Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen_activity);

		// Admob Add
		mAdView = findViewById(R.id.adView);
		mAdView.loadAd(new AdRequest.Builder().build());

		// interstitial Ad
		mInterstitial = new InterstitialAd(this);
		// Created and loaded up front so the ad has time to load before the user confirms
		// quitting; the quit handler checks isLoaded before showing it.
		mInterstitial
				.setAdUnitId(getResources().getString(
						R.string.admob_publisher_interstitial_id));
		mInterstitial.loadAd(new AdRequest.Builder().build());
		// Every bitmap is decoded eagerly on the main thread, and all 29 stay referenced through
		// gridArray for the activity's lifetime.
		Bitmap Icon1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.arabic_alphabet);
		Bitmap Icon2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.alif);
		Bitmap Icon3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.baa);
		Bitmap Icon4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.taa);
		Bitmap Icon5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.thae);
		Bitmap Icon6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.jim);
		Bitmap Icon7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.haa);
		Bitmap Icon8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.khaa);
		Bitmap Icon9 = BitmapFactory.decodeResource(getResources(),
				R.drawable.daal);
		Bitmap Icon10 = BitmapFactory.decodeResource(getResources(),
				R.drawable.dhal);
		Bitmap Icon11 = BitmapFactory.decodeResource(getResources(),
				R.drawable.raa);
		Bitmap Icon12 = BitmapFactory.decodeResource(getResources(),
				R.drawable.zai);
		Bitmap Icon13 = BitmapFactory.decodeResource(getResources(),
				R.drawable.siin);
		Bitmap Icon14 = BitmapFactory.decodeResource(getResources(),
				R.drawable.sjin);
		Bitmap Icon15 = BitmapFactory.decodeResource(getResources(),
				R.drawable.saad);
		Bitmap Icon16 = BitmapFactory.decodeResource(getResources(),
				R.drawable.dad);
		Bitmap Icon17 = BitmapFactory.decodeResource(getResources(),
				R.drawable.taaa);
		Bitmap Icon18 = BitmapFactory.decodeResource(getResources(),
				R.drawable.dza);
		Bitmap Icon19 = BitmapFactory.decodeResource(getResources(),
				R.drawable.ain);
		Bitmap Icon20 = BitmapFactory.decodeResource(getResources(),
				R.drawable.ghayn);
		Bitmap Icon21 = BitmapFactory.decodeResource(getResources(),
				R.drawable.faa);
		Bitmap Icon22 = BitmapFactory.decodeResource(getResources(),
				R.drawable.qaf);
		Bitmap Icon23 = BitmapFactory.decodeResource(getResources(),
				R.drawable.kaf);
		Bitmap Icon24 = BitmapFactory.decodeResource(getResources(),
				R.drawable.lam);
		Bitmap Icon25 = BitmapFactory.decodeResource(getResources(),
				R.drawable.meem);
		Bitmap Icon26 = BitmapFactory.decodeResource(getResources(),
				R.drawable.nun);
		Bitmap Icon27 = BitmapFactory.decodeResource(getResources(),
				R.drawable.haae);
		Bitmap Icon28 = BitmapFactory.decodeResource(getResources(),
				R.drawable.waw);
		Bitmap Icon29 = BitmapFactory.decodeResource(getResources(),
				R.drawable.yaae);

		// Add Image with Name in GridItem_Activity
		gridArray.add(new GridItem_Activity(Icon1, "arabic_Alphabet"));
		gridArray.add(new GridItem_Activity(Icon2, "alif"));
		gridArray.add(new GridItem_Activity(Icon3, "baa"));
		gridArray.add(new GridItem_Activity(Icon4, "taa"));
		gridArray.add(new GridItem_Activity(Icon5, "thae"));
		gridArray.add(new GridItem_Activity(Icon6, "jim"));
		gridArray.add(new GridItem_Activity(Icon7, "haa"));
		gridArray.add(new GridItem_Activity(Icon8, "khaa"));
		gridArray.add(new GridItem_Activity(Icon9, "daal"));
		gridArray.add(new GridItem_Activity(Icon10, "dhal"));
		gridArray.add(new GridItem_Activity(Icon11, "raa"));
		gridArray.add(new GridItem_Activity(Icon12, "zai"));
		gridArray.add(new GridItem_Activity(Icon13, "Siin"));
		gridArray.add(new GridItem_Activity(Icon14, "Sjin"));
		gridArray.add(new GridItem_Activity(Icon15, "Saad"));
		gridArray.add(new GridItem_Activity(Icon16, "dad"));
		gridArray.add(new GridItem_Activity(Icon17, "taae"));
		gridArray.add(new GridItem_Activity(Icon18, "dza"));
		gridArray.add(new GridItem_Activity(Icon19, "ain"));
		gridArray.add(new GridItem_Activity(Icon20, "ghayn"));
		gridArray.add(new GridItem_Activity(Icon21, "faa"));
		gridArray.add(new GridItem_Activity(Icon22, "qaf"));
		gridArray.add(new GridItem_Activity(Icon23, "kaf"));
		gridArray.add(new GridItem_Activity(Icon24, "lam"));
		gridArray.add(new GridItem_Activity(Icon25, "meem"));
		gridArray.add(new GridItem_Activity(Icon26, "nun"));
		gridArray.add(new GridItem_Activity(Icon27, "haae"));
		gridArray.add(new GridItem_Activity(Icon28, "waw"));
		gridArray.add(new GridItem_Activity(Icon29, "yaae"));

		// Initializing Views
		gridlsv = findViewById(R.id.gridview);
		imgabout = findViewById(R.id.about_us);
		imgshare = findViewById(R.id.shareimg);

		// The adapter receives the shared gridArray and inflates gridphoto_item for each cell.
		adapter = new GridAdapter_Activity(
				MainActivity.this, R.layout.gridphoto_item, gridArray);
		gridlsv.setAdapter(adapter);

		// Ajust Column
		mPhotoSize = getResources()
				.getDimensionPixelSize(R.dimen.photo_size);
		mPhotoSpacing = getResources().getDimensionPixelSize(
				R.dimen.photo_spacing);
		// This listener fires after every layout pass. The getNumColumns check skips the work once
		// the adapter reports a nonzero column count.
		gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						if (adapter.getNumColumns() == 0) {
							// Integer division truncates. Example:
							// width 1080, size 100, spacing 8 gives 1080 / 108 = 10 columns.
							final int numColumns = gridlsv
									.getWidth()
									/ (mPhotoSize + mPhotoSpacing);
							// Before layout the width is 0, and a grid narrower than one cell also
							// gives 0 columns. This guard prevents a division by zero on the next
							// line and leaves the adapter unsized, so a later pass retries.
							if (numColumns > 0) {
								// Continuing the example: 1080 / 10 = 108, minus spacing 8 gives a
								// cell height of 100 pixels, so cells come out square at the
								// column width less the spacing.
								final int columnWidth = (gridlsv.getWidth() / numColumns)
										- mPhotoSpacing;
								adapter.setNumColumns(numColumns);
								adapter.setItemHeight(columnWidth);
							}
						}
					}
				});

		// Click Listner
		gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// position is the cell's index into gridArray, so it follows the order of the adds
			// above.
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent intentplay = new Intent(getApplicationContext(),
						SongPlay_Activity.class);
				// The receiving activity must read the same "position" key.
				intentplay.putExtra("position", position);
				// Logs every tap at error level under the tag "position".
				Log.e("position", "" + position);
				startActivity(intentplay);

			}
		});

		imgabout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intentabout = new Intent(getApplicationContext(),
						About_Activity.class);
				startActivity(intentabout);
			}
		});

		imgshare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// With ACTION_SEND and type text/plain, the system offers the apps that can share
				// plain text.
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// The shared link is built from the running package name, so it points at whatever
				// package this build is installed as.
				sendIntent.putExtra(
						Intent.EXTRA_TEXT,
						"I Would Like to Share With You.You Can Download This Application from PlayStore \n https://play.google.com/store/apps/details?id="
								+ getPackageName());
				sendIntent.setType("text/plain");
				startActivity(sendIntent);
			}
		});
	}

	

	/**
	 * Only the back key is intercepted; every other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The dialog replaces the default back behaviour; returning true below consumes the event,
		// so the activity closes only through the Yes button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.app_name));
			alert.setIcon(R.drawable.app_icon);
			alert.setMessage("Are You Sure You Want To Quit?");
			alert.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							// The ad is shown only if it has finished loading. finish runs either
							// way, so quitting is never held up waiting for an ad.
							if (mInterstitial.isLoaded()) {
								mInterstitial.show();
							}
							finish();
						}

					});

			// The negative button is used for rating rather than cancelling; the dialog offers no
			// plain cancel button.
			alert.setNegativeButton("Rate App",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {

							String appName = getPackageName();
							// The market scheme needs a store app to handle it. If none exists,
							// startActivity throws ActivityNotFoundException and the catch opens
							// the same listing as a web URL.
							try {
								Intent i = new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id=" + appName));
								startActivity(i);

							} catch (ActivityNotFoundException e) {
								Intent i = new Intent(Intent.ACTION_VIEW, Uri
										.parse("http://play.google.com/store/apps/details?id="
												+ appName));
								startActivity(i);

							}

						}
					});

			alert.show();
			return true;
		}
		// Non-back keys keep the platform's default handling.
		return super.onKeyDown(keyCode, event);
	}

}
