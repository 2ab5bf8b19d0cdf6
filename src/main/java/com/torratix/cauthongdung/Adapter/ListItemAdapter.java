/*
 * Binds each ItemDTO in a list to a row that shows its English and Vietnamese text. The
 * constructor keeps the context, the row layout and the list. getView reuses a recycled row when
 * the list view offers one and inflates the layout only when it does not.
 */
package com.torratix.cauthongdung.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.torratix.cauthongdung.DTO.ItemDTO;
import com.torratix.cauthongdung.R;

import java.util.ArrayList;

public class ListItemAdapter extends ArrayAdapter<ItemDTO>{
	private Context mContext;
	private int mResource;
	private ArrayList<ItemDTO> mObjects;
	public ListItemAdapter(Context context, int resource, ArrayList<ItemDTO> objects) {
		super(context, resource, objects);
		mContext = context;
		mResource=resource;
		this.mObjects=objects;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already holds both text views, so only their text has to be replaced.
		// Inflating a new row for every position would rebuild views on each scroll.
		View v = convertView;
        if (v == null) {
            LayoutInflater layout = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //I am inflating the XML file here
            v = layout.inflate(mResource, null);

        }
		TextView tvEng = v.findViewById(R.id.tv_item_eng);
		TextView tvViet = v.findViewById(R.id.tv_item_viet);
        // The position is looked up in the list given to the constructor.
        ItemDTO item = mObjects.get(position);
        tvEng.setText(item.getmTxtEng());
        tvViet.setText(item.getmTxtViet());
		return v;
		
	}
}
