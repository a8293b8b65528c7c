/*
 * Shows a list of notice_listResult.DataBean notices, each row giving a category label from the
 * type code, the ctime passed through FileUtil.time, the title and a coloured read or unread
 * label. The array is replaced by setResults and extended by addResults, each followed by
 * notifyDataSetChanged. Tapping a row's Li_Go_check area starts MessagedetailsActivity with the
 * notice id and the extras type and mtype, both "1". Views are recycled through a ViewHolder kept
 * as the row tag, so every bind must reset each field it shows.
 */
package com.app.jiaoyugongyu.Fragment.Home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.Activity.MessagedetailsActivity;
import com.app.jiaoyugongyu.Fragment.Home.entities.notice_listResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class MessagelistAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setResults runs; getCount returns 0 then, so getView is never asked for a row.
     */
    private notice_listResult.DataBean[] results;

    public MessagelistAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(notice_listResult.DataBean[] result) {
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Adds a batch after the items already shown; setResults must have run first. Holding 10 and
     * adding 5 yields 15, with the new notices at indexes 10 to 14.
     */
    public void addResults(notice_listResult.DataBean[] result) {
        notice_listResult.DataBean[] temp = new notice_listResult.DataBean[results.length + result.length];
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
        // Position doubles as the id, valid only for the current array.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams param = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        final ViewHolder v;
        // New rows are inflated from item_atcivity_sessage and their six views cached; recycled
        // rows reuse that holder.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_sessage, parent, false);
            v = new ViewHolder();
            v.Li_Go_check = convertView.findViewById(R.id.Li_Go_check);
            v.Li_Historical_news = convertView.findViewById(R.id.Li_Historical_news);
            v.Tv_type = convertView.findViewById(R.id.Tv_type);
            v.Tv_time = convertView.findViewById(R.id.Tv_time);
            v.Tv_title = convertView.findViewById(R.id.Tv_title);
            v.Tv_whether_view = convertView.findViewById(R.id.Tv_whether_view);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        Log.e("打印", position + "");
        // The type arrives as a string code and is compared by content; codes 1, 2 and 3 each
        // select one of three fixed category labels.
        if (results[position].getType().equals("1")) {
            v.Tv_type.setText("站内消息");
        } else if (results[position].getType().equals("2")) {
            v.Tv_type.setText("业务通知");
        } else if (results[position].getType().equals("3")) {
            v.Tv_type.setText("自动提醒");
        }
        v.Tv_time.setText(FileUtil.time(results[position].getCtime()));
        v.Tv_title.setText(results[position].getTitle());
        // "0" marks the notice unread and shows the unread label in color_FD3D3E; any other value,
        // "1" included, shows the read label in color_FF5EDC34. Both text and colour are reset on
        // every bind because rows are reused.
        if (results[position].getWhether_view().equals("0")) {
            v.Tv_whether_view.setText("未读");
            v.Tv_whether_view.setTextColor(mContext.getResources().getColor(R.color.color_FD3D3E));
        } else {
            v.Tv_whether_view.setText("已读");
            v.Tv_whether_view.setTextColor(mContext.getResources().getColor(R.color.color_FF5EDC34));
        }
        // Each bind sets a new listener, replacing the one from the row's previous position. The
        // listener reads results at click time, so the id comes from whatever array the adapter
        // holds when the row is tapped.
        v.Li_Go_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MessagedetailsActivity.class);
                intent.putExtra("notice_id", results[position].getId());
                // NewsAdapter sends "2" for both type and mtype, so these two extras are what tell
                // the two lists' launches apart in the intent.
                intent.putExtra("type", "1");
                intent.putExtra("mtype", "1");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the views found once per inflated row, so binding never calls findViewById again.
     */
    class ViewHolder {
        TextView Tv_type;
        TextView Tv_time;
        TextView Tv_title;
        LinearLayout Li_Go_check;
        TextView Tv_whether_view;
        LinearLayout Li_Historical_news;
    }

}
