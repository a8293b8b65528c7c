/*
 * Backs a list with ten rows that use the approved-item layout and show no data. getView only
 * inflates a view or reuses one, and returns it without binding any fields. setResults and
 * addResults store an array of transaction entries, and only getItem reads that array.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.app.jiaoyugongyu.Fragment.My.entities.TransactionResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class ApprovedAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Entries read only by getItem and addResults. Nothing here draws them on screen.
     */
    private TransactionResult.ReturndataBean.ArylistBean[] results;

    public ApprovedAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setResults(TransactionResult.ReturndataBean.ArylistBean[] result) {
        this.results = result;
        notifyDataSetChanged();
    }

    /**
     * Concatenates the held entries with the new ones into a fresh array. It needs setResults to
     * have stored a non-null array first.
     */
    public void addResults(TransactionResult.ReturndataBean.ArylistBean[] result) {
        TransactionResult.ReturndataBean.ArylistBean[] results = new TransactionResult.ReturndataBean.ArylistBean[this.results.length + result.length];
        System.arraycopy(this.results, 0, results, 0, this.results.length);
        for (int i = 0; i < result.length; i++) {
            results[this.results.length + i] = result[i];
        }
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
            // The count is fixed at 10 and does not depend on results. Calling getItem for any of
            // those positions reads results, so it needs an array holding at least ten entries.
            return 10;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        ViewHolder mHolder = null;
        // Inflation happens only for a new view. A recycled view comes back with its holder tag
        // already set.
        if (view == null) {
            // 根据自定义的Item布局加载布局
            view = mInflater.inflate(R.layout.item_atcivity_approved, viewGroup, false);
            mHolder = new ViewHolder();

            view.setTag(mHolder);
        }
        mHolder = (ViewHolder) view.getTag();
        return view;
    }

    /**
     * The holder has no fields, so its tag only marks a view as inflated.
     */
    class ViewHolder {

    }

}
