/*
 * Binds the comments on a course video into item_video_notelist rows, each showing the author,
 * text, agree count, reply count, an attached-photo grid and a nested list of child replies.
 * Liking and deleting are sent to the server here through Network and RequestApi. When the
 * response is successful and effective, the row's entity is changed in place and the row is
 * refreshed or removed. Reply, load-more and child-reply events go to the four listeners set from
 * outside. The click handlers call those listeners directly, so each must be set before rows can
 * be tapped.
 */
package com.alrono.youth.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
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
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.CourseVideoPlayNoteListBeanNewV;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.net.Network;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ToastUtilDailog;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseVideoPlayItemNoteListAdapter extends CommonAdapter<CourseVideoPlayNoteListBeanNewV.DataBean.ListBean> {

    /**
     * Receives the top-level note id and the row position when the reply icon or the reply count
     * is tapped and AppManager.ShouldLoginIn passes.
     */
    private ItemReplyListener itemReplyListener;
    /**
     * Receives the note id and position when "more" is tapped; the row's loading view is made
     * visible first and is hidden again only when the row is bound again.
     */
    private ItemLoadMoreListener itemLoadMoreListener;
    /**
     * Receives the parent and child ids from a nested reply tap, plus the position of the row
     * holding the nested list.
     */
    private ItemChildrenReplyListener itemChildrenReplyListener;
    /**
     * Receives this row's note id and position when the nested adapter reports a child deletion;
     * no child id is passed on.
     */
    private ItemChildrenDeleteListener itemChildrenDeleteListener;
    /**
     * A new instance is assigned on every bind, so this field refers to the nested adapter of the
     * row bound most recently, not to any particular row.
     */
    ItemCommentChildrenListAdapter itemCommentChildrenListAdapter;
    /**
     * Used for the nested adapters and the delete dialog builder, while mContext serves Glide,
     * toasts and login checks.
     */
    Activity myActivity;

    public CourseVideoPlayItemNoteListAdapter(Context context, Activity mActivity) {
        super(context);
        mContext = context;
        myActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }


    @Override
    protected int itemLayoutId() {
        return R.layout.item_video_notelist;
    }

    @Override
    protected void convert(CommonAdapter.ViewHolder holder, final CourseVideoPlayNoteListBeanNewV.DataBean.ListBean entity, final int position) {
        if (entity.getUserEntity() != null) {
            holder.setText(R.id.text_username, entity.getUserEntity().getNickName());
        } else {
            holder.setText(R.id.text_username, "");
        }
        holder.setText(R.id.text_title, entity.getComment());
        // Zero or negative counts leave the label blank instead of showing "0".
        if (entity.getAgreeNum() > 0) {
            holder.setText(R.id.text_agnumber, String.valueOf(entity.getAgreeNum()));
        } else {
            holder.setText(R.id.text_agnumber, "");
        }
        ImageView headView = holder.itemView.findViewById(R.id.image_head);
        ImageView admireView = holder.itemView.findViewById(R.id.image_admire);
        ImageView deleteView = holder.itemView.findViewById(R.id.img_delete);
        ImageView replayView = holder.itemView.findViewById(R.id.image_replay);
        TextView moreView = holder.itemView.findViewById(R.id.text_more);
        LinearLayoutCompat loading_view  = holder.itemView.findViewById(R.id.loading_view);
        // The loading view is hidden in both branches, so binding the row again after a load-more
        // tap clears the spinner.
        if(entity.isHasMore()){
            moreView.setVisibility(View.VISIBLE);
            loading_view.setVisibility(View.GONE);
        }else{
            moreView.setVisibility(View.GONE);
            loading_view.setVisibility(View.GONE);
        }
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading_view.setVisibility(View.VISIBLE);
                itemLoadMoreListener.changeValues(entity.getId(), position);
            }
        });
        TextView relayView = holder.itemView.findViewById(R.id.text_repaly);
        // A positive reply count is shown as a number; otherwise the label falls back to the fixed
        // reply text.
        if (entity.getRelayNum() > 0) {
            relayView.setText(entity.getRelayNum() + "");
        } else {
            relayView.setText("回复");
        }
        CommentPhotoGrideViewAdapter commentPhotoGrideViewAdapter;
        GridView gridView = holder.itemView.findViewById(R.id.gridview);
        // A fresh photo adapter is built on every bind from this entity's files, its position, its
        // id and the literal "3".
        gridView.setAdapter(commentPhotoGrideViewAdapter = new CommentPhotoGrideViewAdapter(mContext, entity.getFiles(), position, entity.getId(), "3"));

        RecyclerView recycleView = holder.itemView.findViewById(R.id.recycle_children_comment);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the child list scrolls together with the outer list instead
        // of on its own.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(itemCommentChildrenListAdapter = new ItemCommentChildrenListAdapter(myActivity, "note"));
        // A zero change duration stops changed child rows from cross-fading when they are
        // refreshed.
        recycleView.getItemAnimator().setChangeDuration(0);
        // The fresh nested adapter gets no data here when children is null, so no earlier row's
        // replies carry over.
        if (entity.getChildren() != null) {
            itemCommentChildrenListAdapter.setDataList(entity.getChildren());
        }
        itemCommentChildrenListAdapter.setNoteChildrenListItemReplyListener(new ItemCommentChildrenListAdapter.NoteChildrenListItemReplyListener() {
            @Override
            public void changeValues(String parmentId, String childrenId) {
                // Adds this row's position, captured at bind time, to the ids passed up by the
                // nested adapter.
                itemChildrenReplyListener.changeValues(parmentId, childrenId, position);
            }
        });
        itemCommentChildrenListAdapter.setNoteChildrenListItemDeleteListener(new ItemCommentChildrenListAdapter.NoteChildrenListItemDeleteListener() {
            @Override
            public void changeValues() {
                itemChildrenDeleteListener.changeValues(entity.getId(), position);
            }
        });
        // The delete icon shows only when the author's id equals AppConstants.UserId; a missing
        // user entity hides it.
        if (entity.getUserEntity() != null && entity.getUserEntity().getId().equals(AppConstants.UserId)) {
            deleteView.setVisibility(View.VISIBLE);
        } else {
            deleteView.setVisibility(View.GONE);
        }
        // An isAgreeed value of 0 shows R.mipmap.good; every other value shows R.mipmap.gooded.
        if (entity.getIsAgreeed() == 0) {
            admireView.setImageResource(R.mipmap.good);
        } else {
            admireView.setImageResource(R.mipmap.gooded);
        }
        // The whole line_dz container, not just the icon, is the tap target for liking.
        LinearLayoutCompat lineDz = holder.itemView.findViewById(R.id.line_dz);


        holder.setText(R.id.text_time, entity.getCreateTime());
        if (entity.getUserEntity() != null) {
            Glide
                    .with(mContext)
                    .load(entity.getUserEntity().getHeadImg())
                    .error(R.mipmap.avatar)
                    .into(headView);
        } else {
            // A load is still issued without a user, so the recycled ImageView gets a new request
            // ending on the R.mipmap.avatar error image rather than keeping the previous head
            // image.
            Glide
                    .with(mContext)
                    .load("")
                    .error(R.mipmap.avatar)
                    .into(headView);
        }
        // Login is checked before the confirmation dialog opens; the delete request itself is sent
        // only from the dialog's confirm button.
        deleteView.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    showDeleteDialog(entity.getId(), position);
                }
            }
        });
        lineDz.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    changedzstatus(entity.getId(), AppConstants.UserId, entity, position);
                }
            }
        });
        replayView.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    itemReplyListener.changeValues(entity.getId(), position);
                }
            }
        });
        // The reply count label and the reply icon both lead to the same listener call.
        relayView.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if (AppManager.ShouldLoginIn(mContext)) {
                    itemReplyListener.changeValues(entity.getId(), position);
                }
            }
        });
    }


    /**
     * Sends noteId and userId with AppConstants.tokenUser. The new state comes from flipping the
     * local flag, not from the response: isAgreeed 1 becomes 0 with agreeNum minus one, and any
     * other value becomes 1 with agreeNum plus one. For example, isAgreeed 0 and agreeNum 4 become
     * 1 and 5, and the rebound row shows "5". An unsuccessful or ineffective response, or a
     * failure, leaves the row untouched.
     */
    public void changedzstatus(String noteId, String userId, CourseVideoPlayNoteListBeanNewV.DataBean.ListBean entity, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("noteId", noteId);
        map.put("userId", userId);
        Network.builder().create(RequestApi.class).changeDzstatus(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JSONObject res = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(res)) {
                                if (entity.getIsAgreeed() == 1) {
                                    entity.setIsAgreeed(0);
                                    entity.setAgreeNum(entity.getAgreeNum() - 1);
                                    ToastUtilDailog.makeText(mContext, "取消点赞", false, false);
                                } else {
                                    entity.setIsAgreeed(1);
                                    entity.setAgreeNum(entity.getAgreeNum() + 1);
                                    ToastUtilDailog.makeText(mContext, "点赞", true, false);
                                }
                                // Rebinding the row redraws the icon and the count from the
                                // updated entity.
                                notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }
                });

    }

    /**
     * Sends the id with isDelete "1". On an effective response the entry at the position captured
     * when the dialog opened is removed from the data list. If deleting from five rows at position
     * 1, four remain, and rows 1 to 3 are rebound. Rebinding the later rows gives their click
     * handlers their new positions. An ineffective response shows the server's msg field as a
     * toast.
     */
    public void deleteItem(String noteId, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", noteId);
        map.put("isDelete", String.valueOf(1));
        Network.builder().create(RequestApi.class).deleteItemstatus(map, AppConstants.tokenUser)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            JSONObject res = Network.JxResponse(response);
                            if (Network.JxResponseValuesIsEffective(res)) {
                                getDataList().remove(position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, getDataList().size() - position);
                                // When the list becomes empty, a PostEvent tagged
                                // MessageTag.reloadNoteList is posted on the default EventBus.
                                if (getDataList().size() == 0) {
                                    EventBus.getDefault().post(new PostEvent("", MessageTag.reloadNoteList));
                                }
                            } else {
                                ToastUtil.makeText(mContext, res.getString("msg"), false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });

    }

    /**
     * Holds the most recent delete dialog so its confirm handler can dismiss it; each
     * showDeleteDialog call replaces it.
     */
    AlertDialog deleteDialog;


    /**
     * Builds a centred dialog at 0.8 of the width given by ViewUtils.setWidth; it cannot be closed
     * by tapping outside. The view with id text_cancle closes it. Confirm dismisses the dialog
     * first, then calls deleteItem with the id and position given here.
     */
    public void showDeleteDialog(String Id, int position) {


        deleteDialog = new AlertDialog.Builder(myActivity)
                .setContentView(R.layout.dialog_delete_view)
                .setCancelableOntheOutside(false)
                .fromCenter(true)
                .setWidthAndHeight(ViewUtils.setWidth(mContext, 0.8), LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                .setCancelViewId(R.id.text_cancle)
                .create();

        TextView title = deleteDialog.getView(R.id.dialog_title);
        TextView content = deleteDialog.getView(R.id.dialog_content);
        TextView text_confirm = deleteDialog.getView(R.id.text_confirm);
        TextView text_cancle = deleteDialog.getView(R.id.text_cancle);

        text_confirm.setText("确认");
        text_cancle.setText("取消");
        content.setText("确认删除吗 ?");
        deleteDialog.show();

        deleteDialog.setOnClickListener(R.id.text_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
                deleteItem(Id, position);
            }
        });

    }


    public void setItemReplyListener(ItemReplyListener itemReplyListener) {
        this.itemReplyListener = itemReplyListener;
    }

    /**
     * Implemented outside; receives the id of a top-level note, never a child reply.
     */
    public interface ItemReplyListener {
        void changeValues(String noteId, int position);
    }

    public void setItemLoadMoreListener(ItemLoadMoreListener itemLoadMoreListener) {
        this.itemLoadMoreListener = itemLoadMoreListener;
    }

    public interface ItemLoadMoreListener {
        void changeValues(String noteId, int position);
    }

    public void setItemChildrenReplyListener(ItemChildrenReplyListener itemChildrenReplyListener) {
        this.itemChildrenReplyListener = itemChildrenReplyListener;
    }

    /**
     * Receives the two ids exactly as the nested adapter reports them, plus the outer row
     * position.
     */
    public interface ItemChildrenReplyListener {
        void changeValues(String parmentId, String childrenId, int position);
    }

    public void setItemChildrenDeleteListener(ItemChildrenDeleteListener itemChildrenDeleteListener) {
        this.itemChildrenDeleteListener = itemChildrenDeleteListener;
    }

    public interface ItemChildrenDeleteListener {
        void changeValues(String noteId, int position);
    }

}
