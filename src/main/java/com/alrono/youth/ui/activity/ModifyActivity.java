/*
 * Lets the user change their nickname. The name field starts from the "name" extra, and a text
 * watcher copies every edit back into name. The save button strips spaces from it and sends it to
 * the server with the shared token. On an accepted update the activity posts an event asking for
 * the user info to be reloaded, shows the server message and closes; otherwise it shows the
 * message and stays open.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyActivity extends EvenBusBaseActivity {
    private TextView titleContent;
    private TextView text_save;
    /**
     * Holds the current nickname: first the passed extra, then whatever the text watcher last
     * copied from edit_name.
     */
    private String name="";
    private EditText edit_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleContent= (TextView)findViewById(R.id.title_content);
        titleContent.setText("修改昵称");
        text_save=(TextView)findViewById(R.id.text_save);
        edit_name=(EditText)findViewById(R.id.edit_name);
        // Shows whatever name holds when initView runs: the empty default, or the extra if
        // getBundleExtras has already stored it.
        edit_name.setText(name);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        name=extras.getString("name");
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                finish();
            }
        });

        text_save.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // A null name does nothing. Only the plain space character is removed, so " my
                // name " is sent as "myname". The stripped value goes back into name but not into
                // edit_name, and a name made only of spaces becomes empty and shows the prompt
                // instead of being sent.
                if(name!=null){
                    name=name.replace(" ","");
                    if(name.length()>0){
                        updateName(AppConstants.tokenUser,name);
                    }else {
                        ToastUtil.makeText(getApplicationContext(),"请输入用户名",true);
                    }
                }
            }
        });

        edit_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, keeping name in step with the field before save reads it.
                name=s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The token and new nickname go only in the parameter map. A network failure does nothing,
     * leaving the screen open with no message.
     */
    public void updateName(String token,String nickName) {
        HashMap<String, String> parameterMap = new HashMap<>();
        parameterMap.put("token", token);
        parameterMap.put("nickName", nickName);
        Call<ResponseBody> call= Network.builder().create(RequestApi.class).updateUserName(parameterMap);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (getApplicationContext() != null) {
                        JSONObject job =Network.JxResponse(response);
                        if(Network.JxResponseValuesIsEffective(job)){
                            // The event goes out before finish so that screens showing the user
                            // info can reload it.
                            EventBus.getDefault().post(new PostEvent("",MessageTag.shouldGetUserInfo));
                            ToastUtil.makeText(getApplicationContext(),job.getString("msg"),true);
                            finish();
                        }else{
                            ToastUtil.makeText(getApplicationContext(),job.getString("msg"),true);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }
}
