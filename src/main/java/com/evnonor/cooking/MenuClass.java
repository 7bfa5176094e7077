/*
 * Shows Global.menulist as a list and turns a pick into a new screen. Global.act_level decides
 * what a pick means: at 1 the tapped tag becomes m_cat_id and Level_two_Activity opens; at any
 * other value it becomes d_cat_id and Detail_Activity opens.
 */
package com.evnonor.cooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class MenuClass extends Activity implements AdapterView.OnItemClickListener {

	ListView list;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menupage);
		
		list=(ListView)findViewById(R.id.listviewmenu);
		list.setAdapter(new MenuListAdapter(MenuClass.this));
		list.setOnItemClickListener(this);
	}
	
	
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The parsed tag is the Global.menutag entry set by MenuListAdapter, so it must be a
		// decimal integer string.
		if(Global.act_level==1)
		{
			finish();
			Global.m_cat_id=Integer.parseInt(view.getTag().toString());	
			Global.levelone=Global.menulist.get(position);
			startActivity(new Intent(MenuClass.this,Level_two_Activity.class));
		}
		else
		{
			finish();
			Global.d_cat_id=Integer.parseInt(view.getTag().toString());
			Global.p_caption=Global.menulist.get(position);
			startActivity(new Intent(MenuClass.this,Detail_Activity.class));
		}

	}

	
}
