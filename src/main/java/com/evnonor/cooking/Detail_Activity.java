/*
 * Shows one dish. It adds a banner ad to the footer, picks a background from Global.vrnv, sets the
 * headings, and inflates one row per ingredient read from product_description_tam for
 * Global.d_cat_id. All its input comes from Global statics, so d_cat_id, p_caption, vrnv and
 * lang_id must be set by the caller before launch. read_items fills two parallel lists and the
 * description text, then onCreate turns the lists into rows. Home and back each finish this
 * activity and start a new MainActivity or Level_two_Activity rather than returning to one on the
 * stack.
 */
package com.evnonor.cooking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Detail_Activity extends Activity {

	TextView description,preparation,ingredients,det_caption;
	LayoutInflater inflater;
	ImageView icon_nav_home;
	LinearLayout holder;
	CookingDbHandler dbhandle;
	/**
	 * det_ingr and det_ingr_lmt each grow by one entry per cursor row, so index i in both belongs
	 * to the same ingredient; the row loop relies on their sizes being equal.
	 */
	ArrayList<String> det_ingr=new ArrayList<String>();
	ArrayList<String> det_ingr_lmt=new ArrayList<String>();
	ImageView detail_bg;


    private AdView adView;

    /* Your ad unit id. Replace with your actual ad unit id. */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_activity);


        // Create the adView
        adView = new AdView(this);
        // Size and unit id are set before the view is attached and loaded, since loadAd needs
        // both.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        // footer_layout must be a LinearLayout in detail_activity, or this cast throws.
        LinearLayout layout = (LinearLayout) findViewById(R.id.footer_layout);
        layout.addView(adView);



        // Initiate a generic request to load it with an ad


        TelephonyManager tm = (TelephonyManager)getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.getDeviceId();

       AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
		dbhandle = new CookingDbHandler(this);
		holder=(LinearLayout)findViewById(R.id.level_one_holder);
		description=(TextView)findViewById(R.id.description_txt);
		preparation=(TextView)findViewById(R.id.preparation);
		ingredients=(TextView)findViewById(R.id.ingredents);
		det_caption=(TextView)findViewById(R.id.det_caption);
		detail_bg=(ImageView)findViewById(R.id.detail_bg);

		// Only the values 1 and 2 choose a background; any other vrnv keeps the layout's own
		// image.
		if(Global.vrnv==1)
		detail_bg.setImageResource(R.drawable.veg_detail);

		if(Global.vrnv==2)
		detail_bg.setImageResource(R.drawable.non_veg_detail);

		det_caption.setTypeface(null, Typeface.BOLD);
		det_caption.setText(Global.p_caption);
		// checkLanguage changes the font only when lang_id is 2; for any other value these views
		// keep their layout font.
		checkLanguage(det_caption);
		checkLanguage(ingredients);
		checkLanguage(preparation);

		
		// getIdentifier finds a string resource by name and returns its int id, which setText(int)
		// resolves. A lang_id of 2 picks the _tam headings, and any other value picks the _eng
		// ones.
		if(Global.lang_id==2)
		{
			preparation.setText(getResources().getIdentifier("desc_tam","string",getPackageName()));
			ingredients.setText(getResources().getIdentifier("need_tam","string",getPackageName()));
		}
		else
		{
			preparation.setText(getResources().getIdentifier("desc_eng","string",getPackageName()));
			ingredients.setText(getResources().getIdentifier("need_eng","string",getPackageName()));
		}
		

		
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		icon_nav_home=(ImageView)findViewById(R.id.nav_home);
		icon_nav_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Finishing first drops this screen, so the new MainActivity does not sit on top
				// of it.
				finish();
				startActivity(new Intent(Detail_Activity.this,MainActivity.class));
			}
		});
		// Must run after description is looked up, because read_items writes the description text.
		read_items();
		System.out.println("Size : "+det_ingr.size());
		
		for(int i=0;i<det_ingr.size();i++)
		{
			// Passing holder with attachToRoot false gives the row LinearLayout params without
			// attaching it; addView below attaches it.
			View viewer=inflater.inflate(R.layout.detail_inflate, holder, false);
			TextView textone=(TextView)viewer.findViewById(R.id.list_caption);
			TextView texttwo=(TextView)viewer.findViewById(R.id.list_rslt);
			textone.setText(det_ingr.get(i));
			checkLanguage(textone);
			
			texttwo.setText(det_ingr_lmt.get(i));
			checkLanguage(texttwo);
			
			holder.addView(viewer);
		}

		// description got its text inside read_items; only its font is set here.
		checkLanguage(description);





	}

	
	/**
	 * Each row whose detail_id equals Global.d_cat_id adds its caption and limit to the lists.
	 * description is overwritten on every row, so the last row's text stays. With no match the
	 * lists stay empty and no rows are drawn. The database is closed at the end.
	 */
	private void read_items()
    {
    	SQLiteDatabase db=dbhandle.getReadableDatabase();
		String query="select * from product_description_tam where detail_id='"+Global.d_cat_id+"'";
		System.out.println("Query : "+query);
		Cursor cursor=db.rawQuery(query, null);
		// On a fresh cursor moveToNext lands on the first row, and the do-while then visits each
		// row once.
		if(cursor.moveToNext())
		{
			do{
				det_ingr.add(cursor.getString(cursor.getColumnIndex("prod_caption")));
				det_ingr_lmt.add(cursor.getString(cursor.getColumnIndex("prod_limit")));
				description.setText(cursor.getString(cursor.getColumnIndex("prod_description")));
			}while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
    }
	
	/**
	 * Loads the font from the assets path on every call and applies it to the given view.
	 */
	public void checkfont(Context context,TextView btn,String fontpath)
    {
    	 Typeface font = Typeface.createFromAsset(context.getAssets(), fontpath);
    	 btn.setTypeface(font);
    }
	
	
	@Override
	public void onBackPressed() {
		// Back always opens a new Level_two_Activity, whichever screen started this one.
		finish();
		startActivity(new Intent(Detail_Activity.this,Level_two_Activity.class));
	}

	public void checkLanguage(TextView text)
	{
		if(Global.lang_id==2)
		checkfont(Detail_Activity.this,text,"bamini.ttf");
	}

    // Resume the AdView.
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Pause the AdView.
    @Override
    public void onPause() {
        // The ad is paused before the superclass pauses, and on resume it restarts only after
        // super.onResume, following the lifecycle order.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Destroy the AdView.
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


}
