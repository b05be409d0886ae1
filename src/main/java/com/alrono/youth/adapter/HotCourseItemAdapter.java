/*
 * Binds the ranked rows of one hot course group into item_course_hotcourse, showing a rank number,
 * a cover with rounded corners, the title, a learner count and a play icon picked by type. Tapping
 * the card calls toPage. toPage opens CoursePackageActivity for type 7 and DetailsCourseActivity
 * for any other type. IndexHorizontalListAdapter creates one of these adapters for each of its
 * cards and feeds it that card's list.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alrono.youth.R;
import com.alrono.youth.entity.HotCourseBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CoursePackageActivity;
import com.alrono.youth.ui.activity.DetailsCourseActivity;
import com.alrono.youth.utils.AppInfo;

public class HotCourseItemAdapter extends
        CommonAdapter<HotCourseBean.DataBean.ListBeanX.ListBean> {
    public HotCourseItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final HotCourseBean.DataBean.ListBeanX.ListBean entity, final int position) {
        TextView textView_num = (TextView) holder.itemView.findViewById(R.id.item_text_number);
        TextView textView_title = (TextView) holder.itemView.findViewById(R.id.item_title);
        TextView text_sale = (TextView) holder.itemView.findViewById(R.id.item_sale);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.item_image);
        ImageView imageView_play = (ImageView) holder.itemView.findViewById(R.id.image_play);
        ConstraintLayout linearLayout_card_item = (ConstraintLayout) holder.itemView.findViewById(R.id.line_card_item);

        RequestOptions requestOptions=new RequestOptions();
        // The corner radius is 4 dp converted through AppInfo.dip2px and applied as a bitmap
        // transform, so Glide rounds the loaded image itself.
        requestOptions=RequestOptions.bitmapTransform(new RoundedCorners(AppInfo.dip2px(mContext,4)));


        Glide.with(mContext).load(entity.getListImage()).apply(requestOptions).into(imageView);
        // The rank is the position plus one, so the first row shows 1 and the tenth shows 10.
        textView_num.setText(String.valueOf(position + 1));
        textView_title.setText(String.valueOf(entity.getTitle()));
        // The count is compared as text against "0"; a count of zero clears the text here.
        if (!"0".equals(String.valueOf(entity.getSaleNum()))) {
            text_sale.setText(entity.getSaleNum() + "人已学习");
        } else {
            text_sale.setText("");
        }

        // Type 1 uses play01 and type 2 uses play02. Every other type, course packages of type 7
        // included, uses play03.
        if (entity.getType() == 1) {
            imageView_play.setImageResource(R.mipmap.play01);
        } else if (entity.getType() == 2) {
            imageView_play.setImageResource(R.mipmap.play02);
        } else {
            imageView_play.setImageResource(R.mipmap.play03);
        }


        linearLayout_card_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                toPage(entity);
            }
        });

    }

    /**
     * Builds the Intent outside the listener. String.valueOf turns the numeric type into text,
     * both for the "7" package test and for the courseType extra. The "path" extra is set to
     * "hotcourseItemAdapter".
     */
    private void toPage(HotCourseBean.DataBean.ListBeanX.ListBean entity) {
        Bundle bundle = new Bundle();
        bundle.putString("path", "hotcourseItemAdapter");
        Intent intent;
        if (String.valueOf(entity.getType()).equals("7")){
            intent = new Intent(mContext, CoursePackageActivity.class);
        }else{
            intent = new Intent(mContext, DetailsCourseActivity.class);
        }
        // FLAG_ACTIVITY_NEW_TASK allows the start from an mContext that is not an Activity
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title",entity.getTitle());
        intent.putExtra("courseType", String.valueOf(entity.getType()));
        intent.putExtra("courseId", entity.getId());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_course_hotcourse;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
