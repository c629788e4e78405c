package com.quabetix.LettersArabicSong;

import android.graphics.Bitmap;

/** One tile of the home grid: its picture and its name. */
public class GridItem_Activity {

	private Bitmap image;
	private String title;

	public GridItem_Activity(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}
}
