/*
 * Feeds a list with the name of each supervise_create entry, one per row, drawn with the supervise
 * item layout. The full array comes in through setResults and later pages are appended with
 * addResults. Each of these calls asks the list to redraw, and getView reads the current array by
 * position.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.supervise_create;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class SuperviseAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing rows for the list. This is null until setResults runs, and getCount then reports an
     * empty list.
     */
    private supervise_create.DataBean[] results;

    public SuperviseAdapter( Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Stores the caller's array itself and triggers a redraw.
     */
    public void setResults(supervise_create.DataBean[] result) {
        this.results = result;
        notifyDataSetChanged();
    }

    /**
     * Makes an array of the combined length, holding the old entries first and then the new ones,
     * for example 5 plus 5 gives 10. setResults must have stored a non-null array first.
     */
    public void addResults(supervise_create.DataBean[] result) {
        supervise_create.DataBean[] results = new supervise_create.DataBean[this.results.length + result.length];
        System.arraycopy(this.results, 0, results, 0, this.results.length);
        for (int i = 0; i < result.length; i++) {
            results[this.results.length + i] = result[i];
        }
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (results != null)
            return results.length;
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        return results[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        ViewHolder mHolder = null;
        // The name view is found once per inflated view, and its holder is kept in the view's tag
        // for reuse.
        if (view == null) {
            // 根据自定义的Item布局加载布局
            view = mInflater.inflate(R.layout.item_atcivity_supervise, viewGroup, false);
            mHolder = new ViewHolder();
            mHolder.name = view.findViewById(R.id.name);

            view.setTag(mHolder);
        }
        mHolder = (ViewHolder) view.getTag();
        // The name is rebound every time, so a recycled row never keeps the name of the entry it
        // showed before.
        mHolder.name.setText(results[position].getName());
        return view;
    }

    class ViewHolder {
        TextView name;
    }
}
