/*
 * Binds NewProductBean list entries into item_mj_horizontal_bottom cards of a horizontal strip,
 * showing a cover loaded through Glide, the title and a learner count. A tap opens
 * CoursePackageActivity for type 7 and DetailsCourseActivity for any other type. The Intent
 * carries the title, the type as a string, the id and a "path" of "mj". Each card's right margin
 * is set from its position in getDataList.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.NewProductBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.AppInfo;

import java.util.List;

public class HotProductHorizontalListAdapter extends
        CommonAdapter<NewProductBean.DataBean.ListBean> {
    public HotProductHorizontalListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final NewProductBean.DataBean.ListBean entity, final int position) {

        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.item_horizontal_image);
        ImageView imageView_play = (ImageView) holder.itemView.findViewById(R.id.icon_play);
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.line_mj_horizontal);

        // The anonymous listener keeps the final entity, so each card opens the item it was most
        // recently bound to.
        linearLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "mj");
                Intent intent;
                if (String.valueOf(entity.getType()).equals("7")){
                    intent = new Intent(mContext, CoursePackageActivity.class);
                }else{
                    intent = new Intent(mContext, DetailsCourseActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", entity.getTitle());
                intent.putExtra("courseType", String.valueOf(entity.getType()));
                intent.putExtra("courseId", entity.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        Glide.with(mContext).load(entity.getListImage()).into(imageView);

        // All cards but the last get a 19 dp right margin as spacing, and the last gets 0. With 3
        // items, positions 0 and 1 get 19 dp and position 2 gets none. Setting the margin in both
        // branches resets recycled cards.
        if (position == getDataList().size() - 1) {
            // The cast needs line_mj_horizontal to be the item root laid out by the RecyclerView.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            lp.rightMargin = AppInfo.dip2px(mContext, 0);
            linearLayout.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            lp.rightMargin = AppInfo.dip2px(mContext, 19);
            linearLayout.setLayoutParams(lp);
        }

        holder.setText(R.id.text_hot_item, entity.getTitle());
        // A count of zero or below clears the text here.
        if (entity.getSaleNum() > 0) {
            holder.setText(R.id.text_hot_item_number, String.valueOf(entity.getSaleNum()) + "人已学习");
        } else {
            holder.setText(R.id.text_hot_item_number, "");
        }

    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_mj_horizontal_bottom;
    }

    /**
     * Delegates to CommonAdapter; convert uses this list for the last-card test above.
     */
    @Override
    public List<NewProductBean.DataBean.ListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
