/*
 * Binds course cards in a horizontal RecyclerView: each card loads its list image with Glide, gets
 * a right margin that separates it from the next card, and shows either a price badge or a play
 * icon depending on the item's type. Tapping a card opens CoursePackageActivity for type 7 and
 * DetailsCourseActivity otherwise, passing the title, type and id along with a path extra of "mj".
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.NewProductBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.BigDecimalUtil;

import java.util.List;

public class NewProductHorizontalListAdapter extends CommonAdapter<NewProductBean.DataBean.ListBean> {

    public NewProductHorizontalListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_mj_horizontal;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, final NewProductBean.DataBean.ListBean entity, final int position) {
        ImageView horizontal_image=holder.itemView.findViewById(R.id.item_horizontal_image);
        ImageView icon_play=holder.itemView.findViewById(R.id.icon_play);
        LinearLayout line_mj_horizontal=holder.itemView.findViewById(R.id.line_mj_horizontal);
        RelativeLayout relative_price=holder.itemView.findViewById(R.id.relative_price);
        TextView text_price=holder.itemView.findViewById(R.id.text_price);
        line_mj_horizontal.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("path", "mj");
                Intent intent;
                // String.valueOf compares the textual form of the type, so the check reads the
                // same whatever type getType returns.
                if (String.valueOf(entity.getType()).equals("7")) {
                    intent = new Intent(mContext, CoursePackageActivity.class);
                } else {
                    intent = new Intent(mContext, DetailsCourseActivity.class);
                }
                // Both target screens get the same extras. NEW_TASK lets the start work from a
                // non-Activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", entity.getTitle());
                intent.putExtra("courseType", String.valueOf(entity.getType()));
                intent.putExtra("courseId", entity.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

       Glide.with(mContext).load(entity.getListImage()).into(horizontal_image);
        // Every card but the last gets 19dp on its right and the last gets 0, so the row ends
        // flush; in a list of three, positions 0 and 1 get 19dp and position 2 gets 0. Both
        // branches set the margin because a recycled view keeps its previous value. The cast
        // requires the card root to be laid out directly in a RecyclerView.
        if (position==getDataList().size()-1){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) line_mj_horizontal.getLayoutParams();
            params.rightMargin= AppInfo.dip2px(mContext,0);
            line_mj_horizontal.setLayoutParams(params);
        }else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) line_mj_horizontal.getLayoutParams();
            params.rightMargin= AppInfo.dip2px(mContext,19);
            line_mj_horizontal.setLayoutParams(params);
        }
        //设置价格显示
        if("4".equals(entity.getType())){
            relative_price.setVisibility(View.VISIBLE);
            text_price.setText("￥ "+BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getMarketPrice())));
            icon_play.setVisibility(View.GONE);
        }else{
            relative_price.setVisibility(View.GONE);
            icon_play.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public List<NewProductBean.DataBean.ListBean> getDataList() {
        return super.getDataList();
    }
}
