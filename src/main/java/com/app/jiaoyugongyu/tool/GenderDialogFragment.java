/*
 * Single-choice sex picker. It pre-checks the row whose code matches the "Gender_id" argument, and
 * a tap passes that row's code to GenderUtils.Gender and closes.
 */
package com.app.jiaoyugongyu.tool;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.My.wigth.GenderUtils;
import com.app.jiaoyugongyu.R;

/**
 * Sex picker: 男 is "1", 女 "0", 保密 "2". The current code comes as "Gender_id".
 */
public class GenderDialogFragment extends DialogFragment {
    /**
     * NAMES and CODES are parallel arrays. Row i shows NAMES[i] and stands for CODES[i], so the
     * two must keep the same length and order.
     */
    private static final String[] NAMES = {"男", "女", "保密"};
    private static final String[] CODES = {"1", "0", "2"};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choice, container, false);
        ((TextView) view.findViewById(R.id.Dialog_Tv_title)).setText("性别");
        view.findViewById(R.id.Dialog_Cb_default).setVisibility(View.GONE);
        // No arguments, or no "Gender_id", leaves current null, and then no row is pre-checked.
        String current = getArguments() == null ? null : getArguments().getString("Gender_id");
        ListView Dialog_Lv_list = view.findViewById(R.id.Dialog_Lv_list);
        Dialog_Lv_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        Dialog_Lv_list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, NAMES));
        // A code that is not in CODES also leaves every row unchecked. Each code appears once, so
        // at most one row gets checked.
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(current)) {
                Dialog_Lv_list.setItemChecked(i, true);
            }
        }
        Dialog_Lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The adapter lists NAMES in array order, so the row position indexes CODES
                // directly. For example, row 1 (女) sends "0".
                GenderUtils.Gender(CODES[position]);
                dismiss();
            }
        });
        // Cancel closes without calling GenderUtils, so the old value stays.
        view.findViewById(R.id.Dialog_Bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
