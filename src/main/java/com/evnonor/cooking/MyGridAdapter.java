/*
 * Builds the grid cells for Level_two_Activity from three parallel lists held by reference. Each
 * cell shows a drawable whose name is built from the tag id, plus the dish name. It also carries
 * the tag id, so the click handler can read it back.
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

public class MyGridAdapter extends BaseAdapter {

	Context ctx;
	LayoutInflater inflate;
	ArrayList <String> gridimages=new ArrayList<String>();
	ArrayList <String> gridnames=new ArrayList<String>();
	ArrayList <String> gridtagids=new ArrayList<String>();
	
	public MyGridAdapter(Context context,ArrayList <String> images,ArrayList <String> names,ArrayList <String> tagids)
	{
		ctx=context;
		gridimages=images;
		gridnames=names;
		gridtagids=tagids;
	}
	
	@Override
	public int getCount() {
		// The count follows the images list, so the names and tag ids lists must be at least that
		// long.
		return gridimages.size();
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
		// A fresh view is inflated on every call; convertView is not reused.
		inflate = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v=inflate.inflate(R.layout.grid_inflate, null);
        ImageView image=(ImageView)v.findViewById(R.id.thmb_icon);
        TextView name=(TextView)v.findViewById(R.id.thmb_name);
        // The drawable is looked up by name: tag id "12" looks for item_12 in this package's
        // drawables, and getIdentifier returns 0 when no such resource exists.
        image.setImageResource(ctx.getResources().getIdentifier("item_"+gridtagids.get(position), "drawable", "com.evnonor.cooking"));
        name.setText(gridnames.get(position));
        if(Global.lang_id==2)
        checkfont(ctx,name,"bamini.ttf");
        // This tag is what onItemClick in Level_two_Activity parses as the dish id.
        v.setTag(gridtagids.get(position));
        return v;
	}
	
	public void checkfont(Context context,TextView btn,String fontpath)
    {
    	 Typeface font = Typeface.createFromAsset(context.getAssets(), fontpath);
    	 btn.setTypeface(font);
    }

}
