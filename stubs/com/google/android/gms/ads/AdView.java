// Stand-in for Google Mobile Ads' banner AdView, an ad service that is not rebuilt here: a plain
// View that keeps the request it was given and draws nothing. No ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private AdRequest request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
