/*
 * Stand-in for the Google Mobile Ads banner view: the ad service is not rebuilt here. It loads and
 * shows no ad; it only takes the place of its AdSize, as a banner would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Extends View, whereas the library's AdView is a ViewGroup that holds the ad's own views.
 */
public class AdView extends View {

	private AdSize adSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	/**
	 * Ignores the id, while the library stores it and loadAd needs it set.
	 */
	public void setAdUnitId(String id) {
	}

	/**
	 * Starts no request and calls no AdListener, where the library fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}
}
