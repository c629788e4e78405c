package com.quabetix.LettersArabicSong;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Binds each tile's picture into gridphoto_item. MainActivity sets the column count and the item
 * height once the grid's width is known; until then the column count is 0.
 */
public class GridAdapter_Activity extends ArrayAdapter<GridItem_Activity> {

	private int mLayoutResourceId;
	private int mNumColumns, mItemHeight;

	public GridAdapter_Activity(Context context, int layoutResourceId,
			ArrayList<GridItem_Activity> data) {
		super(context, layoutResourceId, data);
		mLayoutResourceId = layoutResourceId;
	}

	public int getNumColumns() {
		return mNumColumns;
	}

	public void setNumColumns(int numColumns) {
		mNumColumns = numColumns;
	}

	public void setItemHeight(int height) {
		mItemHeight = height;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = (ImageView) LayoutInflater.from(getContext()).inflate(
					mLayoutResourceId, parent, false);
		}
		// Before setItemHeight, the tile keeps the height its layout gives.
		if (mItemHeight > 0) {
			image.setLayoutParams(new GridView.LayoutParams(
					GridView.LayoutParams.MATCH_PARENT, mItemHeight));
		}
		image.setImageBitmap(getItem(position).getImage());
		return image;
	}
}
