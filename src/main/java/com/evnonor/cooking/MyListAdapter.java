/*
 * Builds list rows from three parallel lists held by reference. Each row shows a drawable named by
 * its images entry and the name text. When lang_id is 2 the name gets the bamini font. The row
 * view carries its tag id from the tagids list.
 */
package com.evnonor.cooking;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyListAdapter extends BaseAdapter {

	Context ctx;
	LayoutInflater infl;
	ArrayList <String> rslt_imags=new ArrayList<String>();
	ArrayList <String> rslt_names=new ArrayList<String>();
	ArrayList <String> rslt_tagids=new ArrayList<String>();
	
	public MyListAdapter(Context context,ArrayList <String> images,ArrayList <String> names,ArrayList <String> tagids)
	{
		ctx=context;
		rslt_imags=images;
		rslt_names=names;
		rslt_tagids=tagids;
	}

	@Override
	public int getCount() {
		// The count follows the names list, so the images and tag ids lists must be at least that
		// long.
		return rslt_names.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		infl = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh view is inflated on every call; convertView is not reused.
        View v=infl.inflate(R.layout.list_inflate, null);
        ImageView image=(ImageView)v.findViewById(R.id.list_thmb);
        TextView name=(TextView)v.findViewById(R.id.list_name);
        // Here the images entry itself is the drawable name; for example "soup" looks for the
        // drawable soup, and getIdentifier returns 0 if none exists.
        image.setImageResource(ctx.getResources().getIdentifier(rslt_imags.get(position), "drawable", "com.evnonor.cooking"));
        name.setText(rslt_names.get(position));
        if(Global.lang_id==2)
        checkfont(ctx,name,"bamini.ttf");
        // The tag holds this entry's string from tagids at the same position.
        v.setTag(rslt_tagids.get(position));
        return v;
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
