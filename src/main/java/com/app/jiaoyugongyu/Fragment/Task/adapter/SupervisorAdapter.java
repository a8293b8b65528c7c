/*
 * Drives a list whose rows inflate item_atcivity_supervisor and expose one LinearLayout,
 * Bao_Li_button, as a tap target. A tap is passed on as the row position to the
 * OnItemClickListener set with setOnItemClickListener, and no entry data is written into the row.
 * A TransactionResult.ReturndataBean.ArylistBean array is held here: setResults replaces it,
 * addResults extends it, and getItem reads from it by position.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.app.jiaoyugongyu.Fragment.My.entities.TransactionResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class SupervisorAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;

    public SupervisorAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    private TransactionResult.ReturndataBean.ArylistBean[] results;

    public void setResults(TransactionResult.ReturndataBean.ArylistBean[] result) {
        //更新数据
        results = result;
        notifyDataSetChanged();
    }

    /**
     * Grows the array by copying: old entries first, then the new ones; for example, 6 existing
     * plus 4 new gives 10 entries, with the new ones at positions 6 to 9. notifyDataSetChanged
     * then tells the list to redraw.
     */
    public void addResults(TransactionResult.ReturndataBean.ArylistBean[] result) {
        TransactionResult.ReturndataBean.ArylistBean[] temp = new TransactionResult.ReturndataBean.ArylistBean[this.results.length + result.length];
        System.arraycopy(this.results, 0, temp, 0, this.results.length);
        for (int i = 0; i < result.length; i++) {
            temp[this.results.length + i] = result[i];
        }
        this.results = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return results[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Optional receiver for taps on Bao_Li_button; while it is null, taps do nothing.
     */
    private OnItemClickListener listener;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                (int) (MainActivity.widthPixels * 0.92),
                (int) (MainActivity.heightPixels * 0.115));
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_supervisor, parent, false);
            ViewHolder v = new ViewHolder();
            v.Bao_Li_button = convertView.findViewById(R.id.Bao_Li_button);
            convertView.setTag(v);
        }
        ViewHolder v = (ViewHolder) convertView.getTag();
        // Set again on every getView call, so a recycled row reports the position it shows now,
        // not the one it was first built for.
        v.Bao_Li_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        LinearLayout Bao_Li_button;
    }
    /**
     * Registers or replaces the tap receiver; it can be set before or after rows are drawn,
     * because each click reads the field when it happens.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // 定义一个回调接口
    public interface OnItemClickListener {
        /**
         * Receives the row index of the tapped Bao_Li_button.
         */
        void onItemClick(int position);
    }
}
