/*
 * Lets the signed-in user view and edit a profile. BindView loads id and token from the "Login"
 * preferences and requests user_index; its answer fills the text fields, gender label, avatar and
 * the values kept for saving. Gender comes back through the CallGender callback registered in
 * onCreate, and a new avatar through onActivityResult, which stores it as a base64 data URI in
 * Avatar_to_save. The header button checks the phone number and sends everything to user_edit,
 * whose answer is shown in an alert and, on success, stores the returned avatar in preferences.
 */
package com.app.jiaoyugongyu.Fragment.My.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.jiaoyugongyu.Fragment.My.contract.Mine_customer;
import com.app.jiaoyugongyu.Fragment.My.entities.User_indexResult;
import com.app.jiaoyugongyu.Fragment.My.entities.incomeResult;
import com.app.jiaoyugongyu.Fragment.My.entities.rankingResult;
import com.app.jiaoyugongyu.Fragment.My.entities.sign_outResult;
import com.app.jiaoyugongyu.Fragment.My.entities.updateResult;
import com.app.jiaoyugongyu.Fragment.My.entities.user_editResult;
import com.app.jiaoyugongyu.Fragment.My.presenter.Mine_control;
import com.app.jiaoyugongyu.Fragment.My.wigth.CallGender;
import com.app.jiaoyugongyu.Fragment.My.wigth.GenderUtils;
import com.app.jiaoyugongyu.R;
import com.app.jiaoyugongyu.app.UrlManager;
import com.app.jiaoyugongyu.http.base.BaseAppCompatActivity;
import com.app.jiaoyugongyu.tool.Base64Util;
import com.app.jiaoyugongyu.tool.FileUtil;
import com.app.jiaoyugongyu.tool.GenderDialogFragment;
import com.app.jiaoyugongyu.tool.PhotoUtil;
import com.app.jiaoyugongyu.ui.StatusBarUtil;
import com.jzoom.alert.Alert;
import com.squareup.picasso.Picasso;

