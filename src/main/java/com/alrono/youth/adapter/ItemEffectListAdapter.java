/*
 * Binds user entries to rows of item_effectlist, showing the nickname, registration time, avatar
 * and a masked phone number.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.EffectListBean;
import com.alrono.youth.utils.AppDateUtil;

public class ItemEffectListAdapter extends CommonAdapter<EffectListBean.DataBean> {


    public ItemEffectListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final EffectListBean.DataBean entity,
                           final int position) {
        holder.setText(R.id.text_username, entity.getNickName());
        Long date = entity.getRegisterTime();
        // A null time becomes "null", which has four characters, so null and any value of up to
        // five digits leave the time text unchanged.
        if(String.valueOf(date).length() > 5) {
            holder.setText(R.id.text_usertime, "注册时间： " + AppDateUtil.getTimeStamp(date));
        }
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_effect_item);

        // If the avatar fails to load, the avatar mipmap is shown instead.
        Glide.with(mContext).load(entity.getHeadImg()).error(R.mipmap.avatar).into(imageView);

        // 手机号中间四位打码显示
        try {
            String phone = entity.getMobile();
            if(phone.length() > 0) {
                // For "12345678901" this shows "123****8901". A null number, or one of one to
                // three characters, throws and is caught, which leaves the text unchanged.
                holder.setText(R.id.text_userphone, phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
            }
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_effectlist;
    }
}
