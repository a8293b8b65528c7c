/*
 * Backs a list view with rows that each show the name of one HomeTargetResult.DataBean. setResults
 * swaps in a whole array and addResults grows it at the end, each then calling
 * notifyDataSetChanged to refresh the list. Rows come from item_atcivity_supervise and keep their
 * name TextView in a ViewHolder tag, so a recycled row is only rebound, never inflated again.
 */
package com.app.jiaoyugongyu.Fragment.Home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.entities.HomeTargetResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class HomeNameAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null before the first setResults; getCount then returns 0 rather than failing on the length.
     */
    private HomeTargetResult.DataBean[] results;

    public HomeNameAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(HomeTargetResult.DataBean[] result) {
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Concatenates old and new arrays into a fresh one and needs results to be set already.
     * Holding 4 and adding 3 gives a 7-slot array with the added beans at indexes 4 to 6.
     */
    public void addResults(HomeTargetResult.DataBean[] result) {
        HomeTargetResult.DataBean[] temp = new HomeTargetResult.DataBean[results.length + result.length];
        System.arraycopy(results, 0, temp, 0, results.length);
        for (int i = 0; i < result.length; i++) {
            temp[results.length + i] = result[i];
        }
        results = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return results != null ? results.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return results[position];
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids are valid only for the array currently held.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams param = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        final ViewHolder v;
        // Inflation and lookup happen only for brand-new rows; reused rows fetch the cached holder
        // from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_supervise, parent, false);
            v = new ViewHolder();
            v.name = convertView.findViewById(R.id.name);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        // Set on every bind so a reused row never shows a name from its previous position.
        v.name.setText(results[position].getName());
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }

}
