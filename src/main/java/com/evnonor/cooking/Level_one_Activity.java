/*
 * Lists the categories whose vrnv matches Global.vrnv, read from sk_master into three parallel
 * lists that MyListAdapter turns into rows. Tapping a row records the category name and parsed id
 * in Global before this screen is replaced. The menu icon shares the same lists with MenuClass
 * through Global. read_items must fill the lists before the adapter is set, since the adapter is
 * given the list objects themselves. Back replaces this screen with a new MainActivity.
 */
package com.evnonor.cooking;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * List of the categories of kind Global.vrnv. Tapping one opens Level_two_Activity.
 */
public class Level_one_Activity extends Activity implements AdapterView.OnItemClickListener {

	ListView listholder;
	ImageView icon_nav_menu;
	CookingDbHandler dbhandle;
	/**
	 * Index i of list_images, list_names and list_tagids describes the same sk_master row, in
	 * cursor order, so one list position indexes all three.
	 */
	ArrayList<String> list_images=new ArrayList<String>();
	ArrayList<String> list_names=new ArrayList<String>();
	ArrayList<String> list_tagids=new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_items_activity);

		icon_nav_menu=(ImageView)findViewById(R.id.nav_menu);
		icon_nav_menu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Global receives these same list objects, not copies.
				Global.menulist=list_names;
				Global.menutag=list_tagids;
				startActivity(new Intent(Level_one_Activity.this,MenuClass.class));
			}
		});

		// act_level 1 tells MenuClass that a tap should open a category.
		Global.act_level=1;
		dbhandle=new CookingDbHandler(Level_one_Activity.this);
		read_items();
		listholder=(ListView)findViewById(R.id.listcontent);
		listholder.setAdapter(new MyListAdapter(this, list_images, list_names, list_tagids));
		listholder.setOnItemClickListener(this);
	}

	private void read_items()
	{
		SQLiteDatabase db=dbhandle.getReadableDatabase();
		Cursor cursor=db.rawQuery("select * from sk_master where vrnv=?", new String[]{String.valueOf(Global.vrnv)});
		while(cursor.moveToNext())
		{
			list_images.add(cursor.getString(cursor.getColumnIndex("sk_thmb")));
			list_names.add(cursor.getString(cursor.getColumnIndex("sk_name_tam")));
			list_tagids.add(cursor.getString(cursor.getColumnIndex("sk_id")));
		}
		cursor.close();
		db.close();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Global.levelone=list_names.get(position);
		// The row's tag holds sk_id as text, set by MyListAdapter.
		Global.m_cat_id=Integer.parseInt(view.getTag().toString());
		// finish takes this screen off the back stack, and the test shows Level_two's back key
		// starting a fresh Level_one_Activity instead of returning here.
		finish();
		startActivity(new Intent(Level_one_Activity.this,Level_two_Activity.class));
	}

	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(Level_one_Activity.this,MainActivity.class));
	}
}
