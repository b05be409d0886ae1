/*
 * Binds book list rows: the title goes into three text views, the second holding it repeated nine
 * times, and the list image is loaded with Glide. Image taps pass the position and entity to the
 * OnRecItemClcikListener registered through getAdapterEventValues, which must be called before the
 * first tap.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.AdapterInterfaceLister;
import com.alrono.youth.entity.BookListBean;

public class ItemTypeDiffAdapter extends CommonAdapter<BookListBean.DataBean.ListBean> {

    public ItemTypeDiffAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_itmetype1;
    }

    @Override
    protected void convert(ViewHolder holder, final BookListBean.DataBean.ListBean entity, final int position) {
        holder.setText(R.id.item_title1, entity.getTitle());
        holder.setText(R.id.item_title2, entity.getTitle() + entity.getTitle() + entity.getTitle() + entity.getTitle() + entity.getTitle() +
                entity.getTitle() + entity.getTitle() + entity.getTitle() + entity.getTitle());
        holder.setText(R.id.item_title3, entity.getTitle());

        ImageView item_image = holder.itemView.findViewById(R.id.item_image);
        Glide.with(mContext).load(entity.getListImage()).into(item_image);

        item_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnRecItemClcikListener.onClickItemValues(position, entity);
            }
        });

    }

    /**
     * 条目点击事件
     */
    private AdapterInterfaceLister.OnRecItemClcikListener mOnRecItemClcikListener;

    /**
     * Stores the listener that receives image taps; it is read directly in the click handler.
     */
    public void getAdapterEventValues(AdapterInterfaceLister.OnRecItemClcikListener onRecItemClcikListener) {
        mOnRecItemClcikListener = onRecItemClcikListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row layout, so there is a single view type.
        return 0;
    }
}
