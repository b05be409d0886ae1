/*
 * Shows a book's SKU options in a grid with at most one cell highlighted. The selected SKU id
 * lives in the static AppConstants.listBookSku, so the choice is shared by every instance and
 * outlives the adapter. Tapping a cell replaces that list with its id, reports the SKU's remaining
 * stock and name to the registered listener, and redraws the grid.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alrono.youth.R;
import com.alrono.youth.common.AppConstants;
import com.alrono.youth.entity.CourseBookInfoBean;

import java.util.List;

public class BookSkuGrideViewAdapter extends BaseAdapter {
	Context context;
	List<CourseBookInfoBean.DataBean.BookSkuBeanListBean>  meumList ;
	private ClickItemListner myClickItemListner;
	public BookSkuGrideViewAdapter(Context context, List<CourseBookInfoBean.DataBean.BookSkuBeanListBean> data) {
		this.context = context;
		this.meumList = data;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so the grid shows no cells instead of failing.
		return meumList==null?0:meumList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// Recycled cells carry their ViewHolder as the tag, so view lookup by id happens only when
		// a new cell is inflated.
		if (convertView != null) {

			holder = (ViewHolder) convertView.getTag();
		} else {

			convertView = LayoutInflater.from(context).inflate(
					R.layout.gridview_type_item, null);
			holder = new ViewHolder();
			holder.text_book = (TextView) convertView.findViewById(R.id.text_book);
			convertView.setTag(holder);
		}
		holder.text_book.setText(meumList.get(position).getName());
		if (AppConstants.listBookSku.contains(meumList.get(position).getId())) {
			holder.text_book.setBackgroundResource(R.drawable.cardview_backgroud_grawselect);
			holder.text_book.setTextColor(context.getResources().getColor(R.color.tab_refuse_yellow));
		} else {
			holder.text_book.setBackgroundResource(R.drawable.cardview_backgroud_graw);
			holder.text_book.setTextColor(context.getResources().getColor(R.color.black));
		}

		holder.text_book.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Clearing before adding keeps a single selection: tapping SKU 7 after SKU 3
				// leaves the list as just [7].
				AppConstants.listBookSku.clear();
				AppConstants.listBookSku.add(meumList.get(position).getId());
				// setMyClickItemListner must be called before any tap; the listener is called
				// without a null check.
				myClickItemListner.changeValues(meumList.get(position).getRemainStock(),meumList.get(position).getName());
				if (AppConstants.listBookSku.contains(meumList.get(position).getId())) {
					holder.text_book.setBackgroundResource(R.drawable.cardview_backgroud_grawselect);
					holder.text_book.setTextColor(context.getResources().getColor(R.color.tab_refuse_yellow));
				} else {
					holder.text_book.setBackgroundResource(R.drawable.cardview_backgroud_graw);
					holder.text_book.setTextColor(context.getResources().getColor(R.color.black));
				}
				// Redraws every cell so the previously selected one loses its highlight; restyling
				// only this cell would leave both highlighted.
				notifyDataSetChanged();
			}


		});

		return convertView;
	}

	static class ViewHolder {
		TextView text_book;
	}

	public void setMyClickItemListner(ClickItemListner myClickItemListner) {
		this.myClickItemListner = myClickItemListner;
	}

	public interface ClickItemListner{
		void changeValues(String remainStock, String name);
	}
}
