/*
 * Static helpers for course screens, with no state of their own: they build the tab lists for the
 * course, package, teacher and playback pages, reshape comment, note and note-list response beans
 * into the bean types the lists use, and write learning progress and activity counts onto the
 * chapters of online-course and training-course trees. Each helper takes its target list or bean,
 * fills or changes it in place and returns that same object, so callers may use either the
 * argument or the result. getTabValues also reads AppConstants.commentAllcount and
 * AppConstants.currentCourseIsAdvice, so those statics must already hold the current course's
 * values when it runs. The progress and activity helpers walk two layouts per data item: a direct
 * chapter list and a list of catalogs that each hold their own chapter list.
 */
package com.alrono.youth.common;

import com.alrono.youth.entity.BookTypeDialogBean;
import com.alrono.youth.entity.CommentListBean;
import com.alrono.youth.entity.CommonChildValuesBean;
import com.alrono.youth.entity.CourseActiveBean;
import com.alrono.youth.entity.CourseLearnProgressBean;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.CourseVideoPlayNoteListBean;
import com.alrono.youth.entity.CourseVideoPlayNoteListBeanNewV;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.entity.FilesPathBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.entity.SelfCommentBean;
import com.alrono.youth.entity.TitleTypeBean;
import com.alrono.youth.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods. Callers pass in the list or bean to fill, so the same instance can be
 * built up by several calls in turn.
 */
public class CommonDataValues {
    /**
     * Appends the detail-page tabs to titleTypeBeanList and returns that list. Nothing is cleared
     * first, so calling it twice on one list gives duplicate tabs. Type "10" or "11" adds only the
     * intro tab, labelled "商品简介". Any other type adds the intro tab "简介", then the second tab if
     * the course is not an advice course, then the comment tab. type must be non-null because
     * equals is called on it.
     */
    public static List<TitleTypeBean> getTabValues(List<TitleTypeBean> titleTypeBeanList, String type) {
        TitleTypeBean bean = new TitleTypeBean();
        bean.setId("course1");
        // Types "10" and "11" share one wording for the first tab, and they also skip the other
        // two tabs further down.
        if (type.equals("10") || type.equals("11")){
            bean.setName("商品简介");
        }else{
            bean.setName("简介");
        }
        bean.setPagId("1");

        // The second tab always has id "course2" and pagId "2". Only its label depends on type:
        // "2" gives "学员&笔记", "4" gives "目录", and any other value gives "课程表".
        TitleTypeBean bean1 = new TitleTypeBean();

        if (type.equals("2")){
            bean1.setId("course2");
            bean1.setName("学员&笔记");
            bean1.setPagId("2");
        }else if (type.equals("4")){
            bean1.setId("course2");
            bean1.setName("目录");
            bean1.setPagId("2");
        } else{
            bean1.setId("course2");
            bean1.setName("课程表");
            bean1.setPagId("2");
        }

        // The comment tab shows the total from AppConstants.commentAllcount only when it is
        // positive. For example, 12 gives "评价(12)", while 0 or a negative value gives plain "评价".
        TitleTypeBean bean2 = new TitleTypeBean();
        bean2.setId("course3");
        if (AppConstants.commentAllcount>0){
            bean2.setName("评价("+ AppConstants.commentAllcount + ")");
        }else{
            bean2.setName("评价");
        }

        bean2.setPagId("3");
        // Only this branch decides which of the three prepared tabs are actually added, so
        // changing a label above has no effect on the set of tabs shown.
        if (type.equals("10") || type.equals("11")){
            titleTypeBeanList.add(bean);
        }else{
            titleTypeBeanList.add(bean);
            // The second tab is added only when AppConstants.currentCourseIsAdvice is exactly "0".
            // Any other value leaves just the intro and comment tabs. That static must be
            // non-null, since equals is called on it.
            if (AppConstants.currentCourseIsAdvice.equals("0")){
                titleTypeBeanList.add(bean1);
            }
            titleTypeBeanList.add(bean2);
        }
        // Returns the same list that was passed in, now holding one tab for types 10 and 11, and
        // two or three tabs for other types.
        return titleTypeBeanList;
    }

    /**
     * Appends exactly two tabs for a course package, the intro and then a contents tab, and
     * returns the same list. isHaveDif is unboxed, so passing null throws a NullPointerException.
     */
    public static List<TitleTypeBean> getTabCoursePackage(List<TitleTypeBean> titleTypeBeanList, Boolean isHaveDif) {
        TitleTypeBean bean = new TitleTypeBean();
        bean.setId("course1");
        bean.setName("简介");
        bean.setPagId("1");

        TitleTypeBean bean1 = new TitleTypeBean();
        // Both branches use id "course2" and pagId "2". isHaveDif only switches the label between
        // "包含权益" and "包含课程".
        if (isHaveDif){
            bean1.setId("course2");
            bean1.setName("包含权益");
            bean1.setPagId("2");
        }else{
            bean1.setId("course2");
            bean1.setName("包含课程");
            bean1.setPagId("2");
        }

        // The intro always comes first, so the contents tab is at index 1 either way.
        titleTypeBeanList.add(bean);
        titleTypeBeanList.add(bean1);

        return titleTypeBeanList;
    }

