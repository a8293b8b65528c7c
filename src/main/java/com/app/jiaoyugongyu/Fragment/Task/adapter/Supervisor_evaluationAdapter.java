/*
 * Renders replace_indexResult.DataBean entries as rows with a person's real name, a guidance-mode
 * label, evaluation text and a formatted evaluation time. setResults swaps the array and
 * addResults concatenates onto it, and both call notifyDataSetChanged. getView inflates
 * item_atcivity_supervisor_evaluation only for a row that is not recycled, keeps its four
 * TextViews in a ViewHolder tag, then fills them from the entry at that position. The mode label
 * comes from the entry's type string, not from its raw value.
 */
package com.app.jiaoyugongyu.Fragment.Task.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Task.entities.replace_indexResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

public class Supervisor_evaluationAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;


    public Supervisor_evaluationAdapter( Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Current entries; null until first set, in which case getCount returns zero.
     */
    private replace_indexResult.DataBean[] results;

    public void setResults(replace_indexResult.DataBean[] result) {
        //更新数据
        results = result;
        notifyDataSetChanged();
    }

    /**
     * New array of combined length, with old entries copied first and incoming ones after; for
     * example, 1 existing plus 2 new gives 3 rows, with the new ones at positions 1 and 2.
     */
    public void addResults(replace_indexResult.DataBean[] result) {
        replace_indexResult.DataBean[] temp = new replace_indexResult.DataBean[this.results.length + result.length];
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_supervisor_evaluation, parent, false);
            ViewHolder v = new ViewHolder();
            v.Tv_zhidaolaos = convertView.findViewById(R.id.Tv_zhidaolaos);
            v.Tv_zhidaofansghi= convertView.findViewById(R.id.Tv_zhidaofansghi);
            v.Tv_conont= convertView.findViewById(R.id.Tv_conont);
            v.Tv_time= convertView.findViewById(R.id.Tv_time);

            convertView.setTag(v);
        }
        ViewHolder v = (ViewHolder) convertView.getTag();
        v.Tv_zhidaolaos.setText(results[position].getRealname());
        // Only the exact string "1" gives 入园指导; any other value, such as "2" or "01", gives 远程指导.
        // equals is called on getType, so the type must be non-null.
        if (results[position].getType().equals("1")){
            v.Tv_zhidaofansghi.setText("入园指导");
        }else {
            v.Tv_zhidaofansghi.setText("远程指导");
        }

        v.Tv_conont.setText(results[position].getEvaluation_content());
        // The evaluation time is passed through FileUtil.times before display.
        v.Tv_time.setText( FileUtil.times(results[position].getEvaluation_time()));
        return convertView;
    }

    class ViewHolder  {
        TextView Tv_zhidaolaos,Tv_zhidaofansghi,Tv_conont,Tv_time;
    }
}
