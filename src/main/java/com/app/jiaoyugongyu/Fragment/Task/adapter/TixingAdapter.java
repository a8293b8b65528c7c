/*
 * Shows open_class_recordResult.DataBean entries as rows with remind content and a formatted
 * creation time. setResults replaces the backing array and addResults appends to it, and both call
 * notifyDataSetChanged so the list redraws. Rows inflate item_atcivity_tixinglist once, keep their
 * two TextViews in a ViewHolder tag, and are refilled from the entry at each position they are
 * reused for.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.open_class_recordResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class TixingAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    public TixingAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Entries in display order; when it is null, getCount yields zero rows.
     */
    private open_class_recordResult.DataBean[] results;


    public void setResults(open_class_recordResult.DataBean[] result) {
        //更新数据
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Copies the existing entries into a larger array and places the incoming ones after them; for
     * example, 5 existing plus 1 new gives 6 rows, with the new one at position 5.
     */
    public void addResults(open_class_recordResult.DataBean[] result) {
        open_class_recordResult.DataBean[] temp = new open_class_recordResult.DataBean[this.results.length + result.length];
        System.arraycopy(this.results, 0, temp, 0, this.results.length);
        for (int i = 0; i < result.length; i++) {
            temp[this.results.length + i] = result[i];
        }
        this.results = temp;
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
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                (int) (MainActivity.widthPixels * 0.92),
                (int) (MainActivity.heightPixels * 0.115));
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_tixinglist, parent, false);
            ViewHolder v = new ViewHolder();
            v.Tv_content = convertView.findViewById(R.id.Tv_content);
            v.Tv_youeryuan = convertView.findViewById(R.id.Tv_youeryuan);
            convertView.setTag(v);
        }
        ViewHolder v = (ViewHolder) convertView.getTag();
        // The Tv_youeryuan view holds the ctime formatted by FileUtil.time (the single-form
        // helper, not FileUtil.times), and Tv_content holds the remind text.
        v.Tv_youeryuan.setText(FileUtil.time(results[position].getCtime()));
        v.Tv_content.setText(results[position].getRemind_content());

        return convertView;
    }

    class ViewHolder {
        TextView Tv_content, Tv_youeryuan;
    }
}
