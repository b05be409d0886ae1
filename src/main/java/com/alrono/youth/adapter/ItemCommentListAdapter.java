/*
 * Binds each top-level comment into a row with its author, text, time, like count, reply count,
 * photo grid and a nested list of child replies. It also wires the row's buttons. Liking and
 * deleting call the server directly through Network and RequestApi, and only a successful,
 * effective response changes the entity and redraws rows. Loading more replies, replying and child
 * deletions are passed to the host through DeleteChangeListener with the codes "1", "2" and "3".
 * The host must set DeleteChangeListener, ReplyListener and RemoveAllListener before rows are
 * tapped, because the handlers call them without null checks.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.api.RequestApi;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.CommentListBean;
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
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemCommentListAdapter extends CommonAdapter<CommentListBean.DataBean.ListBean> {
    /**
     * Reassigned on every convert call, so this holds only the child adapter of the row bound
     * last; each row's RecyclerView keeps its own instance.
     */
    ItemCommentChildrenListAdapter itemCommentChildrenListAdapter;
    private DeleteChangeListener deleteChangeListener;
    private ReplyListener replyListener;
    private RemoveAllListener removeAllListener;
    /**
     * Holds the dialog built by the latest showDeleteDialog call; that dialog's confirm handler
     * reads this field to dismiss it.
     */
    AlertDialog deleteDialog;

    public ItemCommentListAdapter(Context content) {
        super(content);
        // The context stored here serves Glide loads, dialogs, toasts and the null check inside
        // network callbacks.
        mContext = content;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_commentlist;
    }

    @Override
    protected void convert(ViewHolder holder, final CommentListBean.DataBean.ListBean entity, final int position) {
        // A comment without a user entity shows an empty name rather than stale text from a
        // recycled row.
        if (entity.getUserEntity() != null) {
            holder.setText(R.id.text_username, entity.getUserEntity().getNickName());
        } else {
            holder.setText(R.id.text_username, "");
        }
        holder.setText(R.id.text_title, entity.getComment());
        // A count of zero or less shows blank rather than "0".
        if (entity.getAgreeNum() > 0) {
            holder.setText(R.id.text_agnumber, String.valueOf(entity.getAgreeNum()));
        } else {
            holder.setText(R.id.text_agnumber, "");
        }
        final ImageView imageView = holder.itemView.findViewById(R.id.image_head);
        final ImageView image_admire = holder.itemView.findViewById(R.id.image_admire);
        final ImageView img_delete = holder.itemView.findViewById(R.id.img_delete);
        final ImageView image_replay = holder.itemView.findViewById(R.id.image_replay);
        final TextView text_more = holder.itemView.findViewById(R.id.text_more);
        final LinearLayoutCompat loading_view = holder.itemView.findViewById(R.id.loading_view);
        // The spinner is hidden in both branches and becomes visible only when text_more is
        // tapped, so a rebind after the host has loaded more replies hides it again.
        if (entity.isHasMore()) {
            text_more.setVisibility(View.VISIBLE);
            loading_view.setVisibility(View.GONE);
        } else {
            text_more.setVisibility(View.GONE);
            loading_view.setVisibility(View.GONE);
        }
        text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading_view.setVisibility(View.VISIBLE);
                // Code "1" asks the host to load more replies for this comment; position is the
                // adapter position captured when the row was bound.
                deleteChangeListener.changeValues("1", entity, position);
            }
        });
        TextView text_reply = holder.itemView.findViewById(R.id.text_repaly);
        // A positive reply count shows the number, otherwise the reply label.
        if (entity.getRelayNum() > 0) {
            text_reply.setText(entity.getRelayNum() + "");
        } else {
            text_reply.setText("回复");
        }
        GridView gridview = holder.itemView.findViewById(R.id.gridview);
        // A new photo adapter is built on every bind from this comment's files, row position and
        // id.
        CommentPhotoGrideViewAdapter commentPhotoGrideViewAdapter = new CommentPhotoGrideViewAdapter(mContext, entity.getFiles(), position, entity.getId(), "1");
        gridview.setAdapter(commentPhotoGrideViewAdapter);
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycle_children_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        // A fresh child adapter per bind means the nested list is rebuilt from
        // entity.getChildren() each time; when children is null, nothing is passed to it.
        itemCommentChildrenListAdapter = new ItemCommentChildrenListAdapter(mContext, "comment");
        recyclerView.setAdapter(itemCommentChildrenListAdapter);
        // A zero change duration makes change animations in the nested list instant.
        recyclerView.getItemAnimator().setChangeDuration(0);
        if (entity.getChildren() != null) {
            itemCommentChildrenListAdapter.setDataList(entity.getChildren());
        }
        // Any child deletion is reported to the host as code "3" for this parent comment; the two
        // child values are dropped.
        itemCommentChildrenListAdapter.setDeleteChangeListener(new ItemCommentChildrenListAdapter.DeleteChangeListener() {
            @Override
            public void changeValues(String values1, String values2) {
                deleteChangeListener.changeValues("3", entity, position);
            }
        });
        // Child reply actions are forwarded unchanged to replyListener, with the parent row's
        // position added.
        itemCommentChildrenListAdapter.setStatusChangeListener(new ItemCommentChildrenListAdapter.StatusChangeListener() {
            @Override
            public void changeValues(String values0, String value1) {
                replyListener.changeValues(values0, value1, position);
            }
        });
        // The delete icon appears only when the comment's author id equals AppConstants.UserId; a
        // comment without a user never shows it.
        if (entity.getUserEntity() != null) {
            if (entity.getUserEntity().getId().equals(AppConstants.UserId)) {
                img_delete.setVisibility(View.VISIBLE);
            } else {
                img_delete.setVisibility(View.GONE);
            }
        } else {
            img_delete.setVisibility(View.GONE);
        }
        // isAgree "0" shows the not-liked image; any other value, null included, shows the liked
        // one.
        if ("0".equals(entity.getIsAgree())) {
            image_admire.setImageResource(R.mipmap.good);
        } else {
            image_admire.setImageResource(R.mipmap.gooded);
        }
        final LinearLayoutCompat line_dz = holder.itemView.findViewById(R.id.line_dz);
        holder.setText(R.id.text_time, entity.getCreateTime());
        if (entity.getUserEntity() != null) {
            // If the head image fails to load, Glide shows the default avatar.
            Glide.with(mContext).load(entity.getUserEntity().getHeadImg())
                    .error(R.mipmap.avatar)
                    .into(imageView);
        } else {
            Glide.with(mContext).load("")
                    .error(R.mipmap.avatar)
                    .into(imageView);
        }
        // Each handler below runs its action only when AppManager.ShouldLoginIn returns true.
        img_delete.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    showDeleteDialog(entity, position);
                }
            }
        });
        line_dz.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    changedzstatus(entity, position);
                }
            }
        });
        image_replay.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    // The reply icon and the reply count both send code "2", so either one starts
                    // a reply to this comment.
                    deleteChangeListener.changeValues("2", entity, position);
                }
            }
        });
        text_reply.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    deleteChangeListener.changeValues("2", entity, position);
                }
            }
        });
    }

    /**
     * Sends the opposite of the current like state, then updates locally only after an effective
     * response; failures change nothing. Example: isAgree "0" with agreeNum 4 sends status "1",
     * and on success isAgree becomes "1", agreeNum becomes 5 and the row is redrawn with the liked
     * image.
     */
    public void changedzstatus(final CommentListBean.DataBean.ListBean entity, final int position) {
        Map<String, Object> paramVlauesMap = new HashMap<>();
        paramVlauesMap.put("commentId", entity.getId());
        if ("0".equals(entity.getIsAgree())) {
            paramVlauesMap.put("status", "1");
        } else {
            paramVlauesMap.put("status", "0");
        }
        LogUtils.error("commit values:" + JSONObject.toJSONString(paramVlauesMap));
        Network
                .builder().create(RequestApi.class)
                .changeDzstatusCommentList(paramVlauesMap, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Non-2xx responses are dropped with no message, leaving the row as it
                        // was.
                        if (!response.isSuccessful()) {
                            return;
                        }
                        // Guards against the context being gone when the response arrives after
                        // the row's screen state changed.
                        if (null == mContext) {
                            return;
                        }
                        com.alibaba.fastjson.JSONObject jsonObject = Network.JxResponse(response);
                        if (Network.JxResponseValuesIsEffective(jsonObject)) {
                            if ("0".equals(entity.getIsAgree())) {
                                entity.setIsAgree("1");
                                entity.setAgreeNum(entity.getAgreeNum() + 1);
                                ToastUtilDailog.makeText(mContext, "点赞", true, false);
                            } else {
                                entity.setIsAgree("0");
                                entity.setAgreeNum(entity.getAgreeNum() - 1);
                                ToastUtilDailog.makeText(mContext, "取消点赞", false, false);
                            }
                            // Redraws the position captured at bind time so convert re-reads the
                            // new count and icon.
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    /**
     * Builds the delete request from the comment's content type (as a string), content id and
     * comment id, with isDelete "1". On an effective response the entry at the captured position
     * is removed; otherwise the server's returnMsg is shown.
     */
    public void deleteItem(final CommentListBean.DataBean.ListBean entity, final int position) {
        CreateNoteSelfBean createNoteSelfBean = new CreateNoteSelfBean();
        createNoteSelfBean.setContentType(String.valueOf(entity.getContentType()));
        createNoteSelfBean.setContentId(entity.getContentId());
        createNoteSelfBean.setId(entity.getId());
        createNoteSelfBean.setIsDelete("1");
        Network
                .builder().create(RequestApi.class)
                .commentDeleteItemstatusNew(createNoteSelfBean, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (!response.isSuccessful()) {
                            return;
                        }
                        if (null == mContext) {
                            return;
                        }
                        JSONObject jsonObject = Network.JxResponse(response);
                        if (Network.JxResponseValuesIsEffective(jsonObject)) {
                            getDataList().remove(position);
                            notifyItemRemoved(position);
                            // Rebinding every row after the removed one refreshes the positions
                            // captured in their click handlers. Example: with 5 items, deleting
                            // position 1 leaves 4, and rows 1 to 3 are rebound.
                            notifyItemRangeChanged(position, getDataList().size() - position);
                            // Once the last comment is gone, the host gets removeFinish with the
                            // removed position.
                            if (getDataList().size() == 0) {
                                removeAllListener.removeFinish(position);
                            }
                        } else {
                            ToastUtil.makeText(mContext, jsonObject.getString("returnMsg"), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });
    }

    /**
     * Builds a new centred, non-outside-cancelable dialog at 80% of the screen width on every
     * call; the view text_cancle is registered as its cancel view.
     */
    public void showDeleteDialog(final CommentListBean.DataBean.ListBean entity, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        deleteDialog = builder.setContentView(R.layout.dialog_delete_view)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(ViewUtils.setWidth(mContext, 0.8), ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();
        TextView title = (TextView) deleteDialog.getView(R.id.dialog_title);
        TextView content = (TextView) deleteDialog.getView(R.id.dialog_content);
        TextView text_confirm = (TextView) deleteDialog.getView(R.id.text_confirm);
        TextView text_cancle = (TextView) deleteDialog.getView(R.id.text_cancle);
        text_confirm.setText("确认");
        text_cancle.setText("取消");
        content.setText("确认删除吗 ?");
        deleteDialog.show();
        deleteDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request is sent, so deletion proceeds in the
                // background with no progress shown.
                deleteDialog.dismiss();
                deleteItem(entity, position);
            }
        });
    }

    @Override
    public List<CommentListBean.DataBean.ListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public void setDeleteChangeListener(DeleteChangeListener listener) {
        deleteChangeListener = listener;
    }

    public void setReplyListener(ReplyListener listener) {
        replyListener = listener;
    }

    public void setRemoveAllListener(RemoveAllListener listener) {
        removeAllListener = listener;
    }

    // values: "1" load more replies, "2" reply to the comment, "3" a child reply was deleted
    public interface DeleteChangeListener {
        void changeValues(String values, CommentListBean.DataBean.ListBean entity, int position);
    }

    /**
     * Carries the two values a child reply passes up, plus the parent comment's position.
     */
    public interface ReplyListener {
        void changeValues(String values1, String values2, int position);
    }

    /**
     * Called only when a deletion leaves the list empty, with the position that was removed.
     */
    public interface RemoveAllListener {
        void removeFinish(int position);
    }
}
