/*
 * Lists SupervisionRecordResult.DataBean entries as rows that show a target name, content text and
 * a formatted time. setResults replaces the array and addResults appends to it, and each calls
 * notifyDataSetChanged so the list rebuilds its rows. getView inflates
 * item_atcivity_supervision_record only when no recycled row is supplied, keeps its three
 * TextViews in a ViewHolder tag, then fills them from the entry at the given position.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.SupervisionRecordResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class Supervision_RecordAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    public Supervision_RecordAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Backing rows; a null array makes getCount return zero, so the list is empty before the first
     * setResults.
     */
    private SupervisionRecordResult.DataBean[] results;

    public void setResults(SupervisionRecordResult.DataBean[] result) {
        //更新数据
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Concatenates into a new array, with existing rows first and incoming rows after; for
     * example, 2 existing plus 5 new gives 7 rows, with the new ones at positions 2 to 6.
     */
    public void addResults(SupervisionRecordResult.DataBean[] result) {
        SupervisionRecordResult.DataBean[] temp = new SupervisionRecordResult.DataBean[this.results.length + result.length];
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
            convertView = mInflater.inflate(R.layout.item_atcivity_supervision_record, parent, false);
            ViewHolder v = new ViewHolder();
            v.Tv_name = convertView.findViewById(R.id.Tv_name);
            v.Tv_text = convertView.findViewById(R.id.Tv_text);
            v.Tv_time = convertView.findViewById(R.id.Tv_time);
            convertView.setTag(v);
        }
        // Every branch reaches this point with a tagged view, so the ViewHolder cast has a holder
        // to read.
        ViewHolder v = (ViewHolder) convertView.getTag();
        v.Tv_name.setText(results[position].getTarget_name());
        v.Tv_text.setText(results[position].getDd_content());
        // The raw getDd_time value is passed through FileUtil.times before it is shown, not
        // displayed as it is.
        v.Tv_time.setText(FileUtil.times(results[position].getDd_time()));


        return convertView;
    }

    class ViewHolder {
        TextView Tv_name , Tv_text, Tv_time;

    }

}