public class Personal_informationActivity extends BaseAppCompatActivity<Mine_control> implements View.OnClickListener, Mine_customer.CView,CallGender {
    private LinearLayout Personal_Li_Avatar,Personal_Li_gender,all_backs;
    private TextView Personal_Li_name,all_header,all_blank;
    private EditText Personal_Li_age,Personal_Li_ipone,Personal_Li_cs,Personal_Li_jj,Personal_Li_yx;
    private FileUtil fileUtil;
    /**
     * Gender_id is the sex code "0", "1" or "2" from the server or the gender dialog and is sent
     * as is on save; it stays null until user_index or the dialog sets it.
     */
    private String id,token,Gender_id;
    /**
     * Avatar_to_save holds the avatar value sent on save. It is either the server
     * path from user_index or a base64 data URI from a newly picked photo.
     */
    private String Avatar_to_save= "",Avatar="",Personal_profile="",Phone="",Email="",Realname="";
    private ImageView roundImageView;
    private TextView Personal_Tv_gender_name;
    private PhotoUtil photoUtil;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        // Registers this screen so GenderUtils can deliver the chosen value to Gender.
        GenderUtils.setCallBack(this);
        if (Build.VERSION.SDK_INT >=23) {
            StatusBarUtil.setStatusBarMode(Personal_informationActivity.this, true, R.color.color_ffffff);
        }
        BindView();
    }

    private void BindView(){
        fileUtil = new FileUtil();
        Personal_Tv_gender_name = findViewById(R.id.Personal_Tv_gender_name);
        Personal_Li_gender = findViewById(R.id.Personal_Li_gender);
        Personal_Li_gender.setOnClickListener(this);
        SharedPreferences  preferences= getSharedPreferences("Login", MODE_PRIVATE);
        id = preferences.getString("Id",null);
        token = preferences.getString("token",null);
        Personal_Li_jj = findViewById(R.id.Personal_Li_jj);
        Personal_Li_ipone = findViewById(R.id.Personal_Li_ipone);
        Personal_Li_cs = findViewById(R.id.Personal_Li_cs);
        Personal_Li_age = findViewById(R.id.Personal_Li_age);
        Personal_Li_name = findViewById(R.id.Personal_Li_name);
        Personal_Li_yx = findViewById(R.id.Personal_Li_yx);
        all_backs = findViewById(R.id.all_backs);
        all_backs.setOnClickListener(this);
        all_header = findViewById(R.id.all_header);
        all_header.setText("个人资料");
        all_blank = findViewById(R.id.all_blank);
        all_blank.setOnClickListener(this);
        all_blank.setVisibility(View.VISIBLE);
        Personal_Li_Avatar = findViewById(R.id.Personal_Li_Avatar);
        Personal_Li_Avatar.setOnClickListener(this);
        roundImageView = findViewById(R.id.roundImageView);
        // Sent after every view is bound, since the user_index answer writes into them.
        getPresenter().user_index(this,id,token,FileUtil.sign("user_index"));
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Personal_Li_gender:
                GenderDialogFragment genderDialogFragment = new GenderDialogFragment();
                genderDialogFragment.setCancelable(true);
                Bundle bundle_shenfen = new Bundle();
                // The current Gender_id goes to the dialog under the key "Gender_id".
                bundle_shenfen.putString("Gender_id",Gender_id);
                genderDialogFragment.setArguments(bundle_shenfen);
                genderDialogFragment.show(getSupportFragmentManager(), "GenderDialogFragment");
                break;
            case R.id.Personal_Li_Avatar:  //头像
                // The new PhotoUtil is kept in photoUtil so onActivityResult can read the picked
                // file's path from it.
                photoUtil = new PhotoUtil(Personal_informationActivity.this);
                break;
            case R.id.all_backs:
                finish();
                break;
            case R.id.all_blank:
                // Values are trimmed, so a phone made only of spaces counts as empty.
                Personal_profile = Personal_Li_jj.getText().toString().trim();
                Phone = Personal_Li_ipone.getText().toString().trim();
                Email = Personal_Li_yx.getText().toString().trim();
                Realname = Personal_Li_name.getText().toString().trim();
                // The phone must be exactly 11 characters after trimming: an empty one gets the
                // empty-number message, while 10 or 12 characters get the invalid-number message.
                if(Phone.equals("")){
                    Toast.makeText(Personal_informationActivity.this,"电话不可为空！",Toast.LENGTH_SHORT).show();
                }else if(Phone.length()>11){
                    Toast.makeText(Personal_informationActivity.this,"请输入正确的电话！",Toast.LENGTH_SHORT).show();
                }else if(Phone.length()<11){
                    Toast.makeText(Personal_informationActivity.this,"请输入正确的电话！",Toast.LENGTH_SHORT).show();
                }else{
                    // Avatar_to_save is the server path unless a new photo was picked, in which
                    // case it is a data URI.
                    getPresenter().user_edit(this,Gender_id,id,Avatar_to_save,Phone,Email,
                            Personal_profile,token,FileUtil.sign("user_edit"));
                }
                break;
        }
    }

    //照片回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (photoUtil == null) {
            // This screen was made anew while the camera or album was open.
            photoUtil = new PhotoUtil(this, false);
        }
        // Only RESULT_OK changes the avatar; a cancelled camera or album leaves Avatar_to_save and
        // the image as they were.
        if(requestCode == PhotoUtil.CAMERA){
            if(resultCode == RESULT_OK){//调用相机的回调
                // The camera path is read from the returned Intent, while the album path below
                // comes from photoUtil alone.
                String cameraPath = photoUtil.getCameraPath(data);
                //显示缩略图
                Bitmap bitmap = PhotoUtil.readBitmapAutoSize(cameraPath);
                // The bitmap is encoded as base64 and prefixed, so the server receives a data URI
                // instead of a file path.
                Avatar_to_save = "data:image/png;base64," + Base64Util.bitmapToBase64(bitmap);
                roundImageView.setImageBitmap(bitmap);
            }
        }else if(PhotoUtil.ALBUM ==requestCode){
            if(resultCode == RESULT_OK){//调用相册的回调
                String photoPath = photoUtil.getPhotoPath();
                //显示缩略图
                Bitmap bitmap = PhotoUtil.readBitmapAutoSize(photoPath);
                Avatar_to_save = "data:image/png;base64," + Base64Util.bitmapToBase64(bitmap);
                roundImageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void user_index(User_indexResult toObj) {
        if (toObj != null) {
            if (fileUtil.checkCode(Personal_informationActivity.this, toObj.getReturn_code())) {
                // The avatar path is relative to BASE_URL; the current drawable serves as
                // placeholder, so the old image stays until the new one loads.
                Picasso.with(this).load(UrlManager.BASE_URL+toObj.getData().getAvatar()).placeholder(roundImageView.getDrawable()).into(roundImageView);
                // Keeping the server path means a save without a new photo sends back the same
                // avatar.
                Avatar_to_save = toObj.getData().getAvatar();
                Personal_profile = toObj.getData().getPersonal_profile();
                Phone = toObj.getData().getPhone();
                Email = toObj.getData().getEmail();
                Realname = toObj.getData().getRealname();
                Personal_Li_jj.setText(toObj.getData().getPersonal_profile());
                Personal_Li_ipone.setText(toObj.getData().getPhone());
                Personal_Li_yx.setText(toObj.getData().getEmail());
                Personal_Li_name.setText(toObj.getData().getRealname());
                Gender_id = toObj.getData().getSex();
                // Codes map to labels "1" 男, "2" 保密, "0" 女; any other code leaves the label as it
                // was.
                if(toObj.getData().getSex().equals("1")){
                    Personal_Tv_gender_name.setText("男");
                }else if(toObj.getData().getSex().equals("2")){
                    Personal_Tv_gender_name.setText("保密");
                }else if(toObj.getData().getSex().equals("0")){
                    Personal_Tv_gender_name.setText("女");
                }
            }
        }
    }

    @Override
    public void user_edit(user_editResult toObj) {
        if (toObj != null) {
            // checkCodes also gets the message; either way the server's msg is shown in an alert
            // whose button does nothing.
            if (fileUtil.checkCodes(Personal_informationActivity.this, toObj.getReturn_code(), toObj.getMsg())) {
                Alert.AlertListener alertListener = new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                    }
                };
                Alert.alert(this, toObj.getMsg(), alertListener);
                // On success the avatar returned by the server is written to the "Login"
                // preferences under "avatar"; apply writes it in the background.
                getSharedPreferences("Login", MODE_PRIVATE).edit()
                        .putString("avatar",toObj.getData().getAvatar()).apply();
            } else {
                Alert.AlertListener alertListener = new Alert.AlertListener() {
                    @Override
                    public void onAlert(int buttonId) {
                    }
                };
                Alert.alert(this, toObj.getMsg(), alertListener);
            }
        }
    }

    /**
     * Required by Mine_customer.CView; this screen uses only user_index and user_edit.
     */
    @Override
    public void ranking(rankingResult toObj) {

    }

    @Override
    public void income(incomeResult toObj) {

    }

    @Override
    public void update(updateResult toObj) {

    }

    @Override
    public void sign_out(sign_outResult toObj) {

    }

    @Override
    public void Gender(String jd_id) {
        // Stores the dialog's choice for the next save and shows its label with the same mapping
        // as user_index.
        Gender_id = jd_id;
        if(jd_id.equals("1")){
            Personal_Tv_gender_name.setText("男");
        }else if(jd_id.equals("2")){
            Personal_Tv_gender_name.setText("保密");
        }else if(jd_id.equals("0")){
            Personal_Tv_gender_name.setText("女");
        }
    }
}