    /**
     * Appends the teacher-page tabs and returns the same list. The list order is intro, camp,
     * online, offline, and then the consult tab only when isHaveDif is true. Each tab's id number
     * equals its pagId, but the pagIds run 4, 3, 1, 2, 8 down the list, so position and pagId do
     * not match. isHaveDif must be non-null because it is unboxed.
     */
    public static List<TitleTypeBean> getTabTeacherValues(List<TitleTypeBean> titleTypeBeanList, Boolean isHaveDif) {
        TitleTypeBean bean = new TitleTypeBean();
        bean.setName("简介");
        bean.setPagId("4");
        bean.setId("tab4");

        TitleTypeBean bean2 = new TitleTypeBean();
        bean2.setId("tab3");
        bean2.setName("训练营");
        bean2.setPagId("3");

        TitleTypeBean bean3 = new TitleTypeBean();
        bean3.setId("tab1");
        bean3.setName("线上课");
        bean3.setPagId("1");

        TitleTypeBean bean4 = new TitleTypeBean();
        bean4.setId("tab2");
        bean4.setName("线下课");
        bean4.setPagId("2");

        TitleTypeBean bean5 = new TitleTypeBean();
        bean5.setId("tab8");
        bean5.setName("咨询");
        bean5.setPagId("8");


        // This add order fixes the on-screen order. The intro, with pagId 4, sits at index 0.
        titleTypeBeanList.add(bean);
        titleTypeBeanList.add(bean2);
        titleTypeBeanList.add(bean3);
        titleTypeBeanList.add(bean4);
        // The consult tab, id "tab8" and pagId "8", is always last when present, so the list holds
        // either four or five entries.
        if (isHaveDif){
            titleTypeBeanList.add(bean5);
        }

        return titleTypeBeanList;
    }

    /**
     * Appends the playback-page tabs and returns the same list. The order is catalog (course1),
     * script (course2), the time-point tab (course5) when isHaveTime is true, then notes (course3)
     * and self-test (course4). The type argument does not affect the result. isHaveTime must be
     * non-null because it is unboxed.
     */
    public static List<TitleTypeBean> getTabValuesPlay(List<TitleTypeBean> titleTypeBeanList, String type, Boolean isHaveTime) {
        TitleTypeBean bean = new TitleTypeBean();
        bean.setId("course1");
        bean.setName("目录");
        bean.setPagId("1");

        TitleTypeBean bean2 = new TitleTypeBean();
        bean2.setId("course2");
        bean2.setName("文稿");
        bean2.setPagId("2");

        TitleTypeBean bean4 = new TitleTypeBean();
        bean4.setId("course3");
        bean4.setName("笔记");
        bean4.setPagId("3");

        TitleTypeBean bean5 = new TitleTypeBean();
        bean5.setId("course4");
        bean5.setName("自测");
        bean5.setPagId("4");

        // The time-point tab has the highest id and pagId, 5, but it is inserted third when
        // enabled. With isHaveTime true the list position of notes is 3 while its pagId is "3" and
        // its index-based number would be 4, so look tabs up by id or pagId rather than by
        // position.
        TitleTypeBean bean3 = new TitleTypeBean();
        bean3.setId("course5");
        bean3.setName("时间点");
        bean3.setPagId("5");


        titleTypeBeanList.add(bean);



        titleTypeBeanList.add(bean2);


        // Without time points the list holds four tabs: catalog, script, notes and self-test.
        if (isHaveTime){
            titleTypeBeanList.add(bean3);
        }

        titleTypeBeanList.add(bean4);
        titleTypeBeanList.add(bean5);


        return titleTypeBeanList;
    }

    /**
     * Writes the fields of a single comment returned for the user into an existing comment-list
     * item, changes listBean in place and returns it. The user object is always built fresh from
     * dataBean's user, so dataBean.getUserEntity() must be non-null. Files, children, paging and
     * "more" state are passed over through the setters as they are.
     */
    public static CommentListBean.DataBean.ListBean mergeBeanValues(CommentListBean.DataBean.ListBean listBean, SelfCommentBean.DataBean dataBean) {
        // Only head image, id and nick name are carried into the new user bean. Any other user
        // fields on listBean are replaced along with the old user object.
        CommentListBean.DataBean.ListBean.UserEntityBean userEntityBean = new CommentListBean.DataBean.ListBean.UserEntityBean();
        userEntityBean.setHeadImg(dataBean.getUserEntity().getHeadImg());
        userEntityBean.setId(dataBean.getUserEntity().getId());
        userEntityBean.setNickName(dataBean.getUserEntity().getNickName());

        listBean.setUserEntity(userEntityBean);

        // The remaining setters overwrite every listed field on listBean, including agree and
        // reply counts, so after this call the item reflects dataBean rather than the earlier list
        // data.
        listBean.setAgreeNum(dataBean.getAgreeNum());
        listBean.setComment(dataBean.getComment());
        listBean.setContentId(dataBean.getContentId());
        listBean.setContentType(dataBean.getContentType());
        // The create time is turned into its String.valueOf text, because the list item stores it
        // as a String.
        listBean.setCreateTime(String.valueOf(dataBean.getCreateTime()));
        listBean.setId(dataBean.getId());
        listBean.setIsAgree(dataBean.getIsAgree());
        listBean.setRelayNum(dataBean.getRelayNum());
        listBean.setFiles(dataBean.getFiles());
        listBean.setHasMore(dataBean.isHasMore());
        listBean.setMoreStatus(dataBean.getMoreStatus());
        listBean.setPageNum(dataBean.getPageNum());
        listBean.setChildren(dataBean.getChildren());
        return listBean;
    }

