package com.evnonor.cooking;

import com.google.android.gms.ads.AdView;

/**
 * Banner ad holder; the activities shown create and manage their own AdView.
 */
public class AdClass {

	private AdView adView;

	/* Your ad unit id. Replace with your actual ad unit id. */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	public static void showadd()
	{}

}
