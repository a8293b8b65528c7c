/*
 * Task tab screen: a fragment with seven entry rows, each starting its own task activity.
 * newInstance hands out one shared instance, creating it under a lock on first use, and onDestroy
 * clears it so the next call builds a new fragment. onCreateView inflates fragments_task.
 * onViewCreated then sets the title, hides the back button and registers the fragment as click
 * listener for every row. onClick maps each row's id to the activity it starts, and the approval
 * row opens Agent_managementActivity.
 */
package com.app.jiaoyugongyu.Fragment.Task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaoyugongyu.Fragment.Home.HomeFragments;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Agent_managementActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.AuthorizationlistActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.CourselistActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisethnewsupervisorActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervision_RecordActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.SupervisorActivity;
import com.app.jiaoyugongyu.Fragment.Task.Activity.Supervisor_evaluationActivity;
import com.app.jiaoyugongyu.R;

public class TaskFragment extends Fragment implements View.OnClickListener {

    /**
     * Shared instance read and set by newInstance and set back to null in onDestroy; being static,
     * it is kept across screens until then.
     */
    private static TaskFragment instance = null;

    private LinearLayout all_backs;
    private TextView all_header;

    private LinearLayout Task_Li_Approvalofapplications;
    private LinearLayout Task_Li_Supervisethnewsupervisor;
    private LinearLayout Task_Li_Authorizationlist;
    private LinearLayout Task_Li_Courselist;
    private LinearLayout Task_Li_Supervisor;
    private LinearLayout Task_Li_Supervisor_evaluation;
    private LinearLayout Task_Li_Supervision_Record;

    /**
     * Empty public constructor: the framework needs it to recreate the fragment, for example after
     * the process is restored.
     */
    public TaskFragment() {
    }


    /**
     * Double-checked creation: the second null test inside the lock stops two threads that both
     * saw null from each building a fragment. The lock object is HomeFragments.class. The
     * fragment is let go when the screen that holds it is destroyed.
     */
    public static TaskFragment newInstance() {
        if (instance == null) {
            synchronized (HomeFragments.class) {
                if (instance == null) {
                    instance = new TaskFragment();
                }
            }
        }
        return instance;
    }

    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(R.layout.fragments_task, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this reset newInstance would keep returning a fragment that has already been
        // destroyed.
        instance = null;
    }

    /**
     * Silences lint's view-cast check for the findViewById assignments below.
     */
    @SuppressLint("WrongViewCast")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        all_header = view.findViewById(R.id.all_header);
        all_header.setText("任务");

        all_backs = view.findViewById(R.id.all_backs);
        // INVISIBLE rather than GONE keeps the button's space in the header, so the title stays
        // where it is on screens that show the back button.
        all_backs.setVisibility(View.INVISIBLE);

        // All seven rows register this fragment as their listener, and onClick tells them apart by
        // view id.
        Task_Li_Supervisethnewsupervisor = view.findViewById(R.id.Task_Li_Supervisethnewsupervisor);
        Task_Li_Supervisethnewsupervisor.setOnClickListener(this);

        Task_Li_Authorizationlist = view.findViewById(R.id.Task_Li_Authorizationlist);
        Task_Li_Authorizationlist.setOnClickListener(this);

        Task_Li_Courselist = view.findViewById(R.id.Task_Li_Courselist);
        Task_Li_Courselist.setOnClickListener(this);

        Task_Li_Supervisor = view.findViewById(R.id.Task_Li_Supervisor);
        Task_Li_Supervisor.setOnClickListener(this);

        Task_Li_Supervisor_evaluation = view.findViewById(R.id.Task_Li_Supervisor_evaluation);
        Task_Li_Supervisor_evaluation.setOnClickListener(this);

        Task_Li_Supervision_Record = view.findViewById(R.id.Task_Li_Supervision_Record);
        Task_Li_Supervision_Record.setOnClickListener(this);

        Task_Li_Approvalofapplications = view.findViewById(R.id.Task_Li_Approvalofapplications);
        Task_Li_Approvalofapplications.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each case builds an explicit Intent from getActivity(); a click with an id not listed
        // here does nothing.
        switch (v.getId()) {
            case R.id.Task_Li_Supervisethnewsupervisor: //新督导
                Intent intent = new Intent(getActivity(), SupervisethnewsupervisorActivity.class);
                startActivity(intent);
                break;
            case R.id.Task_Li_Authorizationlist: //授权列表
                Intent intent1 = new Intent(getActivity(), AuthorizationlistActivity.class);
                startActivity(intent1);
                break;
            case R.id.Task_Li_Courselist:  //课程列表
                Intent intent2 = new Intent(getActivity(), CourselistActivity.class);
                startActivity(intent2);
                break;
            case R.id.Task_Li_Supervisor: //督导列表
                Intent intent3 = new Intent(getActivity(), SupervisorActivity.class);
                startActivity(intent3);
                break;
            case R.id.Task_Li_Supervisor_evaluation: //督导评价
                Intent intent4 = new Intent(getActivity(), Supervisor_evaluationActivity.class);
                startActivity(intent4);
                break;
            case R.id.Task_Li_Supervision_Record: //督导记录
                Intent intent5 = new Intent(getActivity(), Supervision_RecordActivity.class);
                startActivity(intent5);
                break;
            // The approval row opens Agent_managementActivity, the two-page pager screen, not the
            // list activity with the agree and refuse buttons.
            case R.id.Task_Li_Approvalofapplications: //审批申请
                Intent intent6 = new Intent(getActivity(), Agent_managementActivity.class);
                startActivity(intent6);
                break;
        }
    }
}