    /**
     * Converts each entry of a comment-list response into a new CommonChildValuesBean, keeping the
     * original order. An empty list gives an empty result. getData(), getList(), and each entry's
     * getUserEntity(), getCommentUserEntity() and getFiles() must all be non-null, or a
     * NullPointerException is thrown at that entry.
     */
    public static List<CommonChildValuesBean> mergeList(CommentListBean commentListBean) {
        List<CommonChildValuesBean> mList = new ArrayList<>();
        // The index loop goes back through getData().getList() on every access. If the list
        // changes during the call, later reads could come from a different entry.
        for (int i = 0; i < commentListBean.getData().getList().size(); i++) {
            CommonChildValuesBean bean = new CommonChildValuesBean();
            bean.setAgreeNum(commentListBean.getData().getList().get(i).getAgreeNum());
            bean.setComment(commentListBean.getData().getList().get(i).getComment());
            bean.setContentId(commentListBean.getData().getList().get(i).getContentId());
            bean.setContentType(commentListBean.getData().getList().get(i).getContentType());
            bean.setCreateTime(commentListBean.getData().getList().get(i).getCreateTime());
            bean.setHasMore(commentListBean.getData().getList().get(i).isHasMore());
            bean.setId(commentListBean.getData().getList().get(i).getId());
            bean.setIsAgree(commentListBean.getData().getList().get(i).getIsAgree());
            bean.setMoreStatus(commentListBean.getData().getList().get(i).getMoreStatus());
            bean.setOrginCommentId(commentListBean.getData().getList().get(i).getOrginCommentId());
            bean.setPageNum(commentListBean.getData().getList().get(i).getPageNum());
            bean.setPrevCommentId(commentListBean.getData().getList().get(i).getPrevCommentId());
            bean.setRelayNum(commentListBean.getData().getList().get(i).getRelayNum());

            // The user who wrote the entry and the user it refers to are copied into two separate
            // nested bean types, each with id, head image and nick name only.
            CommonChildValuesBean.UserEntityBeanX userEntityBeanX = new CommonChildValuesBean.UserEntityBeanX();
            userEntityBeanX.setId(commentListBean.getData().getList().get(i).getUserEntity().getId());
            userEntityBeanX.setHeadImg(commentListBean.getData().getList().get(i).getUserEntity().getHeadImg());
            userEntityBeanX.setNickName(commentListBean.getData().getList().get(i).getUserEntity().getNickName());

            // getCommentUserEntity() is dereferenced with no null check, so every entry in the
            // response must carry this object.
            CommonChildValuesBean.CommentUserEntityBean commentUserEntityBean = new CommonChildValuesBean.CommentUserEntityBean();
            commentUserEntityBean.setHeadImg(commentListBean.getData().getList().get(i).getCommentUserEntity().getHeadImg());
            commentUserEntityBean.setId(commentListBean.getData().getList().get(i).getCommentUserEntity().getId());
            commentUserEntityBean.setNickName(commentListBean.getData().getList().get(i).getCommentUserEntity().getNickName());

            bean.setUserEntity(userEntityBeanX);
            bean.setCommentUserEntity(commentUserEntityBean);

            // A new FilesPathBean list is built per entry, holding only fileId and path. An entry
            // with no files gets an empty list rather than null.
            List<FilesPathBean> fileList = new ArrayList<>();
            for (int j = 0; j < commentListBean.getData().getList().get(i).getFiles().size(); j++) {
                FilesPathBean pathBean = new FilesPathBean();
                pathBean.setFileId(commentListBean.getData().getList().get(i).getFiles().get(j).getFileId());
                pathBean.setPath(commentListBean.getData().getList().get(i).getFiles().get(j).getPath());
                fileList.add(pathBean);
            }
            bean.setFiles(fileList);
            mList.add(bean);
        }
        return mList;
    }

