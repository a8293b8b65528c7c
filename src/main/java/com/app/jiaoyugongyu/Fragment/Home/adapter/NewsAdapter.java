/*
 * Lists Notice_searchsResult.DataBean notices, each row showing a time, title, content and a dot
 * that is visible only while the notice is unread. setResults replaces the array and addResults
 * appends to it, both calling notifyDataSetChanged. Rows are inflated from
 * item_atcivity_notice_search and their views cached in a ViewHolder tag for reuse. Tapping
 * Li_Go_check opens MessagedetailsActivity with the notice id and type and mtype both set to "2".
 */
package com.app.jiaoyugongyu.Fragment.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.Activity.MessagedetailsActivity;
import com.app.jiaoyugongyu.Fragment.Home.entities.Notice_searchsResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class NewsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setResults is called; getCount yields 0 in that case.
     */
    private Notice_searchsResult.DataBean[] results;

    public NewsAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(Notice_searchsResult.DataBean[] result) {
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Grows the list at its end and expects results to be non-null already. Holding 6 and adding 4
     * builds a 10-slot array with the new notices at indexes 6 to 9.
     */
    public void addResults(Notice_searchsResult.DataBean[] result) {
        Notice_searchsResult.DataBean[] temp = new Notice_searchsResult.DataBean[results.length + result.length];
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
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams param = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        final ViewHolder v;
        // Only a missing convertView triggers inflation; a reused row brings its holder in its
        // tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_notice_search, parent, false);
            v = new ViewHolder();
            v.Li_Go_check = convertView.findViewById(R.id.Li_Go_check);
            v.Tv_time = convertView.findViewById(R.id.Tv_time);
            v.Tv_title = convertView.findViewById(R.id.Tv_title);
            v.Tv_content = convertView.findViewById(R.id.Tv_content);
            v.Im_red_dian = convertView.findViewById(R.id.Im_red_dian);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        // TextUtils.isEmpty treats both null and "" as empty, so FileUtil.times only receives a
        // non-empty Ctime; a recycled row of a notice without one shows no time.
        if (!TextUtils.isEmpty(results[position].getCtime())) {
            v.Tv_time.setText(FileUtil.times(results[position].getCtime()));
        } else {
            v.Tv_time.setText("");
        }
        v.Tv_content.setText(results[position].getContent());
        v.Tv_title.setText(results[position].getTitle());
        // Whether_view "0" shows the dot; any other value hides it with GONE, which also removes
        // the space it takes in the row.
        if (results[position].getWhether_view().equals("0")) {
            v.Im_red_dian.setVisibility(View.VISIBLE);
        } else {
            v.Im_red_dian.setVisibility(View.GONE);
        }
        // A fresh listener is bound each time, so a recycled row opens the notice at its current
        // position; results is read when the tap happens, not when the row is bound.
        v.Li_Go_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MessagedetailsActivity.class);
                intent.putExtra("notice_id", results[position].getId());
                // Both extras are "2" here, against "1" in MessagelistAdapter, marking a launch
                // from this list.
                intent.putExtra("type", "2");
                intent.putExtra("mtype", "2");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Cached views of one row, looked up once when the row is inflated.
     */
    class ViewHolder {
        TextView Tv_content;
        TextView Tv_time;
        TextView Tv_title;
        LinearLayout Li_Go_check;
        ImageView Im_red_dian;
    }

}
