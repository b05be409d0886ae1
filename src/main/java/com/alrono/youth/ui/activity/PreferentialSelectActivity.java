/*
 * Lets the user pick how many of each coupon to apply to an order and keeps a running discount
 * total that may not pass the amount payable. getBundleExtras supplies the coupon list and payable
 * price; initView binds them to the list and sums any prices already carried on the items. The
 * adapter callback routes each row's +/− tap to addMethod or subMethod, or opens a number-entry
 * dialog. Changes rewrite the item's selectNumber and currentAllDiscountPrice (count ×
 * marketPrice), and the total is rebuilt from all items in the static AllDisCountPrice. Saving
 * hands the edited list to WXPayEntryActivity's static field and posts the total over EventBus,
 * and onDestroy zeroes the static total.
 */
package com.alrono.youth.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.adapter.ItemCouponListOrderPayAdapter;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.ProductUserCardBean;
import com.alrono.youth.ui.dialog.AlertDialog;
import com.alrono.youth.utils.BigDecimalUtil;
import com.alrono.youth.utils.LogUtils;
import com.alrono.youth.utils.ToastUtil;
import com.alrono.youth.utils.ViewUtils;
import com.youth.startup.wxapi.WXPayEntryActivity;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;

public class PreferentialSelectActivity extends EvenBusBaseActivity {
    RelativeLayout view_parent;
    private TextView titleContent;
    private TextView text_save;
    private TextView text_price_values;
    private TextView text_price_values2;
    private RecyclerView recyclerView;

    String titleString = "";

    String courseType = "";
    String courseId = "";

    ConstraintLayout line_price;

    ItemCouponListOrderPayAdapter itemCouponListOrderPayAdapter;

    private ProductUserCardBean productUserCardBean;
    private String allPrice = "";//从那个界面传来需要实际支付的价格