    /**
     * Does the same flattening as mergeList, but for the note list response. Order is kept, an
     * empty list gives an empty result, and the same nested objects must be non-null. The one
     * difference is the agree flag, which is set through setIsAgreeed as a string.
     */
    public static List<CommonChildValuesBean> mergeListNote(CourseVideoPlayNoteListBeanNewV noteBean) {
        List<CommonChildValuesBean> mList = new ArrayList<>();
        for (int i = 0; i < noteBean.getData().getList().size(); i++) {
            CommonChildValuesBean bean = new CommonChildValuesBean();
            bean.setAgreeNum(noteBean.getData().getList().get(i).getAgreeNum());
            bean.setComment(noteBean.getData().getList().get(i).getComment());
            bean.setContentId(noteBean.getData().getList().get(i).getContentId());
            bean.setContentType(noteBean.getData().getList().get(i).getContentType());
            bean.setCreateTime(noteBean.getData().getList().get(i).getCreateTime());
            bean.setHasMore(noteBean.getData().getList().get(i).isHasMore());
            bean.setId(noteBean.getData().getList().get(i).getId());
            // The note's agree flag goes into setIsAgreeed through String.valueOf, so the target
            // always holds its text form, where mergeList uses setIsAgree instead.
            bean.setIsAgreeed(String.valueOf(noteBean.getData().getList().get(i).getIsAgreeed()));
            bean.setMoreStatus(noteBean.getData().getList().get(i).getMoreStatus());
            bean.setOrginCommentId(noteBean.getData().getList().get(i).getOrginCommentId());
            bean.setPageNum(noteBean.getData().getList().get(i).getPageNum());
            bean.setPrevCommentId(noteBean.getData().getList().get(i).getPrevCommentId());
            bean.setRelayNum(noteBean.getData().getList().get(i).getRelayNum());

            CommonChildValuesBean.UserEntityBeanX userEntityBeanX = new CommonChildValuesBean.UserEntityBeanX();
            userEntityBeanX.setId(noteBean.getData().getList().get(i).getUserEntity().getId());
            userEntityBeanX.setHeadImg(noteBean.getData().getList().get(i).getUserEntity().getHeadImg());
            userEntityBeanX.setNickName(noteBean.getData().getList().get(i).getUserEntity().getNickName());

            CommonChildValuesBean.CommentUserEntityBean commentUserEntityBean = new CommonChildValuesBean.CommentUserEntityBean();
            commentUserEntityBean.setHeadImg(noteBean.getData().getList().get(i).getCommentUserEntity().getHeadImg());
            commentUserEntityBean.setId(noteBean.getData().getList().get(i).getCommentUserEntity().getId());
            commentUserEntityBean.setNickName(noteBean.getData().getList().get(i).getCommentUserEntity().getNickName());

            bean.setUserEntity(userEntityBeanX);
            bean.setCommentUserEntity(commentUserEntityBean);

            List<FilesPathBean> fileList = new ArrayList<>();
            for (int j = 0; j < noteBean.getData().getList().get(i).getFiles().size(); j++) {
                FilesPathBean pathBean = new FilesPathBean();
                pathBean.setFileId(noteBean.getData().getList().get(i).getFiles().get(j).getFileId());
                pathBean.setPath(noteBean.getData().getList().get(i).getFiles().get(j).getPath());
                fileList.add(pathBean);
            }
            bean.setFiles(fileList);
            mList.add(bean);
        }
        return mList;
    }

    /**
     * Writes learning progress onto each chapter of an online-course tree, in both the direct
     * chapter lists and the chapter lists inside catalogs, then works out the percent and lock
     * flag for every chapter it visits. It changes ChapterBean in place and returns it. For each
     * chapter, every progress entry is scanned, so the cost is chapters times progress entries.
     */
    public static DetailsOnLineChapterBean setOnLineBeanValues(DetailsOnLineChapterBean ChapterBean, CourseLearnProgressBean courseLearnProgressBean) {


        // Each data item may have a direct chapter list, a catalog list, or both. The two blocks
        // below run the same steps on each layout.
        for (int i = 0; i < ChapterBean.getData().size(); i++) {

            // A null chapter list is skipped, but an empty one simply runs zero times. Chapters
            // themselves must be non-null and have a non-null id.
            if (ChapterBean.getData().get(i).getCourseOnlineChapterEntityList()!=null){
                for (int j = 0; j < ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().size(); j++) {

                    // Every progress entry is compared with the chapter. If several entries share
                    // the chapter's id, the last one wins because each match overwrites the
                    // fields. With no progress data the loop never runs, so get(0) below is never
                    // reached.
                    for (int k = 0; k < courseLearnProgressBean.getData().size(); k++) {

                        // A match copies four values (last duration, last learn time, finished
                        // count and max duration) from the progress entry onto the chapter.
                        if (ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId().equals
                                (courseLearnProgressBean.getData().get(k).getCourseChatperId())) {
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setLastLeanDuration(courseLearnProgressBean.getData().get(k).getLastLeanDuration());
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setLastLearnTime(courseLearnProgressBean.getData().get(k).getLastLearnTime());
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setLearnFinished(courseLearnProgressBean.getData().get(k).getLearnFinished());
                            // Logs the copied finished count at error level for each matched
                            // chapter of the direct list. The catalog branch below does not log.
                            LogUtils.error("打印线上课遍数默认值："+courseLearnProgressBean.getData().get(k).getLearnFinished());
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setMaxLearnDuration(courseLearnProgressBean.getData().get(k).getMaxLearnDuration());
                        }

                        // The first progress entry marks the recent chapter. Any chapter whose id
                        // equals it gets recentItem true. The check sits inside the loop, so it
                        // repeats once per progress entry with the same result. It only ever sets
                        // true, so a flag set by an earlier call stays set.
                        if (courseLearnProgressBean.getData().get(0).getCourseChatperId().equals(ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getId())) {
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setRecentItem(true);
                        }
                    }
                    // The percent is computed only when both the max learned duration and the full
                    // time are non-empty strings. Both must be non-null, since length() is called
                    // on them. If either is empty, the chapter's earlier percent is left as it
                    // was.
                    if (ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getMaxLearnDuration().length()>0 && ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getFullTime().length()>0){
                        // When the learned duration has reached or passed the full time, the
                        // percent is set to "0", not 100. This also covers full time "0" with max
                        // "0", so the division below never sees a zero divisor when max is zero or
                        // more. Values that are not numbers throw NumberFormatException.
                        if (Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getMaxLearnDuration()) >= Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getFullTime())) {
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setPercent("0");
                        } else {
                            // The percent is rounded up. For example, max "31" and full "120" give
                            // 31 / 120 * 100 = 25.83, and ceil makes it 26, stored as "26". Max
                            // "30" gives exactly 25, stored as "25".
                            Double dou = Math.ceil(Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getMaxLearnDuration()) / Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getFullTime()) * 100);
                            ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setPercent(String.valueOf(dou.intValue()));
                        }
                    }

