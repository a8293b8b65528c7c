/*
 * Binds income records to list rows, showing each record's amount with a plus sign, a label chosen
 * by its type, a name and a time formatted by FileUtil. Rows are replaced through setResults or
 * appended through addResults, and the activity picks between them by page number.
 */
package com.app.jiaoyugongyu.Fragment.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.tool.FileUtil;

//---------------督导收益---------------
public class TransactiondetailsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private incomeResult.DataBean[] results;

    public TransactiondetailsAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(incomeResult.DataBean[] result){
        this.results = result;
        notifyDataSetChanged();
    }

    public void addResults(incomeResult.DataBean[] result){
        // Appends by copying into a new array sized for both; results must be non-null already,
        // which holds after a first setResults with a non-null array.
        incomeResult.DataBean[] temp = new incomeResult.DataBean[results.length+result.length];
        System.arraycopy(results, 0, temp, 0, results.length);
        for(int i=0;i<result.length;i++){
            temp[results.length+i] = result[i];
        }
        this.results = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list shows nothing until data arrives.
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
    public View getView(int position, View convertView, ViewGroup parent) {

        AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) (MainActivity.widthPixels * 0.92), (int) (MainActivity.heightPixels * 0.115));

        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.item_atcivity_supervision, parent, false);
            ViewHolder v  = new ViewHolder();
            v.Tv_mai = convertView.findViewById(R.id.Tv_mai);
            v.Tv_sq = convertView.findViewById(R.id.Tv_sq);
            v.Tv_name = convertView.findViewById(R.id.Tv_name);
            v.Tv_time = convertView.findViewById(R.id.Tv_time);

            convertView.setTag(v);
        }
        // Every field is set on each call, since the view may be a recycled row still showing
        // another record.
        ViewHolder v = (ViewHolder)convertView.getTag();
        // Prefixes the amount with a plus, e.g. an income of 12.5 shows "+12.5".
        v.Tv_mai.setText("+"+results[position].getIncome()+"");
        // Type 1 shows "授权"; any other value shows "派师".
        if (results[position].getType() == 1){
            v.Tv_sq.setText("授权");
        }else{
            v.Tv_sq.setText("派师");
        }

        v.Tv_name.setText(results[position].getKc_name());
        v.Tv_time.setText(FileUtil.time(results[position].getBy_time()));

        return convertView;
    }
    class ViewHolder{

        private TextView Tv_mai;
        private TextView Tv_sq;
        private TextView Tv_name;
        private TextView Tv_time;
    }
}
