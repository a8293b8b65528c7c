/*
 * Feeds a list with approval requests and shows how far each one has got, with no buttons on the
 * rows. Each row shows the approval node, the type and applicant, an outcome label, the time, the
 * reason and a status label. Data arrives through setResults and addResults, which work the same
 * way as in the pending-request adapter. getView works out both labels from the request's status
 * and sl_status strings.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.approve_indexResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class ApprovalofapplicationsAdapters extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Backing rows for the list. This is null until setResults runs, and getCount shows that as an
     * empty list.
     */
    private approve_indexResult.DataBean[] results;
    private int key;

    public ApprovalofapplicationsAdapters(Context mContext, int key) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.key = key;
    }

    public void setResults(approve_indexResult.DataBean[] result, int key) {
        this.results = result;
        notifyDataSetChanged();
        this.key = key;
    }

    /**
     * Appends after the held rows, for example 8 held plus 4 new give 12. It needs setResults to
     * have stored a non-null array first.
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));
        ViewHolder mHolder = null;
        // The holder caches the six text views once per inflated view. Later binds reuse it
        // through the tag.
        if (view == null) {
            // 根据自定义的Item布局加载布局
            view = mInflater.inflate(R.layout.item_atcivity_approved, viewGroup, false);
            mHolder = new ViewHolder();
            mHolder.Tv_type = view.findViewById(R.id.Tv_type);
            mHolder.Tv_sl_status = view.findViewById(R.id.Tv_sl_status);
            mHolder.Tv_time = view.findViewById(R.id.Tv_time);
            mHolder.Tv_content = view.findViewById(R.id.Tv_content);
            mHolder.Tv_status = view.findViewById(R.id.Tv_status);
            mHolder.jiedian = view.findViewById(R.id.jiedian);

            view.setTag(mHolder);
        }
        mHolder = (ViewHolder) view.getTag();
        // The node text is prefixed with a fixed label and then the request's current audit node.
        mHolder.jiedian.setText("审批节点："+results[position].getDq_audit_node());
        mHolder.Tv_type.setText(results[position].getType() + "：" + results[position].getRealname());
        // getSl_status() and getStatus() must not be null, because equals is called on them. The
        // first test reads sl_status and the second reads status. An sl_status of "1" wins over
        // everything else; a row with neither outcome shows none, also when recycled.
        if (results[position].getSl_status().equals("1")) {
            mHolder.Tv_sl_status.setText(Html.fromHtml("<font color=#18DE7A>已同意</font>"));
        } else if (results[position].getStatus().equals("2")) {
            mHolder.Tv_sl_status.setText(Html.fromHtml("<font color=#ff0000>已拒绝</font>"));
        } else {
            mHolder.Tv_sl_status.setText("");
        }
        mHolder.Tv_time.setText(FileUtil.times(results[position].getCtime()));
        mHolder.Tv_content.setText(results[position].getReason());

        // The branches test different fields, in this order. status "0" is checked first, so that
        // row shows 审核中 even when sl_status is "1" or "2". With status "3" and sl_status "2" the
        // row shows 已驳回. With status "3" and sl_status "1" it shows 审批终结 in orange.
        if (results[position].getStatus().equals("0")) {
            mHolder.Tv_status.setText("审核中");
        } else if (results[position].getSl_status().equals("2")) {
            mHolder.Tv_status.setText("已驳回");
        } else if (results[position].getSl_status().equals("1")) {
            mHolder.Tv_status.setText(Html.fromHtml("<font color=#FFB142>审批终结</font>"));
        } else {
            // Clearing the text means a recycled row does not keep the status label of the request
            // it showed before.
            mHolder.Tv_status.setText("");
        }
        return view;
    }

    class ViewHolder {
        TextView Tv_type;
        TextView Tv_sl_status;
        TextView Tv_time;
        TextView Tv_content;
        TextView Tv_status;
        TextView jiedian;
    }

}
