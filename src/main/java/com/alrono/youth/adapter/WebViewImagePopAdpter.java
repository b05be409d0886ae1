/*
 * Displays a list of image URL strings in a pop-up pager. Each bound row loads its URL with Glide
 * as a bitmap into a GlideRatioScaleTransForm target. A tap on an image posts shouldDismissPopView
 * on the default EventBus. A long press opens the download dialog for that image through
 * ViewUtils, using the activity passed in.
 */
package com.alrono.youth.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.view.GlideRatioScaleTransForm;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WebViewImagePopAdpter extends RecyclerView.Adapter<WebViewImagePopAdpter.myViewHolder1> {

    private Activity context;
    private List<String> list;

    public WebViewImagePopAdpter(Activity context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public myViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.viewpager_adv_viewpager, parent, false);

        return new myViewHolder1(view);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final myViewHolder1 holder, final int position) {

        // The load is skipped once the activity is finishing, so no request is started for an
        // activity on its way out. In that case the row keeps whatever image it last showed.
        if (!context.isFinishing()) {
            Glide.with(context).asBitmap().
                    load(list.get(position).toString()).into(new GlideRatioScaleTransForm(holder.imageView));
        }
        // Set on each bind because it captures this holder's image view. Returning true consumes the
        // long press, so lifting the finger does not fire the click that posts the dismiss event.
        holder.imageView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ViewUtils.showDownLoadingDialog(context, holder.imageView);
                return true;
            }
        });
    }

    public class myViewHolder1 extends RecyclerView.ViewHolder {

        ImageView imageView;

        public myViewHolder1(View view) {
            super(view);
            imageView =  view.findViewById(R.id.image_floor_item);
            // The tap listener needs no position, so it is attached once when the holder is
            // created.
            imageView.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissPopView));
                }
            });
        }
    }
}
