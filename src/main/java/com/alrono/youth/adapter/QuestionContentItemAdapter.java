/*
 * Renders the options of one quiz question as tappable rows and keeps their selection in the
 * shared DetailsCourseTabPlayFragment.questionListBean rather than in the adapter. Each row reads
 * its selected state from the listAnswer list of the question whose answers carry the row's
 * questionId. A tap edits that list and then redraws every row. The type passed in picks the mode:
 * "1" uses the dx icon pair and allows at most one chosen code, while any other value uses the fx
 * icon pair and lets codes be added and removed freely. While
 * DetailsCourseTabPlayFragment.isFinish is set, rows are disabled and chosen rows are colored by
 * whether the code also appears in the question's answer.
 */
package com.alrono.youth.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.alrono.youth.R;
import com.alrono.youth.entity.CourseQuestionListBean;
import com.alrono.youth.interfaceView.IClickListener;
import com.alrono.youth.ui.fragment.DetailsCourseTabPlayFragment;

import java.util.List;

public class QuestionContentItemAdapter extends CommonAdapter<CourseQuestionListBean.DataBean.AnswersBean> {

    /**
     * Mode switch: "1" selects the single-choice icons and toggling, and anything else selects the
     * multi-choice ones.
     */
    private String type;
    private String answer;

