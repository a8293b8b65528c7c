/*
 * Binds ranking entries to list rows, one row per array element, showing each entry's name and
 * total income. The first three positions show an image in place of the rank text. Every other
 * position shows its rank as position plus one, and the final position gets its own background.
 * Data comes in through setResults, which replaces the array, or addResults, which appends to it;
 * both refresh the list.
 */
package com.app.jiaoyugongyu.Fragment.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.MainActivity;
import com.app.jiaoyugongyu.R;

public class RankingAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private rankingResult.DataBean[] results;

    public RankingAdapter(Context context){
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setResults(rankingResult.DataBean[] result){
        // Keeps the given array reference as the list's contents.
        this.results = result;
        notifyDataSetChanged();
    }

    public void addResults(rankingResult.DataBean[] result){
        // Builds a new array of both lengths and copies old rows first, e.g. 10 held and 5 new
        // give 15 with the new ones at indices 10 to 14; results must already be non-null, so
        // setResults has to come first.
        rankingResult.DataBean[] temp = new rankingResult.DataBean[results.length+result.length];
        System.arraycopy(results, 0, temp, 0, results.length);
        for(int i=0;i<result.length;i++){
            temp[results.length+i] = result[i];
        }
        this.results = temp;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as empty, so the list can be attached before any data is set.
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

        // Views are inflated and looked up once per row view; the holder kept in the tag lets
        // recycled views skip findViewById.
        if(convertView == null) {
            convertView = mInflater.inflate(R.layout.item_monthly_ranking, parent, false);
            ViewHolder v  = new ViewHolder();
            v.Tuandui_Tv_jigouming = convertView.findViewById(R.id.Tuandui_Tv_jigouming);
            v.Tuandui_Tv_name = convertView.findViewById(R.id.Tuandui_Tv_name);
            v.Tuandui_Tv_sy = convertView.findViewById(R.id.Tuandui_Tv_sy);
            v.Li_back = convertView.findViewById(R.id.Li_back);
            v.Im_paipai = convertView.findViewById(R.id.Im_paipai);

            convertView.setTag(v);
        }

        ViewHolder v = (ViewHolder)convertView.getTag();

        v.Tuandui_Tv_name.setText(results[position].getRealname());
        v.Tuandui_Tv_sy.setText(results[position].getTotal_income());
        // Both branches set a background because recycled row views keep the previous one; after
        // an append, the former last row is rebound with the ordinary background.
        if (position == results.length -1){
            v.Li_back.setBackgroundResource(R.drawable.tuandui_jigouxia);
        }else{
            v.Li_back.setBackgroundResource(R.drawable.tuandui_jigouback);
        }

        // Each branch sets both visibilities, since a recycled row may come from a different rank;
        // without that, a top-three image could stay on a later row.
        if (position == 0){
            v.Im_paipai.setVisibility(View.VISIBLE);
            v.Tuandui_Tv_jigouming.setVisibility(View.GONE);
            v.Im_paipai.setBackgroundResource(R.mipmap.jinpai);
        }else if (position == 1){
            v.Im_paipai.setVisibility(View.VISIBLE);
            v.Tuandui_Tv_jigouming.setVisibility(View.GONE);
            v.Im_paipai.setBackgroundResource(R.mipmap.yinpai);
        }else if (position == 2){
            v.Im_paipai.setVisibility(View.VISIBLE);
            v.Tuandui_Tv_jigouming.setVisibility(View.GONE);
            v.Im_paipai.setBackgroundResource(R.mipmap.tongpai);
        }else{
            v.Im_paipai.setVisibility(View.GONE);
            v.Tuandui_Tv_jigouming.setVisibility(View.VISIBLE);
            // Rank shown is one-based, e.g. position 3 shows "4".
            v.Tuandui_Tv_jigouming.setText((position+1)+"");
        }

        return convertView;
    }
    class ViewHolder{
        private TextView Tuandui_Tv_jigouming;
        private TextView Tuandui_Tv_name;
        private TextView Tuandui_Tv_sy;
        private LinearLayout Li_back;
        private ImageView Im_paipai;
    }
}
