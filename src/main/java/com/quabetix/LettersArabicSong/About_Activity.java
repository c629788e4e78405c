/*
 * Shows a static about screen by inflating the about_activity layout into a window with no title
 * bar; it keeps no state and handles no input.
 */
package com.quabetix.LettersArabicSong;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class About_Activity extends Activity {
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
	
	

	}
	

}
