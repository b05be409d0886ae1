/*
 * Binds each category card of a vertical list: the category name goes in the header and the
 * category's products go into a nested horizontal RecyclerView driven by its own
 * GoodheartContentItemAdapter. The products area is hidden when the category has no products. The
 * card's view-all text opens CategorizeActivity for that category, identified by its one-based
 * position.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.BookTypeBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.activity.CategorizeActivity;

import java.util.List;

public class MjBookTypeListCardAdapter extends CommonAdapter<BookTypeBean.DataBean.ListBean> {

    public MjBookTypeListCardAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_goodheart_content;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, BookTypeBean.DataBean.ListBean entity, final int position) {
        holder.setText(R.id.title_one,entity.getName());
        RecyclerView itemRecycle=holder.itemView.findViewById(R.id.item_goodheart_recycleList);
        LinearLayout line_content_heart=holder.itemView.findViewById(R.id.line_content_heart);
        itemRecycle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        GoodheartContentItemAdapter goodheartContentItemAdapter=new GoodheartContentItemAdapter(mContext);
        itemRecycle.setAdapter(goodheartContentItemAdapter);
        if (entity.getVwProductsBeanList()!=null){
            goodheartContentItemAdapter.setDataList(entity.getVwProductsBeanList());
        }
        goodheartContentItemAdapter.notifyDataSetChanged();
        // Null and empty product lists are treated alike, and the whole content row is hidden
        // rather than left as an empty strip. The else branch is needed because views are recycled
        // and a hidden row must be shown again.
        if (entity.getVwProductsBeanList()==null || entity.getVwProductsBeanList().size()==0){
            line_content_heart.setVisibility(View.GONE);
        }else {
            line_content_heart.setVisibility(View.VISIBLE);
        }
        TextView text_book_all=holder.itemView.findViewById(R.id.text_book_all);
        text_book_all.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View view) {
                Intent intent = new Intent(mContext, CategorizeActivity.class);
                // NEW_TASK lets startActivity succeed when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("pageTitle", "心选好物");
                intent.putExtra("type",3);
                // The number extra is the card's position plus one, so the third card (position 2)
                // sends 3. The position is the one captured when the card was bound.
                intent.putExtra("number",position+1);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public List<BookTypeBean.DataBean.ListBean> getDataList() {
        return super.getDataList();
    }
}
