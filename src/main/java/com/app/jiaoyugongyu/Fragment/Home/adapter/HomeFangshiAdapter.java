/*
 * Feeds a list view with one row per HomefangshiResult.DataBean, each row showing only that bean's
 * name. The backing array is replaced by setResults and lengthened by addResults, and both call
 * notifyDataSetChanged so the attached list redraws. getView inflates item_atcivity_supervise only
 * when no recycled view is offered, caching the name TextView in a ViewHolder tag so reused rows
 * skip findViewById.
 */
package com.app.jiaoyugongyu.Fragment.Home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.entities.HomefangshiResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class HomeFangshiAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Stays null until setResults is called; getCount reports 0 in that state, so the list shows
     * no rows.
     */
    private HomefangshiResult.DataBean[] results;

    public HomeFangshiAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(HomefangshiResult.DataBean[] result) {
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Appends a further batch after the current items, so results must already be non-null. With 3
     * items held and 2 passed, temp gets 5 slots: the old items keep indexes 0 to 2 and the new
     * ones fill 3 and 4.
     */
    public void addResults(HomefangshiResult.DataBean[] result) {
        HomefangshiResult.DataBean[] temp = new HomefangshiResult.DataBean[results.length + result.length];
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
        // The id is just the index, so it changes meaning whenever setResults swaps the array.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams param = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        final ViewHolder v;
        // A null convertView means no row is available for reuse, so the layout is inflated and
        // its holder attached as the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_supervise, parent, false);
            v = new ViewHolder();
            v.name = convertView.findViewById(R.id.name);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        // Rebinding every call overwrites the name left by whichever position this recycled row
        // showed before.
        v.name.setText(results[position].getName());
        return convertView;
    }

    class ViewHolder {
        TextView name;
    }

}
