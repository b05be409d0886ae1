/*
 * Binds each VwProductsBeanListBean from BookTypeBean into an item_goodtype_horizontal card in a
 * horizontal list, showing a cover loaded through Glide, a market price and a purchase count.
 * Tapping the card opens CoursePackageActivity for type 7 and DetailsCourseActivity for any other
 * type. The Intent carries the title, the type as a string, the id and a "path" of "mj". Each
 * card's right margin depends on whether it is the last entry in getDataList.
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
import com.alrono.youth.entity.BookTypeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.AppInfo;
import com.alrono.youth.utils.BigDecimalUtil;

import java.util.List;

public class GoodheartContentItemAdapter extends
        CommonAdapter<BookTypeBean.DataBean.ListBean.VwProductsBeanListBean> {
    public GoodheartContentItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final BookTypeBean.DataBean.ListBean.VwProductsBeanListBean entity, final int position) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.item_horizontal_image);
        LinearLayout linearLayout = (LinearLayout) holder.itemView.findViewById(R.id.line_good_horizontal);
        RelativeLayout relativeLayout_price = (RelativeLayout) holder.itemView.findViewById(R.id.relative_price);
        TextView text_price = (TextView) holder.itemView.findViewById(R.id.text_price);

        // The listener captures the final entity, so each tap launches the item bound at that
        // moment. The type is turned into a string both for the "7" test and for the courseType
        // extra.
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
        // relative_price is made visible on every bind, and it shows the market price rather than
        // a sale price.
        relativeLayout_price.setVisibility(View.VISIBLE);
        text_price.setText("￥ "+ BigDecimalUtil.subZeroAndDot(String.valueOf(entity.getMarketPrice())));
        holder.setText(R.id.text_heart_number, "已有" + entity.getSaleNum() + "人购买");

        // All cards but the last get a 19 dp right margin as spacing, and the last gets none so
        // the row ends flush. With 4 items, positions 0 to 2 get 19 dp and position 3 gets 0. Both
        // branches set the margin, so a recycled card never keeps the other case's value.
        if (position == getDataList().size() - 1) {
            // This cast holds only while line_good_horizontal is the item's root view laid out by
            // the RecyclerView.
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            lp.rightMargin = AppInfo.dip2px(mContext, 0);
            linearLayout.setLayoutParams(lp);
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
            lp.rightMargin = AppInfo.dip2px(mContext, 19);
            linearLayout.setLayoutParams(lp);
        }
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_goodtype_horizontal;
    }

    /**
     * Delegates to CommonAdapter; convert uses the size of this list to find the last card.
     */
    @Override
    public List<BookTypeBean.DataBean.ListBean.VwProductsBeanListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
