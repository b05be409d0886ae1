/*
 * Shows one member's note and lets the viewer like or unlike it. onCreate loads the note using the
 * id from the extras and fills in the title, author, like count, time, avatar and an image grid.
 * The loaded note is kept in currentUserNoteBean, which both the like button and the photo event
 * handler read. A like toggle changes the local flag and count only after the server reports
 * success. Sticky events on the main thread open a paged image dialog at a chosen index, or close
 * it.
 */
package com.alrono.youth.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.adapter.NotePhotoCourseVideoPlayGrideViewAdapter;
import com.alrono.youth.adapter.RecycleViewCardViewAdpter;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.CourseVideoPlayNoteListBean;
import com.alrono.youth.entity.CurrentUserNoteBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.DialogAdapterAdvertisement;
import com.alrono.youth.utils.ToastUtilDailog;
import com.alrono.youth.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;

public class LookMemberNoteActivity extends EvenBusBaseActivity {

    private TextView titleContent;
    private ImageView image_admire, image_head;
    private GridView gridview_index;
    private LinearLayoutCompat line_dz;
    private TextView text_username, text_agnumber, text_time, text_title;
    /**
     * Null until getNoteById answers; every handler that touches note data depends on it being
     * set.
     */
    private CurrentUserNoteBean currentUserNoteBean;
    private String noteId;
    /**
     * Kept so that a later shouldDismissDialog event can close the image dialog opened in onEvent.
     */
    Dialog dialogAdv;
    /**
     * Grid items converted from the note's files; each successful load appends to it.
     */
    List<CourseVideoPlayNoteListBean.DataBean.FilesBean> meumList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_member_note);
        ViewUtils.setStatusBarHeight(this,R.id.view_parent);
        initView();
        onClickEvent();
        // Loaded after the listeners are attached; the like button's guard covers taps that arrive
        // before the response.
        getCurrentUserNoteValues();
    }


    @Override
    protected void initView() {
        super.initView();
        titleContent = findViewById(R.id.title_content);
        titleContent.setText("查看笔记");
        image_admire = findViewById(R.id.image_admire);
        image_head = findViewById(R.id.image_head);
        gridview_index = findViewById(R.id.gridview_index);
        line_dz=findViewById(R.id.line_dz);
        text_username = findViewById(R.id.text_username);
        text_agnumber = findViewById(R.id.text_agnumber);
        text_time = findViewById(R.id.text_time);
        text_title = findViewById(R.id.text_title);
        meumList=new ArrayList<>();
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Used both as the lookup id for getNoteById and as the note id sent when the like is
        // toggled.
        noteId = extras.getString("noteId");
    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        line_dz.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                // Ignores taps until the note has loaded, because the toggle's callback reads and
                // updates currentUserNoteBean.getData().
                if (currentUserNoteBean == null || currentUserNoteBean.getData() == null) {
                    return;
                }
                // AppConstants.UserId is sent as the id of the user who likes the note.
                changedzstatus(noteId, AppConstants.UserId);
            }
        });

    }


    public void getCurrentUserNoteValues() {
        Map<String, String> map = new HashMap<>();
        map.put("id", noteId);
        Network.builder().create(RequestApi.class).getNoteById(map,AppConstants.tokenUser).enqueue(new Callback<CurrentUserNoteBean>() {
            @Override
            public void onResponse(Call<CurrentUserNoteBean> call, retrofit2.Response<CurrentUserNoteBean> response) {
                if (response.isSuccessful()) {
                    currentUserNoteBean = response.body();
                    // A successful HTTP response without data leaves the screen unchanged.
                    if (currentUserNoteBean.getData() != null) {
                        // Appending "" turns numbers and nulls into text, so a missing comment is
                        // shown as "null".
                        text_title.setText(currentUserNoteBean.getData().getComment() + "");
                        text_username.setText(currentUserNoteBean.getData().getNickName() + "");
                        text_agnumber.setText(currentUserNoteBean.getData().getAgreeNum() + "");
                        text_time.setText(currentUserNoteBean.getData().getCreateTime());
                        // An isAgreeed value of 1 shows the liked icon; any other value shows the
                        // plain one.
                        if (currentUserNoteBean.getData().getIsAgreeed()==1){
                            image_admire.setImageResource(R.mipmap.admiried);
                        }else {
                            image_admire.setImageResource(R.mipmap.admire);
                        }
                        // The avatar falls back to R.mipmap.avatar when loading fails.
                        Glide.with(getApplicationContext()).load(currentUserNoteBean.getData().getHeadImg()).error(R.mipmap.avatar).into(image_head);
                        // Each note file is copied into the grid's bean type, keeping only its
                        // file id and path.
                        for (int i = 0; i < currentUserNoteBean.getData().getFiles().size(); i++) {
                            CourseVideoPlayNoteListBean.DataBean.FilesBean filesBean = new CourseVideoPlayNoteListBean.DataBean.FilesBean();
                            filesBean.setFileId(currentUserNoteBean.getData().getFiles().get(i).getFileId());
                            filesBean.setPath(currentUserNoteBean.getData().getFiles().get(i).getPath());
                            meumList.add(filesBean);
                        }

                        NotePhotoCourseVideoPlayGrideViewAdapter notePhotoCourseVideoPlayGrideViewAdapter = new NotePhotoCourseVideoPlayGrideViewAdapter(getApplicationContext(), meumList, 1,"member");
                        gridview_index.setAdapter(notePhotoCourseVideoPlayGrideViewAdapter);
                    }
                }
            }

            @Override
            public void onFailure(Call<CurrentUserNoteBean> call, Throwable t) {

            }
        });
    }


    /**
     * The response is only checked for success; the new like state comes from flipping the stored
     * flag, not from anything the server returns.
     */
    public void changedzstatus( String noteId,String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("noteId", noteId);
        map.put("userId", userId);
        Network.builder().create(RequestApi.class).changeDzstatus(map,AppConstants.tokenUser).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()){
                   JSONObject jsonObject=Network.JxResponse(response);
                   if (Network.JxResponseValuesIsEffective(jsonObject)){
                        // Example: flag 1 with agreeNum 5 becomes flag 0 with 4 and the plain
                        // icon; flag 0 with 5 becomes flag 1 with 6 and the liked icon.
                        if (currentUserNoteBean.getData()!=null&&currentUserNoteBean.getData().getIsAgreeed()==1){
                            currentUserNoteBean.getData().setIsAgreeed(0);
                            currentUserNoteBean.getData().setAgreeNum(currentUserNoteBean.getData().getAgreeNum()-1);
                            ToastUtilDailog.makeText(getApplicationContext(),"取消点赞",false,false);
                            text_agnumber.setText(currentUserNoteBean.getData().getAgreeNum() + "");
                            image_admire.setImageResource(R.mipmap.admire);
                        }else {
                            currentUserNoteBean.getData().setIsAgreeed(1);
                            currentUserNoteBean.getData().setAgreeNum(currentUserNoteBean.getData().getAgreeNum()+1);
                            ToastUtilDailog.makeText(getApplicationContext(),"点赞",true,false);
                            text_agnumber.setText(currentUserNoteBean.getData().getAgreeNum() + "");
                            image_admire.setImageResource(R.mipmap.admiried);
                        }

                   }
                }
            }

            // A failed request leaves the flag, the count and the icon unchanged.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }




    @Override
    @Subscribe(priority = 5, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PostEvent event) {
        if (event.msgTag.equals(MessageTag.memberNotePhoto)) {
            // Sends event.obj through JSON so its "id" property can be read; that id is the
            // zero-based page to open first.
            JSONObject msg_json = JSONObject.parseObject(JSONObject.toJSONString(event.obj));
            int id = msg_json.getInteger("id");
            List<NoteBean.DataBean.FilesBean> filesBeanList = new ArrayList<>();
            // Expects the note to be loaded already; its files are rebuilt as the bean type the
            // card adapter takes.
            for (int i = 0; i < currentUserNoteBean.getData().getFiles().size(); i++) {
                NoteBean.DataBean.FilesBean filesBean = new NoteBean.DataBean.FilesBean();
                filesBean.setFileId(currentUserNoteBean.getData().getFiles().get(i).getFileId());
                filesBean.setPath(currentUserNoteBean.getData().getFiles().get(i).getPath());
                filesBeanList.add(filesBean);
            }
            RecycleViewCardViewAdpter recycleViewCardViewAdpter = new RecycleViewCardViewAdpter(getApplicationContext(), filesBeanList,this);
            // The dialog is created first; its pager and counter are then reached through static
            // fields of DialogAdapterAdvertisement.
            dialogAdv = DialogAdapterAdvertisement.createDialog(this);
            DialogAdapterAdvertisement.viewPager.setAdapter(recycleViewCardViewAdpter);
            // Passing false jumps straight to the chosen image with no scrolling animation.
            DialogAdapterAdvertisement.viewPager.setCurrentItem(id, false);
            // The counter is hidden when there are fewer than two images and shown for two or
            // more.
            if (filesBeanList.size()<2){
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.GONE);
            }else {
                DialogAdapterAdvertisement.text_currentnumber.setVisibility(View.VISIBLE);
            }
            // A new callback is added to the pager each time this event opens the dialog.
            DialogAdapterAdvertisement.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    // The position is zero-based, so the first of three images reads "1/3";
                    // updating it in onPageScrolled keeps the counter current while the user
                    // drags.
                    DialogAdapterAdvertisement.text_currentnumber.setText(String.valueOf(position + 1) + "/" + filesBeanList.size());
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        } else if (event.msgTag.equals(MessageTag.shouldDismissDialog)){
            // dialogAdv stays null until a photo event has opened a dialog, so a dismiss event
            // before that does nothing.
            if (dialogAdv!=null){
                dialogAdv.dismiss();
            }
        }

    }

}
