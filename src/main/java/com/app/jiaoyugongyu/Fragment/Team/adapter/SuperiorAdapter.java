/*
 * Feeds a list widget from one array of superior DataBean entries, showing each entry's
 * organization name and real name, and gives the final row its own background with no divider.
 * setResults replaces the array and addResults appends to it; both call notifyDataSetChanged so
 * rows are rebound through getView. Tapping a row's Li_ipone layout passes that entry's phone
 * string to the listener stored by setOnItemClickListener. The listener is looked up at click
 * time, so it should be set before rows can be tapped.
 */
package com.app.jiaoyugongyu.Fragment.Team.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Team.entities.superior_indexResult;
import com.app.jiaoyugongyu.R;

public class SuperiorAdapter extends BaseAdapter {
    private superior_indexResult.DataBean[] results;
    private Context mContext;
    private MyItemClickListeners mItemClickListener;
    private LayoutInflater mInflater;
    public SuperiorAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(superior_indexResult.DataBean[] result) {
        results = result;
        notifyDataSetChanged();
    }


    /**
     * Requires a non-null array from an earlier setResults, since results.length is read. Example:
     * 2 current entries plus 3 new ones give 5 slots, with the new entries at indices 2 to 4.
     */
    public void addResults(superior_indexResult.DataBean[] result) {
        superior_indexResult.DataBean[] temp = new superior_indexResult.DataBean[results.length + result.length];
        System.arraycopy(results, 0, temp, 0, results.length);
        for(int i=0;i<result.length;i++){
            temp[results.length+i]=result[i];
        }
        results = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before any setResults the array is null, and the list then shows zero rows.
        return results != null ? results.length : 0;
    }

    @Override
    public Object getItem(int position) {
        return results[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an entry's id changes if the array order changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder v;
        final int i=position;
        // A row is inflated only when no recycled view is offered; its child views are cached in a
        // ViewHolder tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_add_integral, parent, false);
            v = new ViewHolder();
            v.Tuandui_Li_zhuzijigou = convertView.findViewById(R.id.Tuandui_Li_zhuzijigou);
            v.Tuandui_view_xian =convertView.findViewById(R.id.Tuandui_view_xian);
            v.Tuandui_Tv_jigouming = convertView.findViewById(R.id.Tuandui_Tv_jigouming);
            v.Tuandui_Tv_name = convertView.findViewById(R.id.Tuandui_Tv_name);
            v.Li_ipone = convertView.findViewById(R.id.Li_ipone);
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
        // The listener is attached again on each bind and takes the phone from the current array,
        // using the position captured here.
        v.Li_ipone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClickListener.onItemCancel(v,results[position].getPhone());
            }
        });

        return convertView;
    }


    public void setOnItemClickListener(MyItemClickListeners listener) {
        mItemClickListener = listener;
    }

    public interface MyItemClickListeners {
        public void onItemCancel(View v, String phone);
    }

    class ViewHolder {
        LinearLayout Li_ipone;
        LinearLayout Tuandui_Li_zhuzijigou;
        View Tuandui_view_xian;
        TextView Tuandui_Tv_jigouming;
        TextView Tuandui_Tv_name;
    }
}
