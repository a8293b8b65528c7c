/*
 * Shows a list dialog for switching the signed-in identity between organisations, fed from the
 * static HomeFragments.change_zuzhi_listResult. Each row is the organisation name plus a marker
 * when its id equals default_jianzhi_id in the Login preferences, and another when its defaults
 * flag is "1". Tapping a row closes the dialog, then passes that row's id and the checkbox state
 * to CallBackUtils.changeZuzhi. The cancel button only closes.
 */
package com.app.jiaoyugongyu.tool;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.Fragment.Home.entities.Change_zuzhi_listResult;
import com.app.jiaoyugongyu.Fragment.Home.wigth.CallBackUtils;
import com.app.jiaoyugongyu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's organisations from HomeFragments.change_zuzhi_listResult, marking the current
 * one; a pick hands its id, and "1" when it is to become the default, to CallBackUtils.
 */
public class ShenfenzhuanhuanDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choice, container, false);
        ((TextView) view.findViewById(R.id.Dialog_Tv_title)).setText("切换身份");
        final CheckBox Dialog_Cb_default = view.findViewById(R.id.Dialog_Cb_default);
        // A missing result or missing data becomes an empty array, so the loop and the click
        // handler work on zero rows instead of throwing.
        final Change_zuzhi_listResult.DataBean[] data = HomeFragments.change_zuzhi_listResult == null || HomeFragments.change_zuzhi_listResult.data == null
                ? new Change_zuzhi_listResult.DataBean[0] : HomeFragments.change_zuzhi_listResult.data;
        // Null when no id is stored; equals(null) is false, so no row is then marked current.
        String current = getActivity().getSharedPreferences("Login", Context.MODE_PRIVATE).getString("default_jianzhi_id", null);
        List<String> names = new ArrayList<>();
        for (Change_zuzhi_listResult.DataBean bean : data) {
            // A bean whose id equals current and whose defaults is "1" gets both markers, in that
            // order. Writing "1".equals(...) keeps a null defaults value from throwing.
            names.add(bean.getJg_name() + (bean.getId().equals(current) ? "（当前）" : "") + ("1".equals(bean.getDefaults()) ? "（默认）" : ""));
        }
        ListView Dialog_Lv_list = view.findViewById(R.id.Dialog_Lv_list);
        Dialog_Lv_list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        Dialog_Lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                dismiss();
                // position can index data directly because names was built from data in the same
                // order, one entry per bean. The checkbox is read at tap time, so it reflects
                // whatever the user set before choosing.
                CallBackUtils.changeZuzhi(data[position].getId(), Dialog_Cb_default.isChecked() ? "1" : "0");
            }
        });
        view.findViewById(R.id.Dialog_Bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