    /**
     * Static, so the value outlives this instance; initView adds onto it rather than setting it,
     * which is why onDestroy puts it back to 0.0.
     */
    public static Double AllDisCountPrice = 0.0;//所有优惠券累加上来的价格

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preferential_select);

        ViewUtils.setStatusBarHeight(this, R.id.view_parent);

        initView();
        onClickEvent();
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);

        // Key "listValues" carries the coupon list and "price" the payable amount as a string;
        // initView and every price check read them, so they must be set before initView runs.
        productUserCardBean = (ProductUserCardBean) bundle.getSerializable("listValues");
        allPrice = bundle.getString("price");
        LogUtils.error("打印优惠：" + allPrice);
    }

    @Override
    protected void initView() {
        super.initView();

        view_parent = findViewById(R.id.view_parent);
        view_parent.setVisibility(View.INVISIBLE);

        titleContent = findViewById(R.id.title_content);
        titleContent.setText("可用的优惠券");

        text_save = findViewById(R.id.text_save);
        view_parent.setVisibility(View.VISIBLE);

        line_price = findViewById(R.id.line_price);
        text_price_values = findViewById(R.id.text_price_values);
        text_price_values2 = findViewById(R.id.text_price_values2);

        text_price_values.setText("￥" + allPrice);
        text_price_values2.setText("0");

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        itemCouponListOrderPayAdapter = new ItemCouponListOrderPayAdapter(getApplicationContext());
        recyclerView.setAdapter(itemCouponListOrderPayAdapter);

        // line_price shows only when the list has at least one coupon; with a null bean its
        // visibility stays as the layout sets it and the adapter gets no data.
        if (null != productUserCardBean) {
            if (productUserCardBean.getData().size() > 0) {
                line_price.setVisibility(View.VISIBLE);
            } else {
                line_price.setVisibility(View.GONE);
            }
            itemCouponListOrderPayAdapter.setDataList(productUserCardBean.getData());
        }
        // Type 1 is a +/− tap, where isAdd picks the direction; any other type opens the
        // number-entry dialog for that row.
        itemCouponListOrderPayAdapter.setMyCountNumberLister(new ItemCouponListOrderPayAdapter.CountNumberLister() {
            @Override
            public void changeValues(Boolean isAdd, int position, int type) {
                if (type == 1) {
                    if (isAdd) {
                        addMethod(position);
                    } else {
                        subMethod(position);
                    }
                } else {
                    LogUtils.error("展示对话框");
                    fixNumberDialogMethod(position);
                }
            }
        });

        //回显数据进来，累加所有优惠价格
        for (int i = 0; null != productUserCardBean && i < productUserCardBean.getData().size(); i++) {
            // Empty price strings are skipped rather than parsed, e.g. items "40.00", "" and
            // "15.00" add 55.0 to the total.
            if (productUserCardBean.getData().get(i).getCurrentAllDiscountPrice().length() > 0) {
                AllDisCountPrice += Double.parseDouble(productUserCardBean.getData().get(i).getCurrentAllDiscountPrice());
            }
        }
        text_price_values2.setText("￥ " + BigDecimalUtil.subZeroAndDot(String.valueOf(AllDisCountPrice)));

    }

    @Override
    protected void onClickEvent() {
        super.onClickEvent();
        findViewById(R.id.image_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        text_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.error("保存了:" + AllDisCountPrice);
                // The edited list, with its counts and prices, goes over through a static field,
                // and the total is posted as a String tagged saveSelectPrice, e.g. 55.0 is sent as
                // "55.0".
                WXPayEntryActivity.productUserCardBean = productUserCardBean;
                finish();
                EventBus.getDefault().post(new PostEvent(String.valueOf(AllDisCountPrice), MessageTag.saveSelectPrice));
            }
        });
    }

    //计算对应价格方法
    private void counrAllPrice(int position) {
        // Rebuilds the total from scratch instead of adjusting it, so after the loop it equals the
        // sum of every item's stored currentAllDiscountPrice.
        AllDisCountPrice = 0.0;
        for (int i = 0; i < productUserCardBean.getData().size(); i++) {
            if (productUserCardBean.getData().get(i).getCurrentAllDiscountPrice().length() > 0) {
                AllDisCountPrice += Double.parseDouble(productUserCardBean.getData().get(i).getCurrentAllDiscountPrice());
            }
        }
        //所有优惠只可以不超过实际支付的价格，当超出来，执行回退那一时刻的价格
        if (AllDisCountPrice > Double.parseDouble(allPrice)) {
            // subMethod takes one unit off this row and calls this method again, so the rollback
            // repeats until the total fits or the count reaches 0; e.g. payable 50, marketPrice
            // 20, count going 2 to 3 gives 60, and subMethod returns it to 2 and the total to 40.
            subMethod(position);
            LogUtils.error("执行一次回退：");
            ToastUtil.makeText(getApplicationContext(), "优惠券价格已超出实际支付价格", false);
        }
        // Runs after any rollback, so the label shows the corrected total the inner call left in
        // the static field.
        text_price_values2.setText("￥ " + BigDecimalUtil.subZeroAndDot(String.valueOf(AllDisCountPrice)));
    }

    //增加方法
    private void addMethod(int position) {
        //所有优惠只可以不超过实际支付的价格
        if (AllDisCountPrice <= Double.parseDouble(allPrice)) {
            // The check uses the total before this tap, so a tap while the total equals the
            // payable amount still goes through, and counrAllPrice undoes it if it overshoots.
            int itemNumber = productUserCardBean.getData().get(position).getSelectNumber();

            //类型为1时可按持有数量叠加使用，其他类型（课程券）每次仅可使用1张
            if (productUserCardBean.getData().get(position).getCardType() == 1) {
                int maxNumber = productUserCardBean.getData().get(position).getCardNum();
                // At the cap the count stays put, e.g. cardNum 3 and count 3 stays 3, yet the
                // price is still rewritten and the total recomputed below.
                if (itemNumber >= maxNumber) {
                    itemNumber = maxNumber;
                } else {
                    itemNumber += 1;
                }
            } else {
                if (itemNumber != 0) {
                    ToastUtil.makeText(getApplicationContext(), "课程券每次仅可使用1张哟！", false);
                } else {
                    itemNumber += 1;
                }
            }

            productUserCardBean.getData().get(position).setSelectNumber(itemNumber);

            // Item price is count × marketPrice formatted to two decimals, e.g. 3 × "12.5" gives
            // "37.50"; the total is rebuilt from these strings.
            Double valuesD = itemNumber * Double.parseDouble(productUserCardBean.getData().get(position).getMarketPrice());
            String s = new DecimalFormat("0.00").format(valuesD);
            productUserCardBean.getData().get(position).setCurrentAllDiscountPrice(s);

            counrAllPrice(position);
        } else {
            ToastUtil.makeText(getApplicationContext(), "优惠券价格已超出实际支付价格", false);
        }

        // Rebinds the row with payload 1 on both paths, including the rejected one.
        itemCouponListOrderPayAdapter.notifyItemChanged(position, 1);
    }

    //减少方法
    private void subMethod(int position) {
        // Also the rollback step used by counrAllPrice; at count 0 it changes nothing and does not
        // recompute, which ends that chain.
        int itemNumber = productUserCardBean.getData().get(position).getSelectNumber();
        if (itemNumber > 0) {
            itemNumber--;

            productUserCardBean.getData().get(position).setSelectNumber(itemNumber);

            Double valuesD = itemNumber * Double.parseDouble(productUserCardBean.getData().get(position).getMarketPrice());
            String s = new DecimalFormat("0.00").format(valuesD);
            productUserCardBean.getData().get(position).setCurrentAllDiscountPrice(s);

            counrAllPrice(position);
        }
        itemCouponListOrderPayAdapter.notifyItemChanged(position, 1);
    }

    //展示输入数量的弹窗
    private AlertDialog fixNumberDialog;
    /**
     * Edit field of the shared dialog, looked up again on each opening.
     */
    EditText dialog_edit;
    /**
     * Cap used by the text watcher: the cardNum of the row the dialog was last opened for.
     */
    private int productCardNum = 0;
    /**
     * Copy of the edit field's text, updated by the watcher and read by dialogNumberFixCount; it
     * may be empty.
     */
    private String dialogNumber = "";
    private int dialogCountNumber = 0;
    private void fixNumberDialogMethod(int position) {
        productCardNum = productUserCardBean.getData().get(position).getCardNum();
        int cardNum = productUserCardBean.getData().get(position).getSelectNumber();
        // The dialog is built once and reused; each opening rebinds its buttons to the current
        // position.
        if (null == fixNumberDialog) {
            fixNumberDialog = new AlertDialog.Builder(this)
                    .setContentView(R.layout.dialog_fixnumber_layout)
                    .setCancelableOntheOutside(false)
                    .setWidthAndHeight(300, 200)
                    .fromCenter(false)
                    .create();
        }

        fixNumberDialog.show();

        //edit
        dialog_edit = fixNumberDialog.getView(R.id.dialog_edit);
        TextView dialog_sub = fixNumberDialog.getView(R.id.dialog_sub);
        TextView dialog_add = fixNumberDialog.getView(R.id.dialog_add);

        // Starts from the row's current count, e.g. 2, with the cursor after the last digit.
        dialog_edit.setText(String.valueOf(cardNum));
        dialogNumber = String.valueOf(cardNum);
        dialog_edit.setSelection(String.valueOf(cardNum).length());

        dialog_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                dialogNumber = charSequence.toString();

                if (dialogNumber.length() > 0) {

                    // Input past the row's cardNum is replaced by cardNum, e.g. cap 5 and input 9
                    // becomes 5; that setText fires this method again with 5, which passes the
                    // check and stops.
                    if (Integer.parseInt(dialogNumber) > productCardNum) {
                        dialog_edit.setText(String.valueOf(productCardNum));
                        dialog_edit.setSelection(String.valueOf(productCardNum).length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // View.setOnClickListener replaces the previous listener, so these buttons act on the
        // position of the latest opening.
        dialog_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNumberFixCount(position, 1);
            }
        });

        dialog_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNumberFixCount(position, 2);
            }
        });

        fixNumberDialog.setOnClickListener(R.id.dialog_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNumberFixCount(position, 3);
            }
        });

        fixNumberDialog.setOnClickListener(R.id.dialog_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel restores nothing: +/− presses in the dialog already wrote the count,
                // price and total, so this only refreshes the row to show them.
                itemCouponListOrderPayAdapter.notifyItemChanged(position, 1);
                fixNumberDialog.dismiss();
            }
        });
    }

    /*
     * type = 1 减少1
     * type = 2 增加1
     * type = 3 确认
     * */
    private void dialogNumberFixCount(int position, int type) {
        // Confirm checks the count against cardNum and the one-per-course-coupon rule, and applies
        // it only if the new total stays within the payable amount.
        if (type == 3) {
            if (dialogNumber.length() > 0) {

                int shopNumber = Integer.parseInt(dialogNumber);

                if (shopNumber > productUserCardBean.getData().get(position).getCardNum()) {
                    ToastUtil.makeText(getApplicationContext(), "数量不足", false);
                    return;
                }
                if (productUserCardBean.getData().get(position).getCardType() != 1 && shopNumber > 1) {
                    ToastUtil.makeText(getApplicationContext(), "课程券每次仅可使用1张哟！", false);
                    return;
                }

                // The old price string and total are kept so a rejected count can be undone;
                // selectNumber is written only when the count is accepted.
                String oldS = productUserCardBean.getData().get(position).getCurrentAllDiscountPrice();
                Double oldAll = AllDisCountPrice;
                Double valuesD = shopNumber * Double.parseDouble(productUserCardBean.getData().get(position).getMarketPrice());
                String s = new DecimalFormat("0.00").format(valuesD);
                productUserCardBean.getData().get(position).setCurrentAllDiscountPrice(s);

                AllDisCountPrice = 0.0;
                for (int i = 0; i < productUserCardBean.getData().size(); i++) {

                    if (productUserCardBean.getData().get(i).getCurrentAllDiscountPrice().length() > 0) {
                        AllDisCountPrice += Double.parseDouble(productUserCardBean.getData().get(i).getCurrentAllDiscountPrice());
                    }
                }
                //所有优惠只可以不超过实际支付的价格
                if (AllDisCountPrice > Double.parseDouble(allPrice)) {
                    // Example: payable 100, other rows 30, marketPrice 25 and count 3 give 105, so
                    // the old price and total come back and the dialog stays open.
                    ToastUtil.makeText(getApplicationContext(), "优惠券价格已超出实际支付价格", false);
                    productUserCardBean.getData().get(position).setCurrentAllDiscountPrice(oldS);
                    AllDisCountPrice = oldAll;
                } else {
                    productUserCardBean.getData().get(position).setSelectNumber(shopNumber);
                    text_price_values2.setText("￥ " + BigDecimalUtil.subZeroAndDot(String.valueOf(AllDisCountPrice)));
                    fixNumberDialog.dismiss();
                    itemCouponListOrderPayAdapter.notifyItemChanged(position, 1);
                }

            } else {
                ToastUtil.makeText(getApplicationContext(), "请输入数量", false);
            }
        } else {
            //减少方法
            if (type == 1) {
                if (dialogNumber.length() > 0) {
                    // Minus stops at 0; the current value comes from dialogNumber, not from the
                    // item.
                    dialogCountNumber = Integer.parseInt(dialogNumber);

                    if (dialogCountNumber > 0) {
                        dialogCountNumber--;
                        // setText fires the watcher, which copies the new value into dialogNumber
                        // so the next press starts from it.
                        dialog_edit.setText(String.valueOf(dialogCountNumber));
                        dialog_edit.setSelection(String.valueOf(dialogCountNumber).length());
                        // Unlike confirm, +/− in the dialog write the count, price and total
                        // straight away.
                        productUserCardBean.getData().get(position).setSelectNumber(dialogCountNumber);

                        Double valuesD = dialogCountNumber * Double.parseDouble(productUserCardBean.getData().get(position).getMarketPrice());
                        String s = new DecimalFormat("0.00").format(valuesD);
                        productUserCardBean.getData().get(position).setCurrentAllDiscountPrice(s);

                        counrAllPrice(position);
                    }
                }
            } else if (type == 2) {

                //增加
                if (dialogNumber.length() > 0) {
                    dialogCountNumber = Integer.parseInt(dialogNumber);
                    int maxNumber = productUserCardBean.getData().get(position).getCardType() == 1 ? productUserCardBean.getData().get(position).getCardNum() : 1;
                    // The count is capped at cardNum here, or at 1 for course coupons.
                    if (dialogCountNumber >= maxNumber) {
                        dialogCountNumber = maxNumber;
                    } else {
                        dialogCountNumber += 1;
                    }

                    // As with minus, this setText refreshes dialogNumber through the watcher.
                    dialog_edit.setText(String.valueOf(dialogCountNumber));
                    dialog_edit.setSelection(String.valueOf(dialogCountNumber).length());
                    productUserCardBean.getData().get(position).setSelectNumber(dialogCountNumber);

                    Double valuesD = dialogCountNumber * Double.parseDouble(productUserCardBean.getData().get(position).getMarketPrice());
                    String s = new DecimalFormat("0.00").format(valuesD);
                    productUserCardBean.getData().get(position).setCurrentAllDiscountPrice(s);

                    // counrAllPrice may roll the row back through subMethod if the total now
                    // exceeds the payable amount.
                    counrAllPrice(position);
                }

            }
        }

    }

    //对静态变量初始化
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this reset the next instance's initView would add its sums onto the old total.
        AllDisCountPrice = 0.0;
    }
}
