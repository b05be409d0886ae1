/*
 * Binds each note (心得) row: nickname, text, like count and icon, time, avatar and a photo grid.
 * Tapping the like area, delete icon or edit icon starts one of three actions. changedzstatus and
 * deleteItem post to RequestApi through Network and, only when Network.JxResponseValuesIsEffective
 * accepts the reply, change the bound NoteBean.DataBean or the data list and then notify the
 * RecyclerView. Editing opens MyNoteEditActivity with the entity and its position. Deletion goes
 * through showDeleteDialog first, and the listeners use the position captured when the row was
 * bound.
 */
package com.alrono.youth.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.activity.MyNoteEditActivity;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ToastUtilDailog;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 心得适配器
 */
public class ItemNoteListAdapter  extends CommonAdapter<NoteBean.DataBean> {

    /**
     * 用于弹出删除确认框
     * */
    Activity myActivity;

    /**
     * context feeds the base adapter and mContext for views, toasts and intents; activity is kept
     * apart because the delete dialog is built on an Activity.
     */
    public ItemNoteListAdapter(Context context, Activity activity) {
        super(context);
        mContext = context;
        this.myActivity = activity;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_notelist;
    }

    @Override
    protected void convert(ViewHolder holder, final NoteBean.DataBean entity, final int position) {
        holder.setText(R.id.text_username, entity.getNickName());
        holder.setText(R.id.text_title, entity.getComment());//心得内容
        holder.setText(R.id.text_agnumber, String.valueOf(entity.getAgreeNum()));//点赞数

            /**
             * 照片列表
             * */
            RecyclerView recycle_photo = holder.itemView.findViewById(R.id.recycle_item);

            /**
             * 点赞
             * */
            ImageView image_admire = holder.itemView.findViewById(R.id.image_admire);
            // An isAgreeed of 1 means the current user has liked the note; any other value shows
            // the unliked icon.
            if (entity.getIsAgreeed() == 1) {
                image_admire.setImageResource(R.mipmap.admiried);
            } else {
                image_admire.setImageResource(R.mipmap.admire);
            }

            LinearLayoutCompat line_dz = holder.itemView.findViewById(R.id.line_dz);

            //显示图片
            GridView gv = holder.itemView.findViewById(R.id.gridview_index);
            // A new grid adapter is made on every bind, so a recycled row shows this entity's
            // files; the row position is passed along with them.
            NotePhotoGrideViewAdapter photoAdapter = new NotePhotoGrideViewAdapter(mContext, entity.getFiles(), position);

            gv.setAdapter(photoAdapter);

            holder.setText(R.id.text_time, entity.getCreateTime());
            ImageView iresource_head = holder.itemView.findViewById(R.id.image_head);
            ImageView image_delete = holder.itemView.findViewById(R.id.img_delete);
            ImageView image_edit = holder.itemView.findViewById(R.id.image_edit);

            // Falls back to R.mipmap.avatar when the head image fails to load.
            Glide.with(mContext).load(entity.getHeadImg()).error(R.mipmap.avatar).into(iresource_head);

            /***
             * 心得点赞事件
             * **/
            line_dz.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    // Sends AppConstants.UserId as the liker; the local like state changes only in
                    // the request callback.
                    changedzstatus(entity.getId(), AppConstants.UserId, entity, position);
                }
            });

            /**
             * 删除心得
             * */
            image_delete.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    showDeleteDialog(entity.getId(), position);
                }
            });

            //修改心得
            image_edit.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    Intent intent = new Intent(mContext, MyNoteEditActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("entity", entity);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a
                    // Context that is not an Activity, which mContext may be.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });

    }

    /**
     * 切换点赞状态
     * */

    public void changedzstatus(String id, String userId, NoteBean.DataBean entity, int position) {
        // The server toggles the like. The local flip happens only after a successful, effective
        // reply, so a failed or rejected call leaves the row as it was. Example: a liked note with
        // agreeNum 5 becomes unliked with 4, and notifyItemChanged rebinds that row to show the
        // new icon and count.
        HashMap<String, String> hashMap =
                new HashMap<String, String>();
        hashMap.put("noteId", id);
        hashMap.put("userId", userId);

        Network.builder().create(RequestApi.class).changeDzstatus(hashMap, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                if (entity.getIsAgreeed() == 1) {
                                    entity.setIsAgreeed(0);
                                    entity.setAgreeNum(entity.getAgreeNum() - 1);
                                    ToastUtilDailog.makeText(mContext, "取消点赞", false, false);
                                } else {
                                    entity.setIsAgreeed(1);
                                    entity.setAgreeNum(entity.getAgreeNum() + 1);
                                    ToastUtilDailog.makeText(mContext, "点赞", true, false);
                                }
                                notifyItemChanged(position);
                            }
                        }
                    }

                    // Network failures are ignored, so nothing changes on screen.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * 删除心得
     * */

    public void deleteItem(String id,int position){
        // The delete request sends the note id with isDelete set to 1.
        HashMap<String, String> hashMap =
                new HashMap<String, String>();
        hashMap.put("id",id);
        hashMap.put("isDelete",String.valueOf(1));

        Network.builder().create(RequestApi.class).deleteItemstatus(hashMap, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JSONObject jsonObject = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(jsonObject)) {
                                // position is the index captured when the row was bound, so
                                // removal relies on the list not having shifted since then.
                                getDataList().remove(position);
                                notifyItemRemoved(position);
                                // Rebinds the rows after the removed one so their captured
                                // positions match again. For example, with 5 notes, deleting index
                                // 1 leaves 4 and refreshes indices 1 to 3 (count 4 − 1 = 3).
                                notifyItemRangeChanged(position, getDataList().size() - position);

                                //列表已清空时通知外部显示空视图
                                if (getDataList().size() == 0) {
                                    // An empty PostEvent tagged shouldShowEmptyView lets the
                                    // hosting screen switch to its empty view.
                                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldShowEmptyView));
                                }
                            } else {
                                // On a rejected reply, the server's msg field is shown instead.
                                ToastUtil.makeText(mContext, jsonObject.getString("msg"), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Held in a field so the confirm listener can dismiss the dialog it belongs to; each
     * showDeleteDialog call replaces it.
     */
    AlertDialog deleteDialog;

    public void showDeleteDialog(String Id,int position) {
        // Built on myActivity rather than mContext, at 80% of screen width via ViewUtils.setWidth,
        // with outside taps not cancelling; text_cancle is registered as the cancel view.
        deleteDialog = new AlertDialog.Builder(myActivity).setContentView(R.layout.dialog_delete_view).
                setCancelableOntheOutside(false).fromCenter(true)
                .setWidthAndHeight(ViewUtils.setWidth(mContext, 0.8), ViewGroup.LayoutParams.WRAP_CONTENT).setCancelViewId(R.id.text_cancle).create();

        TextView tex_title = (TextView) deleteDialog.getView(R.id.dialog_title);
        TextView tex_content = (TextView) deleteDialog.getView(R.id.dialog_content);
        TextView tex_confirm = (TextView) deleteDialog.getView(R.id.text_confirm);
        TextView tex_cancle = (TextView) deleteDialog.getView(R.id.text_cancle);
        tex_confirm.setText("确认");
        tex_cancle.setText("取消");

        tex_content.setText("确认删除吗 ?");

        deleteDialog.show();

        //删除当前心得
        deleteDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then sends the request; the list changes only when the reply
                // arrives.
                deleteDialog.dismiss();
                deleteItem(Id,position);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Every note uses the same row layout, so there is a single view type.
        return 0;
    }

    @Override
    public List<NoteBean.DataBean> getDataList() {
        return super.getDataList();
    }
}
