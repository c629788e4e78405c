// Stand-in for Google Mobile Ads' AdRequest, an ad service that is not rebuilt here: it only lets
// the app's code run. It carries nothing and reaches no ad network.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
