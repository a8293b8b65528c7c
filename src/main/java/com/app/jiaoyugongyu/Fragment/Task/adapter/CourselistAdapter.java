/*
 * Feeds a list of open-class reminder entries, each row showing the institution name, paishi_sum
 * twice and tixing_sum. Data comes in through setResults and addResults. The cancel control passes
 * the row position to the listener given to setOnItemClickListener. The record control starts
 * TixingJiluActivity with the row id, type "1" and the open-class record endpoint, which is the
 * same screen AuthorizationlistAdapter opens with type "2".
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
import com.app.jiaoyugongyu.Fragment.Task.entities.remind_class_openResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class CourselistAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing rows for the list. This is null until setResults runs, and getCount then reports
     * zero.
     */
    private remind_class_openResult.DataBean[] results;

    public CourselistAdapter(Context mContext) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
    }

    public void setResults(remind_class_openResult.DataBean[] result) {
        this.results = result;
        notifyDataSetChanged();
    }

    /**
     * Copies the held entries, then the new ones, into an array of the combined length, for
     * example 3 plus 7 gives 10. setResults must have stored a non-null array first.
     */
    public void addResults(remind_class_openResult.DataBean[] result) {
        remind_class_openResult.DataBean[] results = new remind_class_openResult.DataBean[this.results.length + result.length];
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

    /**
     * position is final because the two click handlers created below capture it.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        ViewHolder mHolder = null;
        // The view lookups run only when a view is inflated. A recycled view brings its holder
        // back through the tag.
        if (view == null) {
            // 根据自定义的Item布局加载布局
            view = mInflater.inflate(R.layout.item_atcivity_courselist, viewGroup, false);
            mHolder = new ViewHolder();
            mHolder.Tv_youeryuan = view.findViewById(R.id.Tv_youeryuan);
            mHolder.Tv_ketang = view.findViewById(R.id.Tv_ketang);
            mHolder.Tv_ketang_cishu = view.findViewById(R.id.Tv_ketang_cishu);
            mHolder.Tv_cishu = view.findViewById(R.id.Tv_cishu);
            mHolder.Tv_Qtixing = view.findViewById(R.id.Tv_Qtixing);
            mHolder.Tv_Ktixing = view.findViewById(R.id.Tv_Ktixing);
            view.setTag(mHolder);
        }
        mHolder = (ViewHolder) view.getTag();
        mHolder.Tv_youeryuan.setText(results[position].getJg_name());
        mHolder.Tv_ketang.setText(results[position].getPaishi_sum());
        // Tv_ketang and Tv_ketang_cishu are both filled from paishi_sum.
        mHolder.Tv_ketang_cishu.setText(results[position].getPaishi_sum());
        mHolder.Tv_cishu.setText(results[position].getTixing_sum());
        // The handlers are replaced on every bind, so a recycled row acts on its current position
        // and not on the one it was first built for.
        mHolder.Tv_Qtixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the position is passed on. The listener must resolve the entry itself and
                // must be set before any tap.
                mItemClickListener.onItemCancel(view, position);
            }
        });
        mHolder.Tv_Ktixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read from the array that is current when the tap happens. The "getid",
                // "type" and "url" extras use the same keys as the authorization list, with type
                // "1" and the open-class path.
                Intent intent = new Intent(mContext, TixingJiluActivity.class);
                intent.putExtra("getid", results[position].getId());
                intent.putExtra("type", "1");
                intent.putExtra("url", "api/task/open_class_record");
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView Tv_youeryuan;
        TextView Tv_ketang;
        TextView Tv_ketang_cishu;
        TextView Tv_cishu;
        TextView Tv_Qtixing;
        TextView Tv_Ktixing;

    }

    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        public void onItemCancel(View view, int k);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