                    // Chapter type 1 is checked against its audio URLs, and any other type against
                    // its video URLs.
                    if (ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getChapterType() == 1){
                        Boolean isHaveLink = false;
                        isHaveLink = ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getAudioFullUrl().length() > 0
                                || ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getAudioPartUrl().length() > 0 ;
                        // The clock flag is true only when both the full and the part URL of the
                        // chosen media are empty strings. Having either one clears it. All four
                        // URL getters used here must return non-null values.
                        ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setClock(!isHaveLink);
                    }else{
                        Boolean isHaveLink = false;
                        isHaveLink = ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getVideoFullUrl().length() > 0
                                || ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).getVideoPartUrl().length() > 0 ;
                        ChapterBean.getData().get(i).getCourseOnlineChapterEntityList().get(j).setClock(!isHaveLink);
                    }
                }
            }

            // The catalog layout runs the same progress copy, recent flag, percent and clock
            // steps, with one more nesting level: data item, then catalog, then chapter.
            if (ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList() != null) {
                for (int j = 0; j < ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().size(); j++) {

                    if (ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList() != null) {
                        for (int k = 0; k < ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().size(); k++) {

                            // The matching rules are the same as for direct chapters: the last
                            // matching progress entry wins, and empty progress data never reaches
                            // get(0).
                            for (int l = 0; l < courseLearnProgressBean.getData().size(); l++) {

                                if (ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getId().equals
                                        (courseLearnProgressBean.getData().get(l).getCourseChatperId())) {
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setLastLeanDuration(courseLearnProgressBean.getData().get(l).getLastLeanDuration());
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setLastLearnTime(courseLearnProgressBean.getData().get(l).getLastLearnTime());
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setLearnFinished(courseLearnProgressBean.getData().get(l).getLearnFinished());
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setMaxLearnDuration(courseLearnProgressBean.getData().get(l).getMaxLearnDuration());
                                }
                                // Chapters inside catalogs can also be marked recent, so within
                                // one data item both layouts are checked against the first
                                // progress entry.
                                if (courseLearnProgressBean.getData().get(0).getCourseChatperId().equals(ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getId())) {
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setRecentItem(true);
                                }
                            }
                            // The same percent rule applies here: both strings must be non-empty,
                            // "0" is stored once the max reaches the full time, and otherwise the
                            // ratio times 100 is rounded up.
                            if (ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getMaxLearnDuration().length()>0 && ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getFullTime().length()>0){
                                if (Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getMaxLearnDuration()) >= Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getFullTime())) {
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setPercent("0");
                                } else {
                                    Double dou = Math.ceil(Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getMaxLearnDuration()) / Double.parseDouble(ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getFullTime()) * 100);
                                    ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setPercent(String.valueOf(dou.intValue()));
                                }
                            }

                            // The same rule applies: type 1 checks the audio URLs, other types the
                            // video URLs, and the clock is on only when both chosen URLs are
                            // empty.
                            if (ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getChapterType()==1){

                                Boolean isHaveLink = false;
                                isHaveLink = ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getAudioFullUrl().length() > 0
                                        || ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getAudioPartUrl().length() > 0;
                                ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setClock(!isHaveLink);
                            }else{
                                Boolean isHaveLink = false;
                                isHaveLink = ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getVideoFullUrl().length() > 0
                                        || ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).getVideoPartUrl().length() > 0;
                                ChapterBean.getData().get(i).getCourseOnlineCatalogBeanList().get(j).getCourseOnlineChapterEntityList().get(k).setClock(!isHaveLink);
                            }
                        }
                    }
                }
            }
        }
        return ChapterBean;
    }


    /**
     * Does for a training-course tree what setOnLineBeanValues does for an online course: copies
     * matching progress, marks the recent chapter, and sets the percent and clock on direct
     * chapters and on chapters inside catalogs. It changes beanAll in place and returns it. The
     * only difference in behavior is that this version logs from the direct-chapter branch under
     * its own message.
     */
    public static CourseTrainListValuesBeanAll setCourseTrainsBeanValues(CourseTrainListValuesBeanAll beanAll, CourseLearnProgressBean courseLearnProgressBean) {

        for (int i = 0; i < beanAll.getData().size(); i++) {
            // A null direct chapter list is skipped. The catalog layout below is still processed
            // for the same data item.
            if (beanAll.getData().get(i).getCourseTrainChapterEntityList()!=null){
                for (int j = 0; j < beanAll.getData().get(i).getCourseTrainChapterEntityList().size(); j++) {

                    for (int k = 0; k < courseLearnProgressBean.getData().size(); k++) {

                        if (beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId().equals
                                (courseLearnProgressBean.getData().get(k).getCourseChatperId())) {
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setLastLeanDuration(courseLearnProgressBean.getData().get(k).getLastLeanDuration());
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setLastLearnTime(courseLearnProgressBean.getData().get(k).getLastLearnTime());
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setLearnFinished(courseLearnProgressBean.getData().get(k).getLearnFinished());
                            // Logs the finished count of each matched direct training chapter at
                            // error level. Catalog chapters are not logged.
                            LogUtils.error("打印训练营遍数1--"+courseLearnProgressBean.getData().get(k).getLearnFinished());
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setMaxLearnDuration(courseLearnProgressBean.getData().get(k).getMaxLearnDuration());
                        }

                        // Recent marking reads get(0) only inside the loop, so empty progress data
                        // is safe. The flag is never cleared here.
                        if (courseLearnProgressBean.getData().get(0).getCourseChatperId().equals(beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getId())) {
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setRecentItem(true);
                        }
                    }

                    // Same percent rule: for example, max "60" and full "60" gives "0", and max
                    // "10" with full "60" gives ceil(16.67) = 17.
                    if (beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getMaxLearnDuration().length()>0 && beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getFullTime().length()>0){
                        if (Double.parseDouble(beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getMaxLearnDuration()) >= Double.parseDouble(beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getFullTime())) {
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setPercent("0");
                        } else {
                            Double dou = Math.ceil(Double.parseDouble(beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getMaxLearnDuration()) / Double.parseDouble(beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getFullTime()) * 100);
                            beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setPercent(String.valueOf(dou.intValue()));
                        }
                    }

                    if (beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getChapterType()==1){
                        Boolean isHaveLink = false;
                        isHaveLink = beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getAudioFullUrl().length() > 0
                                || beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getAudioPartUrl().length() > 0;
                        beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setClock(!isHaveLink);
                    }else{
                        Boolean isHaveLink = false;
                        isHaveLink = beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getVideoFullUrl().length() > 0
                                || beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).getVideoPartUrl().length() > 0;
                        beanAll.getData().get(i).getCourseTrainChapterEntityList().get(j).setClock(!isHaveLink);
                    }
                }
            }

            // Catalog chapters of the training tree follow the same steps as the direct chapters
            // above.
            if (beanAll.getData().get(i).getCourseTrainCatalogBeanList() != null) {
                for (int j = 0; j < beanAll.getData().get(i).getCourseTrainCatalogBeanList().size(); j++) {

                    if (beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList() != null) {
                        for (int k = 0; k < beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().size(); k++) {

                            // Each progress entry is compared by id. The last match overwrites
                            // earlier ones, and the first entry decides the recent flag.
                            for (int l = 0; l < courseLearnProgressBean.getData().size(); l++) {
                                if (beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getId().equals
                                        (courseLearnProgressBean.getData().get(l).getCourseChatperId())) {
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setLastLeanDuration(courseLearnProgressBean.getData().get(l).getLastLeanDuration());
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setLastLearnTime(courseLearnProgressBean.getData().get(l).getLastLearnTime());
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setLearnFinished(courseLearnProgressBean.getData().get(l).getLearnFinished());
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setMaxLearnDuration(courseLearnProgressBean.getData().get(l).getMaxLearnDuration());
                                }
                                if (courseLearnProgressBean.getData().get(0).getCourseChatperId().equals(beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getId())) {
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setRecentItem(true);
                                }
                            }

                            // Both the duration and the full time must be non-empty before
                            // parsing. Otherwise the percent keeps its earlier value.
                            if (beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getMaxLearnDuration().length() > 0 && beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getFullTime().length() > 0) {
                                if (Double.parseDouble(beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getMaxLearnDuration()) >= Double.parseDouble(beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getFullTime())) {
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setPercent("0");
                                } else {
                                    Double dou = Math.ceil(Double.parseDouble(beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getMaxLearnDuration()) / Double.parseDouble(beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getFullTime()) * 100);
                                    beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setPercent(String.valueOf(dou.intValue()));
                                }
                            }
                            // Type 1 means audio, and anything else means video. The clock is set
                            // when neither the full nor the part URL of that media is present.
                            if (beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getChapterType()==1){
                                Boolean isHaveLink = false;
                                isHaveLink = beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getAudioFullUrl().length() > 0
                                        || beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getAudioPartUrl().length() > 0;
                                beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setClock(!isHaveLink);
                            }else{
                                Boolean isHaveLink = false;
                                isHaveLink = beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getVideoFullUrl().length() > 0
                                        || beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).getVideoPartUrl().length() > 0;
                                beanAll.getData().get(i).getCourseTrainCatalogBeanList().get(j).getCourseTrainChapterEntityList().get(k).setClock(!isHaveLink);
                            }
                        }
                    }
                }
            }
        }

        return beanAll;
    }

    /**
     * Copies learner and note counts from each activity entry onto every online-course chapter
     * with the same id, in the direct chapter lists and in those inside catalogs. It changes
     * ChapterBean in place and returns it. Chapters with no matching entry keep their earlier
     * counts.
     */
    public static DetailsOnLineChapterBean setOnLineBeanActiveValues(DetailsOnLineChapterBean ChapterBean, CourseActiveBean courseActiveBean) {

        // The outer loop is over activity entries, and each one scans the whole tree. If two
        // entries share a chapter id, the later one's counts are the ones kept.
        for (int i = 0; i < courseActiveBean.getData().size(); i++) {
            for (int j = 0; j < ChapterBean.getData().size(); j++) {
                if (ChapterBean.getData().get(j).getCourseOnlineChapterEntityList()!=null){
                    for (int k = 0; k < ChapterBean.getData().get(j).getCourseOnlineChapterEntityList().size(); k++) {
                        if (ChapterBean.getData().get(j).getCourseOnlineChapterEntityList().get(k).getId().equals(courseActiveBean.getData().get(i).getChapterId())) {
                            ChapterBean.getData().get(j).getCourseOnlineChapterEntityList().get(k).setLearnNum(courseActiveBean.getData().get(i).getLearnNum());
                            ChapterBean.getData().get(j).getCourseOnlineChapterEntityList().get(k).setNoteNum(courseActiveBean.getData().get(i).getNoteNum());
                        }
                    }
                }

                // Catalog chapter lists are searched for the same activity entry, so a chapter id
                // present in both layouts gets updated in both places.
                if (ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList() != null) {
                    for (int k = 0; k < ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList().size(); k++) {
                        if (ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList() != null) {
                            for (int l = 0; l < ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().size(); l++) {
                                if (ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(l).getId().equals(courseActiveBean.getData().get(i).getChapterId())) {
                                    ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(l).setLearnNum(courseActiveBean.getData().get(i).getLearnNum());
                                    ChapterBean.getData().get(j).getCourseOnlineCatalogBeanList().get(k).getCourseOnlineChapterEntityList().get(l).setNoteNum(courseActiveBean.getData().get(i).getNoteNum());
                                }
                            }
                        }
                    }
                }
            }
        }
        return ChapterBean;
    }

    /**
     * Does the same activity merge as setOnLineBeanActiveValues, for a training-course tree.
     * learnNum and noteNum are copied onto every matching chapter, direct or inside a catalog. It
     * changes bean in place and returns it.
     */
    public static CourseTrainListValuesBeanAll setCourseTrainsActiveBeanValues(CourseTrainListValuesBeanAll bean, CourseActiveBean courseActiveBean) {

        for (int i = 0; i < courseActiveBean.getData().size(); i++) {
            for (int j = 0; j < bean.getData().size(); j++) {
                // A null direct chapter list is skipped. The ids of chapters that are present must
                // be non-null for equals.
                if (bean.getData().get(j).getCourseTrainChapterEntityList()!=null){
                    for (int k = 0; k < bean.getData().get(j).getCourseTrainChapterEntityList().size(); k++) {
                        if (bean.getData().get(j).getCourseTrainChapterEntityList().get(k).getId().equals(courseActiveBean.getData().get(i).getChapterId())) {
                            bean.getData().get(j).getCourseTrainChapterEntityList().get(k).setLearnNum(courseActiveBean.getData().get(i).getLearnNum());
                            bean.getData().get(j).getCourseTrainChapterEntityList().get(k).setNoteNum(courseActiveBean.getData().get(i).getNoteNum());
                        }
                    }
                }


                // Catalogs with a null chapter list are skipped. Each matching chapter gets the
                // counts of the last activity entry with its id.
                if (bean.getData().get(j).getCourseTrainCatalogBeanList() != null) {
                    for (int k = 0; k < bean.getData().get(j).getCourseTrainCatalogBeanList().size(); k++) {
                        if (bean.getData().get(j).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList() != null) {
                            for (int l = 0; l < bean.getData().get(j).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().size(); l++) {
                                if (bean.getData().get(j).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(l).getId().equals(courseActiveBean.getData().get(i).getChapterId())) {
                                    bean.getData().get(j).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(l).setLearnNum(courseActiveBean.getData().get(i).getLearnNum());
                                    bean.getData().get(j).getCourseTrainCatalogBeanList().get(k).getCourseTrainChapterEntityList().get(l).setNoteNum(courseActiveBean.getData().get(i).getNoteNum());

                                }
                            }
                        }
                    }
                }
            }
        }
        return bean;
    }

    /**
     * Copies a note from the play-page note list into the older NoteBean.DataBean shape, changes
     * beanOld in place and returns it. Scalar fields are overwritten one by one. Files are rebuilt
     * as new FilesBean objects holding fileId and path, so beanNew.getFiles() must be non-null.
     */
    public static NoteBean.DataBean changeEntityType(CourseVideoPlayNoteListBean.DataBean beanNew, NoteBean.DataBean beanOld) {
        beanOld.setAgreeNum(beanNew.getAgreeNum());
        beanOld.setIsAgreeed(beanNew.getIsAgreeed());
        beanOld.setChapterId(beanNew.getChapterId());
        beanOld.setComment(beanNew.getComment());
        beanOld.setContentId(beanNew.getContentId());
        beanOld.setContentType(beanNew.getContentType());
        beanOld.setCreateTime(beanNew.getCreateTime());
        beanOld.setHeadImg(beanNew.getHeadImg());
        beanOld.setId(beanNew.getId());
        beanOld.setIsPublish(beanNew.getIsPublish());
        beanOld.setIsSelfNote(beanNew.getIsSelfNote());
        beanOld.setNickName(beanNew.getNickName());
        beanOld.setUserId(beanNew.getUserId());
        // The file list always replaces whatever beanOld held before. An empty source list gives
        // an empty list, not null.
        List<NoteBean.DataBean.FilesBean> fileList = new ArrayList<>();
        for (int i = 0; i < beanNew.getFiles().size(); i++) {
            NoteBean.DataBean.FilesBean filesBean = new NoteBean.DataBean.FilesBean();
            filesBean.setFileId(beanNew.getFiles().get(i).getFileId());
            filesBean.setPath(beanNew.getFiles().get(i).getPath());
            fileList.add(filesBean);
        }
        beanOld.setFiles(fileList);
        return beanOld;
    }

    /**
     * Appends ten fixed book choices, each with a title, an id and select set to false, and
     * returns the same list. Nothing is cleared first, so repeated calls on one list add duplicate
     * entries.
     */
    public static List<BookTypeDialogBean> getBookTypeValues(List<BookTypeDialogBean> beanList) {
        BookTypeDialogBean bookSuzhou = new BookTypeDialogBean();
        bookSuzhou.setTitle("苏东坡");
        // The ids are fixed strings paired with titles. They are not in numeric order, so the
        // display order comes only from the add calls below.
        bookSuzhou.setId("10075");
        bookSuzhou.setSelect(false);

        BookTypeDialogBean bookHuangdi = new BookTypeDialogBean();
        bookHuangdi.setTitle("黄帝内经");
        bookHuangdi.setId("10074");
        bookHuangdi.setSelect(false);

        BookTypeDialogBean bookZhongguo = new BookTypeDialogBean();
        bookZhongguo.setTitle("中国哲学通识");
        bookZhongguo.setId("10040");
        bookZhongguo.setSelect(false);

        BookTypeDialogBean bookSunzi = new BookTypeDialogBean();
        bookSunzi.setTitle("孙子兵法");
        bookSunzi.setId("10039");
        bookSunzi.setSelect(false);

        BookTypeDialogBean bookLunyu = new BookTypeDialogBean();
        bookLunyu.setTitle("论语");
        bookLunyu.setId("10014");
        bookLunyu.setSelect(false);

        BookTypeDialogBean bookDaode = new BookTypeDialogBean();
        bookDaode.setTitle("道德经");
        bookDaode.setId("10013");
        bookDaode.setSelect(false);

        BookTypeDialogBean bookZengguo = new BookTypeDialogBean();
        bookZengguo.setTitle("曾国藩");
        bookZengguo.setId("10012");
        bookZengguo.setSelect(false);

        BookTypeDialogBean bookYijing = new BookTypeDialogBean();
        bookYijing.setTitle("易经");
        bookYijing.setId("10011");
        bookYijing.setSelect(false);

        BookTypeDialogBean bookShiji = new BookTypeDialogBean();
        bookShiji.setTitle("史记");
        bookShiji.setId("10104");
        bookShiji.setSelect(false);

        BookTypeDialogBean bookXifang = new BookTypeDialogBean();
        bookXifang.setTitle("西方哲学通识");
        bookXifang.setId("10096");
        bookXifang.setSelect(false);

        // This sequence fixes the display order of the choices: the entry with id "10075" first,
        // and the one with id "10096" last.
        beanList.add(bookSuzhou);
        beanList.add(bookHuangdi);
        beanList.add(bookZhongguo);
        beanList.add(bookSunzi);
        beanList.add(bookLunyu);
        beanList.add(bookDaode);
        beanList.add(bookZengguo);
        beanList.add(bookYijing);
        beanList.add(bookShiji);
        beanList.add(bookXifang);

        // Returns the caller's list with all ten entries appended, every one unselected.
        return beanList;
    }




}
