/*
 * Lists help documents by title in item_help_content rows. A tap stores the document's content and
 * title in static AppConstants fields and then opens HtmlWebActivity with a "type" extra of "103".
 * The content itself is not carried in the Intent.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.HelpDocBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.HtmlWebActivity;

public class HelpDocListAdapter extends CommonAdapter<HelpDocBean.DataBean> {
    public HelpDocListAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, final HelpDocBean.DataBean entity, final int position) {
        ConstraintLayout linearLayout = (ConstraintLayout) holder.itemView.findViewById(R.id.line_helpItem);
        TextView text_title = holder.itemView.findViewById(R.id.text_title);
        text_title.setText(entity.getTitle());
        linearLayout.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                // These static fields are written before startActivity, so they already hold the
                // tapped document when the new screen is launched. A later tap overwrites them.
                AppConstants.helpItemValues=entity.getContent();
                AppConstants.helpItemTitle=entity.getTitle();
                Intent intent = new Intent(mContext, HtmlWebActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("type", "103");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_help_content;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
