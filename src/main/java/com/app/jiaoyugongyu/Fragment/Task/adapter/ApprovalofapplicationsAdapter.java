/*
 * Feeds a list with approval requests, one row per request, showing the type and applicant name,
 * the reason and the formatted creation time, with an agree button and a refuse button. The owner
 * passes in a full array with setResults and appends further pages with addResults. getView reads
 * whatever array is current, by position. Button taps go out through the listener given to
 * setOnItemClickListener, carrying the request id as a string, so that listener has to be set
 * before any row can be tapped.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class ApprovalofapplicationsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing rows for the list. This stays null until setResults runs, and getCount reports zero
     * rows while it is null.
     */
    private approve_indexResult.DataBean[] results;
    private int key;

    public ApprovalofapplicationsAdapter(Context mContext, int key) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.key = key;
    }

    /**
     * Swaps in the caller's array as it is and asks the list to redraw.
     */
    public void setResults(approve_indexResult.DataBean[] result, int key) {
        this.results = result;
        notifyDataSetChanged();
        this.key = key;
    }

    /**
     * Builds an array sized old length plus new length, with the old rows first and the new ones
     * after. For example, 10 held and 5 added give 15 rows, with the new ones at indexes 10 to 14.
     * This reads this.results.length, so setResults must already have stored a non-null array.
     */
    public void addResults(approve_indexResult.DataBean[] result, int key) {
        approve_indexResult.DataBean[] results = new approve_indexResult.DataBean[this.results.length + result.length];
        System.arraycopy(this.results, 0, results, 0, this.results.length);
        for (int i = 0; i < result.length; i++) {
            results[this.results.length + i] = result[i];
        }
        this.results = results;
        this.key = key;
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
        ViewHolder mHolder = null;
        // A recycled row already holds its ViewHolder in its tag, so the findViewById lookups run
        // once per inflated view.
        if (view == null) {
            // 根据自定义的Item布局加载布局
            view = mInflater.inflate(R.layout.item_atcivity_approvalofapplications, viewGroup, false);
            mHolder = new ViewHolder();
            mHolder.Tv_jiji = view.findViewById(R.id.Tv_jiji);
            mHolder.Tv_content = view.findViewById(R.id.Tv_content);
            mHolder.Tv_time = view.findViewById(R.id.Tv_time);
            mHolder.Li_tongyi = view.findViewById(R.id.Li_tongyi);
            mHolder.Li_jujue = view.findViewById(R.id.Li_jujue);
            view.setTag(mHolder);
        }
        mHolder = (ViewHolder) view.getTag();
        mHolder.Tv_jiji.setText(results[position].getType() + "：" + results[position].getRealname());
        mHolder.Tv_content.setText(results[position].getReason());
        mHolder.Tv_time.setText(FileUtil.times(results[position].getCtime()));
        // The listeners are set again on every bind, so a recycled row reports the row now at this
        // position. results is read only when the tap happens, so after setResults the id comes
        // from the new array.
        mHolder.Li_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Concatenating with "" turns the id into the String that the listener expects.
                mItemClickListener.onItemAgree(view, "" + results[position].getId());
            }
        });
        mHolder.Li_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemRefuse(view, "" + results[position].getId());
            }
        });
        return view;
    }

    class ViewHolder {
        TextView Tv_jiji;
        TextView Tv_content;
        TextView Tv_time;
        LinearLayout Li_tongyi;
        LinearLayout Li_jujue;

    }

    private MyItemClickListeners mItemClickListener;

    public interface MyItemClickListeners {
        public void onItemRefuse(View view, String id);

        void onItemAgree(View view, String id);
    }

    public void setOnItemClickListener(MyItemClickListeners listener) {
        this.mItemClickListener = listener;
    }

}
