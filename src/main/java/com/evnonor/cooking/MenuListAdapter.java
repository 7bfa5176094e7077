/*
 * Adapts Global.menulist for MenuClass. Each row is a TextView in the bamini font, tagged with the
 * Global.menutag entry at the same position, so menutag must be at least as long as menulist.
 */
package com.evnonor.cooking;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MenuListAdapter extends BaseAdapter {

	Context ctx;
	
	public MenuListAdapter(Context context)
	{
		ctx=context;
	}
	@Override
	public int getCount() {
		return Global.menulist.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convert, ViewGroup parent) {
		// A new TextView is built on every call; convert is ignored.
		TextView text=new TextView(ctx);
		text.setPadding(5,5,5,5);
		text.setTextAppearance(ctx,R.style.small_textsize_dgray);
		text.setText(Global.menulist.get(position));
		text.setTag(Global.menutag.get(position));
		checkfont(ctx,text,"bamini.ttf");
		
		return text;
	}
	
	/**
	 * Loads the font from assets each time it is called.
	 */
	public void checkfont(Context context,TextView btn,String fontpath)
    {
    	 Typeface font = Typeface.createFromAsset(context.getAssets(), fontpath);
    	 btn.setTypeface(font);
    }

}
