/*
 * Backs a list view with an array of FangshiResult.DataBean entries and shows each entry's name in
 * the row layout's single TextView. Callers replace the array with setResults or append to it with
 * addResults, and both call notifyDataSetChanged so the list asks getCount and getView again. Each
 * row is inflated once, and its TextView is kept in a ViewHolder stored as the view's tag, so a
 * recycled row only needs its text reset.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.FangshiResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class PingjiaFangshiAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    public PingjiaFangshiAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Rows in display order; while this is null, getCount reports zero rows.
     */
    private FangshiResult.DataBean[] results;

    public void setResults(FangshiResult.DataBean[] result) {
        //更新数据
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Builds a new array sized to the old length plus the incoming length, copies the old entries
     * to the front and the new ones after them; for example, 3 existing plus 2 new gives 5 rows,
     * with the new ones at positions 3 and 4.
     */
    public void addResults(FangshiResult.DataBean[] result) {
        FangshiResult.DataBean[] temp = new FangshiResult.DataBean[this.results.length + result.length];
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
            convertView = mInflater.inflate(R.layout.item_atcivity_supervise, parent, false);
            ViewHolder v = new ViewHolder();
            v.name = convertView.findViewById(R.id.name);
            convertView.setTag(v);
        }
        // Reached on both the fresh and the recycled path, so the tag set above is always present
        // here.
        ViewHolder v = (ViewHolder) convertView.getTag();
        v.name.setText(results[position].getName());
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }
}