    public QuestionContentItemAdapter(Context context, String type, String answer, List<String> listdx) {
        super(context);
        mContext = context;
        this.type = type;
        this.answer = answer;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected int itemLayoutId() {
        return R.layout.item_question_content;
    }

    @Override
    public List<CourseQuestionListBean.DataBean.AnswersBean> getDataList() {
        return super.getDataList();
    }

    @Override
    protected void convert(ViewHolder holder, final CourseQuestionListBean.DataBean.AnswersBean entity, final int position) {
        TextView textView = (TextView) holder.itemView.findViewById(R.id.text_question_title);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.image_check);
        // The row label is the option code and its description joined by one space, e.g. code "A"
        // and description "Red" give "A Red".
        textView.setText(entity.getAnswerCode() + " " + entity.getAnswerDesc());
        LinearLayoutCompat line = (LinearLayoutCompat) holder.itemView.findViewById(R.id.line_checkview);

        if ("1".equals(type)) {

            if (isSelectStatus(entity)) {
                imageView.setImageResource(R.mipmap.icon_check_dx1);
                // Coloring happens only for chosen rows once the quiz is finished; setColor turns
                // a chosen code green when it is also in the question's answer.
                if (DetailsCourseTabPlayFragment.isFinish) {
                    setColor(entity, textView);
                }
            } else {
                imageView.setImageResource(R.mipmap.icon_check_dx2);
            }
        } else {
            if (isSelectStatus(entity)) {
                imageView.setImageResource(R.mipmap.icon_check_fx1);
                if (DetailsCourseTabPlayFragment.isFinish) {
                    setColor(entity, textView);
                }
            } else {
                imageView.setImageResource(R.mipmap.icon_check_fx2);
            }
        }

        // A disabled row does not deliver taps to its click listener, so after finishing the
        // selections can no longer change.
        if (DetailsCourseTabPlayFragment.isFinish) {
            line.setEnabled(false);
        } else {
            line.setEnabled(true);
        }

        line.setOnClickListener(new IClickListener() {
            @Override
            protected void IClick(View v) {
                if ("1".equals(type)) {
                    UpdateValuesRadioSelectStatus(entity);
                } else {
                    UpdateValuesCheckSelectStatus(entity);
                }
                // Every row is rebound, not just this one, because a single-choice tap can clear
                // the option chosen in another row.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Finds the question that owns this option by scanning every question's answers for a matching
     * questionId, then reports whether that question's listAnswer holds the option's code. The
     * first match decides, and an option whose questionId matches no question reads as unselected.
     * questionListBean must already be set.
     */
    private Boolean isSelectStatus(CourseQuestionListBean.DataBean.AnswersBean entity) {
        CourseQuestionListBean questionListBean = DetailsCourseTabPlayFragment.questionListBean;
        Boolean fast = false;
        for (int i = 0; i < questionListBean.getData().size(); i++) {
            for (int j = 0; j < questionListBean.getData().get(i).getAnswers().size(); j++) {
                if (questionListBean.getData().get(i).getAnswers().get(j).getQuestionId().equals(entity.getQuestionId())) {
                    if (questionListBean.getData().get(i).getListAnswer().contains(entity.getAnswerCode())) {
                        fast = true;
                    } else {
                        fast = false;
                    }
                    return fast;
                }
            }
        }
        return fast;
    }

    /**
     * Uses the same lookup as isSelectStatus, but returns true only when the code is both chosen
     * (in listAnswer) and contained in the question's getAnswer() value.
     */
    private Boolean isCheckDc(CourseQuestionListBean.DataBean.AnswersBean entity) {
        CourseQuestionListBean questionListBean = DetailsCourseTabPlayFragment.questionListBean;
        Boolean fast = false;
        for (int i = 0; i < questionListBean.getData().size(); i++) {
            for (int j = 0; j < questionListBean.getData().get(i).getAnswers().size(); j++) {
                if (questionListBean.getData().get(i).getAnswers().get(j).getQuestionId().equals(entity.getQuestionId())) {
                    if (questionListBean.getData().get(i).getListAnswer().contains(entity.getAnswerCode()) && questionListBean.getData().get(i).getAnswer().contains(entity.getAnswerCode())) {
                        fast = true;
                    } else {
                        fast = false;
                    }
                    return fast;
                }
            }
        }
        return fast;
    }

    private void setColor(CourseQuestionListBean.DataBean.AnswersBean entity, TextView textView) {
        if (isCheckDc(entity)) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green_check));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.titlecolor));
        }
    }

    /**
     * Single-choice toggle: with listAnswer ["A"], tapping B leaves ["B"], and tapping B again
     * empties the list, so a question can go back to having no choice. If no question matches,
     * nothing changes.
     */
    private void UpdateValuesRadioSelectStatus(CourseQuestionListBean.DataBean.AnswersBean entity) {
        CourseQuestionListBean questionListBean = DetailsCourseTabPlayFragment.questionListBean;
        for (int i = 0; i < questionListBean.getData().size(); i++) {
            for (int j = 0; j < questionListBean.getData().get(i).getAnswers().size(); j++) {
                if (questionListBean.getData().get(i).getAnswers().get(j).getQuestionId().equals(entity.getQuestionId())) {
                    if (!questionListBean.getData().get(i).getListAnswer().contains(entity.getAnswerCode())) {
                        questionListBean.getData().get(i).getListAnswer().clear();
                        questionListBean.getData().get(i).getListAnswer().add(entity.getAnswerCode());
                    } else {
                        questionListBean.getData().get(i).getListAnswer().clear();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Multi-choice toggle: with listAnswer ["A"], tapping B gives ["A","B"], and then tapping A
     * gives ["B"]. remove takes out only the first equal entry.
     */
    private void UpdateValuesCheckSelectStatus(CourseQuestionListBean.DataBean.AnswersBean entity) {
        CourseQuestionListBean questionListBean = DetailsCourseTabPlayFragment.questionListBean;
        for (int i = 0; i < questionListBean.getData().size(); i++) {
            for (int j = 0; j < questionListBean.getData().get(i).getAnswers().size(); j++) {
                if (questionListBean.getData().get(i).getAnswers().get(j).getQuestionId().equals(entity.getQuestionId())) {
                    if (!questionListBean.getData().get(i).getListAnswer().contains(entity.getAnswerCode())) {
                        questionListBean.getData().get(i).getListAnswer().add(entity.getAnswerCode());
                    } else {
                        questionListBean.getData().get(i).getListAnswer().remove(entity.getAnswerCode());
                    }
                    return;
                }
            }
        }
    }
}
