/*
 * Binds order rows: product titles, SKU, order number, cover image, order time, order amount, paid
 * amount, and action texts whose visibility and wording follow the order status string. Status 0
 * shows the pay and cancel actions. Statuses 1 to 5 show a single status label, and product type
 * "4" in statuses 2, 3 and 4 adds a 查看物流 action. Tapping the row opens OrderDetailsTrainsActivity
 * after a login check. The pay, cancel/logistics and confirm-receipt taps are handed to the
 * ClickItemListner given to setMyClickItemListner.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.entity.OrderListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.OrderDetailsTrainsActivity;
import com.alrono.youth.utils.AppDateUtil;
import com.alrono.youth.utils.AppManager;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;

public class ItemOrderListAdapter extends CommonAdapter<OrderListBean.DataBean.ListBean> {

    /**
     * Receives the position, entity and an action label; it must be set before the pay,
     * cancel/logistics or confirm texts are tapped.
     */
    private ClickItemListner myClickItemListner;
    public ItemOrderListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_orderlist;
    }

    @Override
    protected void convert(ViewHolder holder, final OrderListBean.DataBean.ListBean entity, final int position) {
        holder.setText(R.id.item_title1, entity.getProTitle());
        holder.setText(R.id.item_title2, entity.getProTip());
        holder.setText(R.id.item_sku, entity.getSkuName());
        holder.setText(R.id.text_orderNo,"订单: "+entity.getOrderNo());
        ImageView imageView = holder.itemView.findViewById(R.id.image_course_item);
        TextView title5 = holder.itemView.findViewById(R.id.item_title5);//订单金额
        TextView item_title6 = holder.itemView.findViewById(R.id.text_money);
        TextView item_title7 = holder.itemView.findViewById(R.id.text_money_text);//实付金额
        TextView text_order_status = holder.itemView.findViewById(R.id.text_order_status);
        TextView text_pay_status = holder.itemView.findViewById(R.id.text_pay_status);
        TextView text_cancle_order = holder.itemView.findViewById(R.id.text_cancle_order);

        LinearLayoutCompat line_item = holder.itemView.findViewById(R.id.line_item);
        //0：未支付；1：待发货；2：待收货；3、4：已完成；5：已取消
        if("0".equals(entity.getStatus())){
            // Unpaid: both action texts are visible and the plain status label is hidden.
            text_cancle_order.setVisibility(View.VISIBLE);
            text_pay_status.setVisibility(View.VISIBLE);
            text_order_status.setVisibility(View.GONE);
            text_cancle_order.setText("取消订单");
            text_pay_status.setText("立即支付");
        }else if("1".equals(entity.getStatus())){
            //显示待发货
            text_cancle_order.setVisibility(View.GONE);
            text_pay_status.setVisibility(View.GONE);
            text_order_status.setVisibility(View.VISIBLE);
            text_order_status.setText("待发货");
        }else if("2".equals(entity.getStatus())){
            //显示确认收货状态
            text_cancle_order.setVisibility(View.GONE);
            text_pay_status.setVisibility(View.GONE);
            text_order_status.setVisibility(View.VISIBLE);
            text_order_status.setText("确认收货");

            // Only product type "4" exposes the logistics action, reusing the same text view that
            // shows 取消订单 for unpaid orders.
            if("4".equals(entity.getOrderProductType())){
                text_cancle_order.setVisibility(View.VISIBLE);
                text_cancle_order.setText("查看物流");
            }
        }else if("3".equals(entity.getStatus())||"4".equals(entity.getStatus())){

            text_cancle_order.setVisibility(View.GONE);
            text_pay_status.setVisibility(View.GONE);
            text_order_status.setVisibility(View.VISIBLE);
            text_order_status.setText("已完成");

            if("4".equals(entity.getOrderProductType())){
                text_cancle_order.setVisibility(View.VISIBLE);
                text_cancle_order.setText("查看物流");
            }
        }else if("5".equals(entity.getStatus())){
            //显示已取消
            text_cancle_order.setVisibility(View.GONE);
            text_pay_status.setVisibility(View.GONE);
            text_order_status.setVisibility(View.VISIBLE);
            text_order_status.setText("已取消");
        }

        line_item.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // The details screen opens only when AppManager.ShouldLoginIn returns true for
                // this context.
                if (AppManager.ShouldLoginIn(mContext)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderInfo", entity);

                    Intent intent = new Intent(mContext, OrderDetailsTrainsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

        //去支付
        text_pay_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myClickItemListner.changeValues(position,entity,"立即支付");
            }
        });

        // One listener serves both roles of this view: the trimmed current text, 取消订单 or 查看物流,
        // tells the receiver which action to run.
        text_cancle_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //按按钮当前文字执行取消订单或查看物流
                myClickItemListner.changeValues(position,entity,text_cancle_order.getText().toString().trim());

            }
        });

        text_order_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is clickable in every state, but only 确认收货 forwards an action; any
                // other label just logs.
                if(text_order_status.getText().toString().equals("确认收货")){
                    //确认收货
                    myClickItemListner.changeValues(position,entity,"确认收货");
                }else{
                    LogUtils.error("无效点击事件");
                }
            }
        });

        Glide.with(mContext).load(entity.getProListImage()).into(imageView);
        // orderTime must be a numeric timestamp string, since Long.parseLong throws on anything
        // else.
        holder.setText(R.id.text_orderTime, AppDateUtil.getTimeStamp2(Long.parseLong(
                entity.getOrderTime())));

        title5.setText("￥ "+ BigDecimalUtil.subZeroAndDot(entity.getOrderAmount()));
        // Only the exact string "0.00" is shown as ￥ 0; every other amount goes through
        // BigDecimalUtil.subZeroAndDot.
        if(entity.getPayAmount().equals("0.00")){
            item_title7.setText("￥ 0");
        }else{
            item_title7.setText("￥ "+BigDecimalUtil.subZeroAndDot(entity.getPayAmount()));
        }
    }

    /**
     * 点击每个item条目 执行事件
     * */

    public void setMyClickItemListner(ClickItemListner myClickItemListner) {
        this.myClickItemListner = myClickItemListner;
    }

    /**
     * status carries the Chinese action label, not a status code.
     */
    public interface ClickItemListner {
        void changeValues(int position, OrderListBean.DataBean.ListBean bean,String status);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

}
