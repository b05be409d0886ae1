/*
 * Binds quiz questions into list rows. Each row shows a numbered title with a single or multiple
 * choice marker and a nested list of answer options driven by a QuestionContentItemAdapter. The
 * correct answer and its analysis are shown only while the static
 * DetailsCourseTabPlayFragment.isFinish flag is set, so a change to that flag shows on the next
 * bind.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrono.youth.R;
import com.alrono.youth.entity.CourseQuestionListBean;
import com.alrono.youth.ui.fragment.DetailsCourseTabPlayFragment;

import java.util.List;

public class CourseQuestionListAdapter extends CommonAdapter<CourseQuestionListBean.DataBean> {

    /**
     * 默认加载的layout
     */
    @Override
    protected int itemLayoutId() {
        return R.layout.item_video_question;
    }

    public CourseQuestionListAdapter(Context context) {
        super(context);
        // mContext is what convert uses to build the nested layout manager and option adapter.
        mContext = context;
    }

    @Override
    public List<CourseQuestionListBean.DataBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
    @Override
    protected void convert(ViewHolder holder, final CourseQuestionListBean.DataBean entity, final int position) {
        TextView text_question_title = holder.itemView.findViewById(R.id.text_question_title);
        RecyclerView recycleview_answer = holder.itemView.findViewById(R.id.recycleview_answer);
        TextView text_question_answer = holder.itemView.findViewById(R.id.text_question_answer);
        TextView text_question_jx = holder.itemView.findViewById(R.id.text_question_jx);

        // Each bind gives the nested list a fresh layout manager, since the holder may be recycled
        // from another question.
        recycleview_answer.setLayoutManager(new LinearLayoutManager(mContext));

        // The option adapter is created only when the question has an answers list. It gets the
        // question type, the correct answer and the user's answers to mark the options.
        if (entity.getAnswers() != null){
            QuestionContentItemAdapter QuestionContentItemAdapter = new QuestionContentItemAdapter(mContext, String.valueOf(entity.getType()),entity.getAnswer(),entity.getListAnswer());
            recycleview_answer.setAdapter(QuestionContentItemAdapter);
            QuestionContentItemAdapter.setDataList(entity.getAnswers());
        }
        // The flag is static and shared by every row, so all rows show or hide the answer
        // together.
        if (DetailsCourseTabPlayFragment.isFinish){
            text_question_answer.setVisibility(View.VISIBLE);
            text_question_jx.setVisibility(View.VISIBLE);
        }else {
            text_question_answer.setVisibility(View.GONE);
            text_question_jx.setVisibility(View.GONE);
        }

       String type = "(单选)";
        // The type is compared as text, so only "1" counts as single choice and every other value
        // is labelled multiple choice.
        if ("1".equals(String.valueOf(entity.getType()))){
            type = "(单选)";
        }else {
            type = "(多选)";
        }

        // Numbers are zero-padded to two digits: position 0 gives "01." and position 9 gives
        // "10.".
        if (position>=9){
            text_question_title.setText(( position+1) + "." + entity.getQuestion()+type);
        }else {
            text_question_title.setText("0" +  (position+1) + "." + entity.getQuestion()+type);

        }

        text_question_answer.setText("正确答案：选项"+entity.getAnswer());
        // Html.fromHtml removes the markup. Joining it to a String keeps only its text.
        if (entity.getAnswerAnalysis() != null){
            text_question_jx.setText("答案解析：" + Html.fromHtml(entity.getAnswerAnalysis()));
        }
    }

}
