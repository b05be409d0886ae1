/*
 * Binds share-card images in a horizontal strip. Each card loads its image URL and shows the check
 * overlay only when the entity's check flag is set. Cards are spaced 10dp apart, with no margin
 * after the last one. A tap posts the card's position under clickValusShareUserInfo on the default
 * EventBus. The adapter itself does not change the check flag, so the overlay moves only when the
 * data changes and the list is rebound.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.ShareImageBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.utils.AppInfo;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ShareHorizontalListAdapter extends CommonAdapter<ShareImageBean.DataBean> {

    public ShareHorizontalListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_share_image;
    }

    @Override
    public List<ShareImageBean.DataBean> getDataList() {
        return super.getDataList();
    }


    @Override
    protected void convert(ViewHolder holder, final ShareImageBean.DataBean entity, final int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.image_share_card);
        ConstraintLayout line_card = holder.itemView.findViewById(R.id.line_card);
        Glide.with(mContext).load(entity.getImg()).into(imageView);
        ImageView imageViewShaddow = holder.itemView.findViewById(R.id.image_share_card_shaddow);
        ConstraintLayout line_card_check = holder.itemView.findViewById(R.id.line_card_check);
        if (entity.getCheck()) {
            line_card_check.setVisibility(View.VISIBLE);
        } else {
            line_card_check.setVisibility(View.GONE);
        }
        // Both branches set the margin because rows are recycled. With 4 cards, for example,
        // position 3 gets 0 and positions 0 to 2 get 10dp converted by dip2px. The cast requires
        // line_card to sit inside a LinearLayout.
        if (position == getDataList().size() - 1) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) line_card.getLayoutParams();
            linearParams.rightMargin = AppInfo.dip2px(mContext, 0);
            line_card.setLayoutParams(linearParams);
        } else {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) line_card.getLayoutParams();
            linearParams.rightMargin = AppInfo.dip2px(mContext, 10);
            line_card.setLayoutParams(linearParams);
        }

        line_card.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // The position posted is the one captured when this row was bound.
                EventBus.getDefault().post(new PostEvent(position, MessageTag.clickValusShareUserInfo));
            }
        });


    }
}
