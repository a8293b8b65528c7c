/*
 * Shows news_dudaoshiResult.DataBean entries, each row giving a phone, a remind value and a name,
 * plus two tappable TextViews. setResults swaps the array and addResults extends it, and each
 * calls notifyDataSetChanged. A tap on Tv_tixing goes, with its row position, to the
 * MyItemClickListener registered through setOnItemClickListener, so the owner must register one
 * before rows can be tapped. A tap on Tv_jilu needs no owner: it starts TixingJiluActivity for
 * that entry's id.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.Activity.TixingJiluActivity;
import com.app.jiaoyugongyu.Fragment.Task.entities.news_dudaoshiResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class SupervisethenewsupervisorAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;

    public SupervisethenewsupervisorAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Receives Tv_tixing taps with the row position; set through setOnItemClickListener, and a
     * later call replaces it.
     */
    private MyItemClickListener mItemClickListener;
    private news_dudaoshiResult.DataBean[] results;


    public void setResults(news_dudaoshiResult.DataBean[] result) {
        //更新数据
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Appends by copying into a fresh array of combined length, with old entries first; for
     * example, 4 existing plus 3 new gives 7 rows, and the new ones land at positions 4 to 6, so
     * positions already shown keep their entries.
     */
    public void addResults(news_dudaoshiResult.DataBean[] result) {
        news_dudaoshiResult.DataBean[] temp = new news_dudaoshiResult.DataBean[this.results.length + result.length];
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
        // Only a row the list did not hand back for reuse is inflated; its five TextViews are
        // looked up once and kept in the ViewHolder tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_supervisethenewsupervisor, parent, false);
            ViewHolder v = new ViewHolder();
            v.Tv_ipone = convertView.findViewById(R.id.Tv_ipone);
            v.Tv_shifou = convertView.findViewById(R.id.Tv_shifou);
            v.Tv_name = convertView.findViewById(R.id.Tv_name);
            v.Tv_tixing = convertView.findViewById(R.id.Tv_tixing);
            v.Tv_jilu = convertView.findViewById(R.id.Tv_jilu);
            convertView.setTag(v);
        }
        ViewHolder v = (ViewHolder) convertView.getTag();
        v.Tv_ipone.setText(results[position].getPhone());
        v.Tv_shifou.setText(results[position].getRemind_num());
        v.Tv_name.setText(results[position].getName());

        // Both listeners are set again on every getView call, because a recycled row still carries
        // listeners bound to the position it showed before; each new one captures this call's
        // final position.
        v.Tv_tixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemCancel(v, position);
            }
        });

        v.Tv_jilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry's id goes under "getid", the string "3" under "type" and an API path
                // under "url"; the activity is started from mContext, the context given to the
                // constructor.
                Intent intent=new Intent(mContext,TixingJiluActivity.class);
                intent.putExtra("getid",results[position].getId());
                intent.putExtra("type","3");
                intent.putExtra("url","api/task/news_dudaoshi_record");
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView Tv_ipone,Tv_shifou,Tv_name,Tv_tixing,Tv_jilu;

    }


    public void setOnItemClickListener(MyItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Callback for Tv_tixing taps; position is the row index into the current results array.
     */
    public interface MyItemClickListener {
        void onItemCancel(View v, int position);
    }
}
