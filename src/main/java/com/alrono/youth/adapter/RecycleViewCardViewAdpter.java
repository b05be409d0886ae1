/*
 * Shows the image files of a note as a swipeable list. Each position loads the file's path with
 * Glide as a bitmap into a GlideRatioScaleTransForm target wrapping the row's image view, and
 * falls back to the avatar drawable on error. A tap posts a shouldDismissDialog event on the
 * default EventBus. A long press opens the download dialog for the image against the activity
 * passed in.
 */
package com.alrono.youth.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alrono.youth.R;
import com.alrono.youth.common.MessageTag;
import com.alrono.youth.common.PostEvent;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.view.GlideRatioScaleTransForm;
import com.alrono.youth.utils.ViewUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class RecycleViewCardViewAdpter extends RecyclerView.Adapter<RecycleViewCardViewAdpter.myViewHolder1> {


    private Context context;
    /**
     * The list is held by reference and read directly by getItemCount and onBindViewHolder, so
     * when the owner changes it the owner must also call a notify method.
     */
    private List<NoteBean.DataBean.FilesBean> list;
    private Activity myActivity;

    public RecycleViewCardViewAdpter(Context context, List<NoteBean.DataBean.FilesBean> list, Activity myActivity) {
        this.context = context;
        this.list = list;
        this.myActivity = myActivity;
    }

    @NonNull
    @Override
    public myViewHolder1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.viewpager_item_adv, parent, false);
        return new myViewHolder1(view);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder1 holder, final int position) {

        // Each bind starts a new load into a fresh target for this holder's image view, so a
        // recycled row is redrawn with the file at the new position.
        Glide.with(context)

                .asBitmap()
                .load(list.get(position).getPath())
                .error(R.mipmap.avatar)
                .into(new GlideRatioScaleTransForm(holder.imageView));

    }


    public class myViewHolder1 extends RecyclerView.ViewHolder {

        ImageView imageView;
        ScrollView scrollView;

        /**
         * Both listeners are attached once per holder here, because neither depends on the bound
         * position.
         */
        public myViewHolder1(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image_floor_item);
            scrollView = view.findViewById(R.id.scrollView);
            imageView.setOnClickListener(new IClickListener() {
                @Override
                protected void IClick(View v) {
                    EventBus.getDefault().post(new PostEvent("", MessageTag.shouldDismissDialog));
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    ViewUtils.showDownLoadingDialog(myActivity, imageView);
                    // Returning true consumes the long press, so lifting the finger does not
                    // run the click listener or post the dismiss event.
                    return true;
                }
            });

        }
    }
}
