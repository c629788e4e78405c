package com.quabetix.LettersArabicSong;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the tapped tile's picture and plays its song. The "position" extra is the tile's index in
 * MainActivity's grid: 0 the alphabet, then the letters from alif to yaae.
 */
public class SongPlay_Activity extends Activity {

	static final int[] PICTURES = { R.drawable.arabic_alphabet, R.drawable.alif,
			R.drawable.baa, R.drawable.taa, R.drawable.thae, R.drawable.jim,
			R.drawable.haa, R.drawable.khaa, R.drawable.daal, R.drawable.dhal,
			R.drawable.raa, R.drawable.zai, R.drawable.siin, R.drawable.sjin,
			R.drawable.saad, R.drawable.dad, R.drawable.taaa, R.drawable.dza,
			R.drawable.ain, R.drawable.ghayn, R.drawable.faa, R.drawable.qaf,
			R.drawable.kaf, R.drawable.lam, R.drawable.meem, R.drawable.nun,
			R.drawable.haae, R.drawable.waw, R.drawable.yaae };

	static final int[] SONGS = { R.raw.arabic_alphabet, R.raw.alif, R.raw.baa,
			R.raw.taa, R.raw.thae, R.raw.jim, R.raw.haa, R.raw.khaa, R.raw.daal,
			R.raw.dhal, R.raw.raa, R.raw.zai, R.raw.siin, R.raw.sjin, R.raw.saad,
			R.raw.dad, R.raw.taaa, R.raw.dza, R.raw.ain, R.raw.ghayn, R.raw.faa,
			R.raw.qaf, R.raw.kaf, R.raw.lam, R.raw.meem, R.raw.nun, R.raw.haae,
			R.raw.waw, R.raw.yaae };

	MediaPlayer mediaPlayer;
	private int position;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songplay_activity);

		position = getIntent().getIntExtra("position", 0);
		((ImageView) findViewById(R.id.songimg))
				.setImageResource(PICTURES[position]);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mediaPlayer = MediaPlayer.create(this, SONGS[position]);
		mediaPlayer.start();
	}

	// Leaving the screen stops the song and frees the player.
	@Override
	protected void onPause() {
		super.onPause();
		mediaPlayer.stop();
		mediaPlayer.release();
	}
}
