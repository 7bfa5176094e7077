/*
 * Lists the dishes of the category in Global.m_cat_id as a grid read from detail_master, with a
 * banner ad in the footer. read_items fills three parallel lists, and MyGridAdapter draws them. A
 * tap stores the dish id, taken from the cell's tag, and its name in Global, then opens
 * Detail_Activity. The menu icon hands the same lists to MenuClass through Global. act_level is
 * set to 2, so a pick in MenuClass is treated as a dish, not a category.
 */
package com.evnonor.cooking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Level_two_Activity extends Activity implements AdapterView.OnItemClickListener {

	GridView gridholder;
	ImageView icon_nav_home,icon_nav_menu;
	LayoutInflater inflater;
	CookingDbHandler dbhandle;
	ArrayList<String> grid_images=new ArrayList<String>();
	ArrayList<String> grid_names=new ArrayList<String>();
	/**
	 * The three lists share indexes: position i in each describes the same dish.
	 */
	ArrayList<String> grid_tagids=new ArrayList<String>();
	TextView categoryname;


    private AdView adView;

    /* Your ad unit id. Replace with your actual ad unit id. */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_items_activity);

        // Create the adView
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
        // footer_layout must be a LinearLayout in grid_items_activity, or this cast throws.
        LinearLayout layout = (LinearLayout) findViewById(R.id.footer_layout);
        layout.addView(adView);



        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);



        icon_nav_home=(ImageView)findViewById(R.id.nav_home);
		gridholder=(GridView)findViewById(R.id.maincontent);
		categoryname=(TextView)findViewById(R.id.textView1);

		categoryname.setText(Global.levelone);
		categoryname.setTypeface(null, Typeface.BOLD);
		// The category name always gets the bamini font here, while grid cells get it only when
		// lang_id is 2.
		checkfont(Level_two_Activity.this,categoryname,"bamini.ttf");
		
		icon_nav_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent(Level_two_Activity.this,MainActivity.class));
			}
		});

		icon_nav_menu=(ImageView)findViewById(R.id.nav_menu);
		icon_nav_menu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Global now holds references to these same lists, not copies, so MenuClass shows
				// the grid's items in grid order.
				Global.menulist=grid_names;
				Global.menutag=grid_tagids;
				startActivity(new Intent(Level_two_Activity.this,MenuClass.class));
			}
		});

		// Set before the menu can be opened from here, so MenuClass takes its dish branch.
		Global.act_level=2;
		dbhandle=new CookingDbHandler(Level_two_Activity.this);
		read_items();
		gridholder=(GridView)findViewById(R.id.maincontent);
		// The adapter keeps the list objects read_items has just filled.
		gridholder.setAdapter(new MyGridAdapter(this, grid_images, grid_names,grid_tagids));
		gridholder.setOnItemClickListener(this);

	}
	
	public void checkfont(Context context,TextView btn,String fontpath)
    {
    	 Typeface font = Typeface.createFromAsset(context.getAssets(), fontpath);
    	 btn.setTypeface(font);
    }
	
	/**
	 * Every detail_master row whose sk_id equals Global.m_cat_id adds its detail_thmb,
	 * detail_name_tam and detail_id, in cursor order. With no match the grid is empty. The
	 * database is closed afterwards.
	 */
	private void read_items()
    {
    	SQLiteDatabase db=dbhandle.getReadableDatabase();
		
		String query="select * from detail_master where sk_id='"+Global.m_cat_id+"'";
		
		Cursor cursor=db.rawQuery(query, null);
		if(cursor.moveToNext())
		{
			do{
				grid_images.add(cursor.getString(cursor.getColumnIndex("detail_thmb")));
				grid_names.add(cursor.getString(cursor.getColumnIndex("detail_name_tam")));
				grid_tagids.add(cursor.getString(cursor.getColumnIndex("detail_id")));
			}while(cursor.moveToNext());
		}
		cursor.close();
		db.close();
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// leveltwo and p_caption both take the Tamil name of the tapped dish.
		Global.leveltwo=grid_names.get(position);
		// The tag is the detail_id string MyGridAdapter set on this cell, parsed back to int; for
		// example, tag "7" sets d_cat_id to 7.
		Global.d_cat_id=Integer.parseInt(view.getTag().toString());
		Global.p_caption=grid_names.get(position);
		finish();
		startActivity(new Intent(Level_two_Activity.this,Detail_Activity.class));
	}
	
	@Override
	public void onBackPressed() {
		// Back finishes this screen and starts a new Level_one_Activity.
		finish();
		startActivity(new Intent(Level_two_Activity.this,Level_one_Activity.class));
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
