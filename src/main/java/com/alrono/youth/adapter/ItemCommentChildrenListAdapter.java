/*
 * Renders the child replies under a comment or a note, and the tagValues string fixed at
 * construction ("comment" or "note") selects the endpoints and fields used. Each row shows the
 * author, the reply text with a coloured reply prefix, counts, an image grid and a delete icon for
 * the user's own replies. A tap on the like area calls changedzstatus or changedzstatusNote, which
 * change the entity and redraw the row only after the server reports success. Deletes go through
 * showDeleteDialog and then deleteItem or deleteItemNote, and replies are reported to the
 * registered listeners. The four listeners are called without null checks, so their setters must
 * be called before the matching taps can happen.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.CommonChildValuesBean;
import com.alrono.youth.entity.CreateNoteSelfBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ToastUtilDailog;
import com.alrono.youth.utils.ViewUtils;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemCommentChildrenListAdapter extends CommonAdapter<CommonChildValuesBean> {


    /**
     * Mode string. With a value other than "comment" or "note", likes and confirmed deletes do
     * nothing and reply taps go to the note reply listener.
     */
    String myTagValues = "";
    /**
     * File-type code handed to CommentPhotoGrideViewAdapter: "2" in comment mode and "4" in note
     * mode. It stays "" for other modes.
     */
    String values = "";
    /**
     * Kept as a field so the confirm click can dismiss it; each call to showDeleteDialog replaces
     * it.
     */
    AlertDialog deleteDialog;
    private DeleteChangeListener deleteChangeListener;
    private StatusChangeListener statusChangeListener;
    private NoteChildrenListItemReplyListener noteChildrenListItemReplyListener;
    private NoteChildrenListItemDeleteListener noteChildrenListItemDeleteListener;

    public ItemCommentChildrenListAdapter(Context context, String tagValues) {
        super(context);
        mContext = context;
        myTagValues = tagValues;

    }


    @Override
    protected void convert(ViewHolder holder, final CommonChildValuesBean entity, final int position) {


        // A reply without a user gets an empty name, so a recycled row never keeps the previous
        // author's name.
        if (entity.getUserEntity() != null) {
            holder.setText(R.id.text_username, entity.getUserEntity().getNickName());
        } else {
            holder.setText(R.id.text_username, "");
        }
        TextView titleText = holder.itemView.findViewById(R.id.text_title);
        if (entity.getCommentUserEntity() != null) {
            // Example: for nickname "Ann" and comment "hi", the text is "回复Ann:   hi". Characters
            // 0–2 (the two-character prefix) get text_rep, and characters 2–5 (the nickname) get
            // text_retap.
            String str = "回复" + entity.getCommentUserEntity().getNickName() + ":   " + entity.getComment();
            SpannableStringBuilder span = new SpannableStringBuilder(str);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span from taking
            // its colour.
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_rep)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_retap)), 2, entity.getCommentUserEntity().getNickName().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(span);
        } else {
            titleText.setText(entity.getComment());
        }
        // A zero or negative count shows blank instead of "0".
        if (entity.getAgreeNum() > 0) {
            holder.setText(R.id.text_agnumber, String.valueOf(entity.getAgreeNum()));
        } else {
            holder.setText(R.id.text_agnumber, "");
        }

        ImageView imageHead = holder.itemView.findViewById(R.id.image_head);
        ImageView imageDz = holder.itemView.findViewById(R.id.image_admire);
        ImageView imageDelete = holder.itemView.findViewById(R.id.img_delete);
        ImageView imageReplay = holder.itemView.findViewById(R.id.image_replay);
        TextView textRepaly = holder.itemView.findViewById(R.id.text_repaly);
        // Shows the reply count, or the word 回复 when there are no replies.
        if (entity.getRelayNum() > 0) {
            textRepaly.setText(entity.getRelayNum() + "");
        } else {
            textRepaly.setText("回复");
        }


        GridView gridView = holder.itemView.findViewById(R.id.gridview);
        if (myTagValues.equals("comment")) {
            values = "2";
        } else if (myTagValues.equals("note")) {
            values = "4";
        }
        // A new grid adapter is built on every bind with this row's files, position and reply id,
        // so the grid never shows images from a recycled row.
        CommentPhotoGrideViewAdapter noteCommentImagelistAdapter = new CommentPhotoGrideViewAdapter(mContext, entity.getFiles(), position, entity.getId(), values);
        gridView.setAdapter(noteCommentImagelistAdapter);


        // Only the author of the reply may delete it
        if (entity.getUserEntity() != null && entity.getUserEntity().getId().equals(AppConstants.UserId)) {
            imageDelete.setVisibility(View.VISIBLE);
        } else {
            imageDelete.setVisibility(View.GONE);
        }

        if ("comment".equals(myTagValues)) {
            // Comment mode reads getIsAgree, and note mode reads getIsAgreeed. Only "0" shows the
            // unliked icon; any other value, null included, shows the liked one.
            if ("0".equals(entity.getIsAgree())) {
                imageDz.setImageResource(R.mipmap.good);
            } else {
                imageDz.setImageResource(R.mipmap.gooded);
            }
        } else if ("note".equals(myTagValues)) {
            if ("0".equals(entity.getIsAgreeed())) {
                imageDz.setImageResource(R.mipmap.good);
            } else {
                imageDz.setImageResource(R.mipmap.gooded);
            }

        }


        LinearLayoutCompat lineDz = holder.itemView.findViewById(R.id.line_dz);

        holder.setText(R.id.text_time, entity.getCreateTime());
        if (entity.getUserEntity() != null) {
            // If the avatar URL fails to load, the avatar mipmap is shown instead.
            Glide.with(mContext)
                    .load(entity.getUserEntity().getHeadImg())
                    .error(R.mipmap.avatar)
                    .into(imageHead);
        } else {
            // A load is still issued for a row without a user, so the image in imageHead is
            // replaced and a recycled row does not keep the previous avatar.
            Glide.with(mContext)
                    .load("")
                    .error(R.mipmap.avatar)
                    .into(imageHead);
        }

        // A delete must pass the login check and then the confirm dialog; the request is sent only
        // on confirmation.
        imageDelete.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    showDeleteDialog(entity, position);
                }

            }
        });

        lineDz.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {

                // The like toggle uses a different endpoint per mode. In note mode it sends the
                // reply's own id together with the current user id.
                if (AppManager.ShouldLoginIn(mContext)) {
                    if ("comment".equals(myTagValues)) {
                        changedzstatus(entity, position);
                    } else if ("note".equals(myTagValues)) {
                        changedzstatusNote(entity.getId(), AppConstants.UserId, entity, position);
                    }
                }

            }
        });

        imageReplay.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {

                if (AppManager.ShouldLoginIn(mContext)) {
                    replyListener(entity);
                }

            }
        });


        // The reply icon and the reply count text trigger the same reply action.
        textRepaly.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {

                if (AppManager.ShouldLoginIn(mContext)) {
                    replyListener(entity);
                }
            }
        });


    }

    /**
     * Asks the server to set the like to the opposite of the current isAgree. Example: isAgree "0"
     * with agreeNum 3 sends status "1". On success the entity becomes "1" with 4 likes, a toast is
     * shown and the row is redrawn. Local state changes only after the server accepts the request.
     */
    public void changedzstatus(final CommonChildValuesBean entity, final int position) {

        HashMap<String, String> map = new HashMap<>();
        map.put("commentId", entity.getId());
        if ("0".equals(entity.getIsAgree())) {
            map.put("status", "1");
        } else {
            map.put("status", "0");
        }
        // Logs the request map as JSON before the request is sent.
        LogUtils.error("commit values:" + JSONObject.toJSONString(map));

        Network.builder().create(RequestApi.class)
                .changeDzstatusCommentList(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()) {
                            JSONObject object = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(object)) {

                                // The flag is read again when the response arrives, so the flip
                                // applies to the entity's state at that time and not at tap time.
                                if ("0".equals(entity.getIsAgree())) {
                                    entity.setIsAgree("1");
                                    entity.setAgreeNum(entity.getAgreeNum() + 1);
                                    ToastUtilDailog.makeText(mContext, "点赞", true, false);


                                } else {
                                    entity.setIsAgree("0");
                                    entity.setAgreeNum(entity.getAgreeNum() - 1);
                                    ToastUtilDailog.makeText(mContext, "取消点赞", false, false);
                                }
                                // Uses the position captured when the row was bound, which rebinds
                                // that row from the updated entity.
                                notifyItemChanged(position);
                            }
                        }

                    }

                    // Network failures are dropped silently, and the icon and count stay as they
                    // were.
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

    }

    /**
     * Sends only noteId and userId, with no target status. The local flip is based on
     * getIsAgreeed: "1" becomes unliked with one fewer like, and any other value becomes liked
     * with one more.
     */
    public void changedzstatusNote(String id, String userID, final CommonChildValuesBean entity, final int position) {

        HashMap<String, String> map = new HashMap<>();
        map.put("noteId", id);
        map.put("userId", userID);
        Network.builder().create(RequestApi.class)
                .changeDzstatus(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()) {
                            JSONObject object = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(object)) {
                                if ("1".equals(entity.getIsAgreeed())) {
                                    entity.setIsAgreeed("0");
                                    entity.setAgreeNum(entity.getAgreeNum() - 1);
                                    ToastUtilDailog.makeText(mContext, "取消点赞", false, false);
                                } else {
                                    entity.setIsAgreeed("1");
                                    entity.setAgreeNum(entity.getAgreeNum() + 1);
                                    ToastUtilDailog.makeText(mContext, "点赞", true, false);
                                }
                                notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                    }
                });

    }

    /**
     * Marks a comment reply deleted by posting a CreateNoteSelfBean body with isDelete "1". The
     * adapter does not remove the row itself: on success, deleteChangeListener gets the position
     * as a string and the reply id so the owner can update the data.
     */
    public void deleteItem(final CommonChildValuesBean listBean, final int position) {

        final CreateNoteSelfBean noteSelfBean = new CreateNoteSelfBean();
        // String.valueOf turns whatever getContentType returns into text, so a null value becomes
        // "null".
        noteSelfBean.setContentType(String.valueOf(listBean.getContentType()));
        noteSelfBean.setContentId(listBean.getContentId());
        noteSelfBean.setId(listBean.getId());
        noteSelfBean.setIsDelete("1");
        LogUtils.error("--delete---:" + JSON.toJSONString(noteSelfBean));

        Network.builder().create(RequestApi.class)
                .commentDeleteItemstatusNew(noteSelfBean, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JSONObject object = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(object)) {
                                deleteChangeListener.changeValues(String.valueOf(position), listBean.getId());
                            } else {
                                // A rejected request shows the server's "returnMsg" field, while
                                // deleteItemNote reads "msg".
                                ToastUtil.makeText(mContext, object.getString("returnMsg"), false);
                            }


                        }

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                    }
                });


    }

    /**
     * Deletes a note reply by id with isDelete "1". On success it only notifies
     * noteChildrenListItemDeleteListener, which takes no arguments, so the listener has to refresh
     * the list itself.
     */
    public void deleteItemNote(String id, final int position) {

        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("isDelete", String.valueOf(1));
        Network.builder().create(RequestApi.class)
                .deleteItemstatus(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        if (response.isSuccessful()) {
                            JSONObject object = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(object)) {
                                noteChildrenListItemDeleteListener.changeValues();
                            } else {
                                // A rejected request shows the server's "msg" field.
                                ToastUtil.makeText(mContext, object.getString("msg"), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable throwable) {

                    }
                });
    }

    /**
     * Builds a new confirm dialog on each call. It cannot be dismissed by touching outside and is
     * 0.8 of the width given by ViewUtils.setWidth. On confirm it dismisses and then deletes
     * through the endpoint that matches the mode.
     */
    public void showDeleteDialog(final CommonChildValuesBean listBean, final int position) {
        deleteDialog = new AlertDialog.Builder(mContext)
                .setContentView(R.layout.dialog_delete_view)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(ViewUtils.setWidth(mContext, 0.8), WindowManager.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView textTitle = deleteDialog.getView(R.id.dialog_title);
        TextView textContent = deleteDialog.getView(R.id.dialog_content);
        TextView textConfirm = deleteDialog.getView(R.id.text_confirm);
        TextView textCancel = deleteDialog.getView(R.id.text_cancle);
        textConfirm.setText("确认");
        textCancel.setText("取消");
        textContent.setText("确认删除吗 ?");
        deleteDialog.show();
        deleteDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The dialog is dismissed before the asynchronous request starts, so it closes at
                // once whatever the response turns out to be.
                deleteDialog.dismiss();

                if ("comment".equals(myTagValues)) {
                    deleteItem(listBean, position);
                } else if ("note".equals(myTagValues)) {
                    deleteItemNote(listBean.getId(), position);
                }
            }
        });


    }

    public void setDeleteChangeListener(DeleteChangeListener listener) {
        this.deleteChangeListener = listener;
    }

    public void setStatusChangeListener(StatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    public void setNoteChildrenListItemReplyListener(NoteChildrenListItemReplyListener listener) {
        this.noteChildrenListItemReplyListener = listener;
    }

    public void setNoteChildrenListItemDeleteListener(NoteChildrenListItemDeleteListener listener) {
        this.noteChildrenListItemDeleteListener = listener;
    }

    /**
     * Comment mode reports to statusChangeListener, and every other mode reports to
     * noteChildrenListItemReplyListener. Both receive the origin comment id followed by the reply
     * id.
     */
    private void replyListener(CommonChildValuesBean entity) {
        if ("comment".equals(myTagValues)) {
            statusChangeListener.changeValues(entity.getOrginCommentId(), entity.getId());
        } else {
            noteChildrenListItemReplyListener.changeValues(entity.getOrginCommentId(), entity.getId());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_commentlist_children;
    }

    /**
     * Receives the bound position as a string and the id of the deleted reply.
     */
    public interface DeleteChangeListener {
        void changeValues(String position, String id);
    }

    /**
     * Receives the origin comment id and the reply id when a reply is started in comment mode.
     */
    public interface StatusChangeListener {
        void changeValues(String orginCommentId, String id);
    }

    public interface NoteChildrenListItemReplyListener {
        void changeValues(String orginCommentId, String id);
    }

    public interface NoteChildrenListItemDeleteListener {
        void changeValues();
    }
}
