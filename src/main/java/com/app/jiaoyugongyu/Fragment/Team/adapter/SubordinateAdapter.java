/*
 * Feeds a list widget from one array of subordinate DataBean entries, showing each entry's
 * organization name and real name, and gives the final row its own background with no divider.
 * setResults swaps in a new array and addResults appends to the current one. Both then call
 * notifyDataSetChanged, so the list reads getCount again and rebinds rows through getView. Tapping
 * a row's Li_gengduo layout passes that entry's id to the single listener stored by
 * setOnItemClickListener. That listener is read at click time, so it needs setting before rows are
 * tapped.
 */
package com.app.jiaoyugongyu.Fragment.Team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Team.entities.subordinate_indexResult;
import com.app.jiaoyugongyu.R;

public class SubordinateAdapter extends BaseAdapter {
    private subordinate_indexResult.DataBean[] results;
    private Context mContext;
    private MyItemClickListeners mItemClickListener;
    private LayoutInflater mInflater;
    public SubordinateAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(subordinate_indexResult.DataBean[] result) {
        results = result;
        notifyDataSetChanged();
    }


    /**
     * Needs setResults to have stored a non-null array first, because results.length is read.
     * Example: 3 current entries plus 2 new ones give a 5-slot array, with the new entries at
     * indices 3 and 4 in their given order.
     */
    public void addResults(subordinate_indexResult.DataBean[] result) {
        subordinate_indexResult.DataBean[] temp = new subordinate_indexResult.DataBean[results.length + result.length];
        System.arraycopy(results, 0, temp, 0, results.length);
        for(int i=0;i<result.length;i++){
            temp[results.length+i]=result[i];
        }
        results = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array, as before the first setResults, counts as an empty list.
        return results != null ? results.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return results[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow array order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder v;
        final int i=position;
        // A fresh row is inflated and its child views are cached once in a ViewHolder tag;
        // recycled rows only fetch that tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_add_xintegral, parent, false);
            v = new ViewHolder();
            v.Tuandui_Li_zhuzijigou = convertView.findViewById(R.id.Tuandui_Li_zhuzijigou);
            v.Tuandui_view_xian =convertView.findViewById(R.id.Tuandui_view_xian);
            v.Tuandui_Tv_jigouming = convertView.findViewById(R.id.Tuandui_Tv_jigouming);
            v.Tuandui_Tv_name = convertView.findViewById(R.id.Tuandui_Tv_name);
            v.Li_gengduo = convertView.findViewById(R.id.Li_gengduo);
            convertView.setTag(v);

        } else {
            v = (ViewHolder) convertView.getTag();
        }

        v.Tuandui_Tv_jigouming.setText(results[position].getJg_name());
        v.Tuandui_Tv_name.setText(results[position].getRealname());
        // The last row hides its divider and uses the bottom background
        if(i+1==results.length){
            v.Tuandui_view_xian.setVisibility(View.GONE);
            v.Tuandui_Li_zhuzijigou.setBackgroundResource(R.drawable.tuandui_jigouxia);
        }else {
            v.Tuandui_view_xian.setVisibility(View.VISIBLE);
            v.Tuandui_Li_zhuzijigou.setBackgroundResource(R.drawable.tuandui_jigouback);

        }
        // A new listener is attached on every bind and reads the current results array at click
        // time, using the captured position.
        v.Li_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemCancel(v,results[position].getId());
            }
        });

        return convertView;
    }


    public void setOnItemClickListener(MyItemClickListeners listener) {
        mItemClickListener = listener;
    }

    public interface MyItemClickListeners {
        public void onItemCancel(View v,String id);
    }

    class ViewHolder {
        LinearLayout Li_gengduo;
        LinearLayout Tuandui_Li_zhuzijigou;
        View Tuandui_view_xian;
        TextView Tuandui_Tv_jigouming;
        TextView Tuandui_Tv_name;
    }
}
