/*
 * Binds teacher cards with name, title, head image, fan count and a follow icon, and lets the user
 * follow or unfollow a teacher. A card tap opens TeacherInfoActivity with the teacher id and the
 * path value "details". A follow-icon tap first passes the AppManager.ShouldLoginIn check, then
 * calls changeTeacherFouce with 1 to follow or 0 to unfollow, depending on the entity's current
 * flag. The flag changes only after an effective server reply, and notifyItemChanged then rebinds
 * the row so the icon updates.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.TeacherBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.TeacherInfoActivity;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.ToastUtil;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemTeacherListAdapter extends CommonAdapter<TeacherBean.DataBean.ListBean> {

    public ItemTeacherListAdapter(Context context){
        super(context);
        mContext=context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_teacher_list;
    }

    @Override
    protected void convert(ViewHolder holder, final TeacherBean.DataBean.ListBean entity, final int position) {
        holder.setText(R.id.item_title1, entity.getName());
        holder.setText(R.id.item_title2, entity.getTitle());
        ImageView course_image = holder.itemView.findViewById(R.id.image_course_item);
        Glide.with(mContext).load(entity.getHeadImage()).into(course_image);

        ImageView image_fouce = holder.itemView.findViewById(R.id.image_fouce);
        LinearLayoutCompat line_card_item=holder.itemView.findViewById(R.id.line_card_item);

        TextView item_fansnumber=holder.itemView.findViewById(R.id.item_fansnumber);
        // An empty follower string leaves the label's text as it is.
        if(entity.getFollowReal().length()>0){
            item_fansnumber.setText("粉丝量："+entity.getFollowReal());
        }

        line_card_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "details");
                Intent intent = new Intent(mContext, TeacherInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The teacher id goes in as its own extra; putExtras then adds the bundle's path
                // value to the same intent.
                intent.putExtra("teacherId",entity.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        //是否已关注
        if(entity.isIsFocuse()){
            //已关注状态显示
            image_fouce.setImageResource(R.mipmap.icon_focused);
        }else{
            image_fouce.setImageResource(R.mipmap.icon_focus);
        }
        image_fouce.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    if(entity.isIsFocuse()){
                        //取关该老师
                        changeTeacherFouce(0,entity.getId(),AppConstants.tokenUser,entity,position);
                    }else{
                        //关注该老师
                        changeTeacherFouce(1,entity.getId(),AppConstants.tokenUser,entity,position);
                    }
                }
            }
        });

    }

    public void changeTeacherFouce(int fouce, String id, String token, TeacherBean.DataBean.ListBean entity,
                                   int position){
        // fouce is the target state sent to the server: 1 to follow, 0 to unfollow.
        Network.builder().create(RequestApi.class).setTeacherFouce(fouce,id, token)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if(response.isSuccessful()){
                            // mContext is checked because the reply arrives asynchronously, after
                            // binding.
                            if(mContext!=null){
                                JSONObject jsonObject=Network.JxResponse(response);
                                if(Network.JxResponseValuesIsEffective(jsonObject)){
                                    if(fouce==1){
                                        entity.setIsFocuse(true);
                                        ToastUtil.makeText(mContext,"关注成功",false);
                                    }else{
                                        entity.setIsFocuse(false);
                                        ToastUtil.makeText(mContext,"取消关注",false);
                                    }
                                    // Rebinds the row so the icon switches between icon_focused
                                    // and icon_focus.
                                    notifyItemChanged(position);
                                }
                            }
                        }
                    }

                    // Failures are ignored; the flag and icon stay unchanged.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
