/*
 * Installs the database on each launch through CookingDbHandler, closing the handler straight
 * after. Both buttons go through open_level_one, with kind 1 for veg or 2 for non-veg.
 */
package com.evnonor.cooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Launcher and home screen: installs the recipe database, then offers veg or non-veg, which sets
 * Global.vrnv and opens Level_one_Activity.
 */
public class MainActivity extends Activity {

	Button veg,non_veg;
	CookingDbHandler dbhandle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		dbhandle=new CookingDbHandler(MainActivity.this);
		dbhandle.createDataBase();
		dbhandle.close();

		veg=(Button)findViewById(R.id.veg);
		non_veg=(Button)findViewById(R.id.non_veg);
		veg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				open_level_one(1);
			}
		});
		non_veg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				open_level_one(2);
			}
		});
	}

	private void open_level_one(int kind)
	{
		Global.vrnv=kind;
		// The launcher finishes itself, so backing out of the category list relies on
		// Level_one_Activity starting a new MainActivity.
		finish();
		startActivity(new Intent(MainActivity.this,Level_one_Activity.class));
	}
}
