/*
 * Declares the app's server calls for Retrofit: each abstract method becomes a Call that builds a
 * POST from its annotations and sends nothing until the caller runs execute or enqueue. Arguments
 * map straight onto the request: @Body objects become the payload, @Query values are appended to
 * the URL in parameter order, and @Header("token") carries the session. Calls typed as
 * ResponseBody hand the raw answer back for the caller to parse, while bean-typed calls are
 * decoded by the Retrofit instance's converter into the named entity class. A Call runs once;
 * clone it to retry.
 */
package com.alrono.youth.api;

import com.alibaba.fastjson.JSONObject;
import com.alrono.youth.entity.AddressBean;
import com.alrono.youth.entity.AnswerListBean;
import com.alrono.youth.entity.BookCategorizeBean;
import com.alrono.youth.entity.BookListBean;
import com.alrono.youth.entity.BookTypeBean;
import com.alrono.youth.entity.CardInfoBean;
import com.alrono.youth.entity.CertificateValuesBean;
import com.alrono.youth.entity.CommentListBean;
import com.alrono.youth.entity.CouponCardBean;
import com.alrono.youth.entity.CourseActiveBean;
import com.alrono.youth.entity.CourseBookInfoBean;
import com.alrono.youth.entity.CourseLearnProgressBean;
import com.alrono.youth.entity.CourseListBean;
import com.alrono.youth.entity.CourseOffLineDetailsBean;
import com.alrono.youth.entity.CourseOffLineUserListBean;
import com.alrono.youth.entity.CourseOnLineDetailsBean;
import com.alrono.youth.entity.CoursePackAgeBean;
import com.alrono.youth.entity.CourseQuestionListBean;
import com.alrono.youth.entity.CourseTrainBaseInfoValuesBean;
import com.alrono.youth.entity.CourseTrainListValuesBeanAll;
import com.alrono.youth.entity.CourseVideoPlayNoteListBeanNewV;
import com.alrono.youth.entity.CreateNoteCommitBean;
import com.alrono.youth.entity.CreateNoteSelfBean;
import com.alrono.youth.entity.CurrentUserNoteBean;
import com.alrono.youth.entity.DetailsDocBean;
import com.alrono.youth.entity.DetailsOnLineChapterBean;
import com.alrono.youth.entity.EffectListBean;
import com.alrono.youth.entity.FloorHotOrLastBean;
import com.alrono.youth.entity.FloorListBean;
import com.alrono.youth.entity.FuncareaBean;
import com.alrono.youth.entity.HelpDocBean;
import com.alrono.youth.entity.HotCourseBean;
import com.alrono.youth.entity.IndexAdvBean;
import com.alrono.youth.entity.IndexBananarBean;
import com.alrono.youth.entity.LastCourse;
import com.alrono.youth.entity.LearningHistoryBean;
import com.alrono.youth.entity.LoginBean;
import com.alrono.youth.entity.MessageListBean;
import com.alrono.youth.entity.MyCollectListBean;
import com.alrono.youth.entity.MyTeacherListBean;
import com.alrono.youth.entity.NewProductBean;
import com.alrono.youth.entity.NoteBean;
import com.alrono.youth.entity.OrderListBean;
import com.alrono.youth.entity.ProductUserCardBean;
import com.alrono.youth.entity.SearchHotBean;
import com.alrono.youth.entity.SearchKeyWordBean;
import com.alrono.youth.entity.SelfCommentBean;
import com.alrono.youth.entity.ShareImageBean;
import com.alrono.youth.entity.TeacherBean;
import com.alrono.youth.entity.TeacherInfoBean;
import com.alrono.youth.entity.TeacherProductBean;
import com.alrono.youth.entity.TimelineBean;
import com.alrono.youth.entity.TrainsInfoListBean;
import com.alrono.youth.entity.UpdateBean;
import com.alrono.youth.entity.UpdateNoteCommitBean;
import com.alrono.youth.entity.UserCardListBean;
import com.alrono.youth.entity.UserClockBean;
import com.alrono.youth.entity.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's interface, built by Network from Root.baseUrl.
 *
 * Convention (the stand-in server serves exactly this):
 * - every method is POST "app/" + its method name, relative to Root.baseUrl (e.g. POST /app/getUserInfo);
 * - a map, JSONObject or bean argument is the JSON body (Content-Type application/json);
 *   a MultipartBody argument is the body as it is (multipart/form-data, parts "catalog" and "file");
 *   a method without such an argument sends an empty body;
 * - a String or int argument is a query parameter named after what it carries (@Query below);
 * - the token argument is the request header "token"; methods without one send no such header;
 * - every answer is JSON in the envelope returnCode (0 = success), returnMsg, timestamp, data,
 *   plus code (== returnCode) and msg (== returnMsg).
 */
public interface RequestApi {

    // 用户、登录

    @POST("app/loginInWithPassword")
    Call<LoginBean> loginInWithPassword(@Body HashMap<String, String> map);

    /**
     * Returns the raw ResponseBody, so the caller reads the envelope itself; the body can be read
     * only once and has to be closed afterwards.
     */
    @POST("app/getSmsCode")
    Call<ResponseBody> getSmsCode(@Body HashMap<String, String> map);

    /**
     * Declared with HashMap rather than Map, so callers must pass a HashMap; no token header is
     * sent, so the server sees only the map's fields.
     */
    @POST("app/getResetPasswordSmsCode")
    Call<ResponseBody> getResetPasswordSmsCode(@Body HashMap<String, String> map);

    /**
     * Same shape as the SMS-code calls: JSON body only, no token header, raw answer.
     */
    @POST("app/upDatePassword")
    Call<ResponseBody> upDatePassword(@Body HashMap<String, String> map);

    /**
     * Carries both a JSON body and the token header; Retrofit drops a header whose value is null,
     * so a null token sends the request without it.
     */
    @POST("app/getUserOneKeyInfo")
    Call<ResponseBody> getUserOneKeyInfo(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Decoded into UserInfoBean; there is no token header, so whatever identifies the user has to
     * travel in the map.
     */
    @POST("app/getUserInfo")
    Call<UserInfoBean> getUserInfo(@Body HashMap<String, String> map);

    @POST("app/updateUserName")
    Call<ResponseBody> updateUserName(@Body HashMap<String, String> map);

    /**
     * Raw answer; a caller that ignores the result should still close the ResponseBody so the
     * connection is released.
     */
    @POST("app/commitLog")
    Call<ResponseBody> commitLog(@Body HashMap<String, String> map);

    /**
     * The image string goes into the URL, not the body; Retrofit percent-encodes it, so characters
     * such as + and / arrive escaped and the URL grows with the image.
     */
    @POST("app/checkImageValues")
    Call<ResponseBody> checkImageValues(@Query("base64") String base64, @Header("token") String token);

    @POST("app/upLoadImageValuesFive")
    Call<ResponseBody> upLoadImageValuesFive(@Body MultipartBody body, @Header("token") String token);

    /**
     * headImg is a query value; a null String is left out of the URL instead of being sent empty.
     */
    @POST("app/updateImageValues")
    Call<ResponseBody> updateImageValues(@Query("headImg") String headImg, @Header("token") String token);

    @POST("app/logoffPassord")
    Call<ResponseBody> logoffPassord(@Query("password") String password, @Header("token") String token);

    /**
     * Differs from logoffPassord only in carrying smsCode rather than password as its query value.
     */
    @POST("app/logoffsmsCode")
    Call<ResponseBody> logoffsmsCode(@Query("smsCode") String smsCode, @Header("token") String token);

    /**
     * Token only: empty body, no query parameters, raw answer.
     */
    @POST("app/getSignStatus")
    Call<ResponseBody> getSignStatus(@Header("token") String token);

    /**
     * Takes the token first and the status second, unlike most methods here; status is an int, so
     * it is always in the URL, e.g. status 1 posts to app/saveSignStatus?status=1.
     */
    @POST("app/saveSignStatus")
    Call<ResponseBody> saveSignStatus(@Header("token") String token, @Query("status") int status);

    @POST("app/isBuyRankPackage")
    Call<ResponseBody> isBuyRankPackage(@Header("token") String token);

    /**
     * Raw answer; the caller has to read the count out of the envelope's data.
     */
    @POST("app/getJfAllCount")
    Call<ResponseBody> getJfAllCount(@Header("token") String token);

    /**
     * No token header; the only input is devType, which AppConstants.devType holds as android, and
     * the answer is decoded into UpdateBean.
     */
    @POST("app/getVersionContent")
    Call<UpdateBean> getVersionContent(@Query("devType") String devType);

    /**
     * Raw answer, so the caller extracts the document from the envelope's data itself.
     */
    @POST("app/getDocHtml")
    Call<ResponseBody> getDocHtml(@Body HashMap<String, String> map);

    /**
     * type is an int query value and no token is sent, so the request is the same whether or not a
     * user is signed in.
     */
    @POST("app/getDocs")
    Call<HelpDocBean> getDocs(@Query("type") int type);

    // 首页

    @POST("app/getBananar")
    Call<IndexBananarBean> getBananar(@Query("position") String position, @Query("limit") int limit, @Header("token") String token);

    /**
     * userId is a String query value; null drops the parameter from the URL while any other value
     * is sent percent-encoded.
     */
    @POST("app/getAdvNewPop")
    Call<IndexAdvBean> getAdvNewPop(@Query("userId") String userId, @Header("token") String token);

    /**
     * The ad id goes in the URL and the raw answer comes back.
     */
    @POST("app/clickAdvLog")
    Call<ResponseBody> clickAdvLog(@Query("adsId") String adsId, @Header("token") String token);

    /**
     * limit caps how many entries are asked for; the decoded bean's nested
     * FuncareaBean.DataBean.ListBean is the row type that funcationGrideViewAdapter shows.
     */
    @POST("app/getFuncarea")
    Call<FuncareaBean> getFuncarea(@Query("limit") int limit, @Header("token") String token);

    @POST("app/getLastCourse")
    Call<LastCourse> getLastCourse(@Header("token") String token);

    @POST("app/getHotCourse")
    Call<HotCourseBean> getHotCourse(@Header("token") String token);

    /**
     * type is an int query value, e.g. getFloorList(2, token) posts to app/getFloorList?type=2
     * with the token header.
     */
    @POST("app/getFloorList")
    Call<FloorListBean> getFloorList(@Query("type") int type, @Header("token") String token);

    @POST("app/getFloorHotAndLastBean")
    Call<FloorHotOrLastBean> getFloorHotAndLastBean(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Raw answer; the unread count must be pulled out of the envelope's data by the caller.
     */
    @POST("app/getUnReadNumberCount")
    Call<ResponseBody> getUnReadNumberCount(@Header("token") String token);

    /**
     * The map is String to String, so numeric progress has to be turned into text first, e.g. a
     * long position of 90000 goes in as "90000".
     */
    @POST("app/saveLearnProgressInfo")
    Call<ResponseBody> saveLearnProgressInfo(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Declared with Map, so any Map implementation can be passed, unlike the HashMap-typed calls.
     */
    @POST("app/getCourseList")
    Call<CourseListBean> getCourseList(@Body Map<String, String> map, @Header("token") String token);

    /**
     * Same answer type as getCourseList but without a token header.
     */
    @POST("app/getCourseListBook")
    Call<CourseListBean> getCourseListBook(@Body HashMap<String, String> map);

    @POST("app/getCategorize")
    Call<BookCategorizeBean> getCategorize(@Header("token") String token);

    @POST("app/searchHotValues")
    Call<SearchHotBean> searchHotValues(@Header("token") String token);

    /**
     * keyWord is percent-encoded into the URL, so non-ASCII text such as Chinese goes out as UTF-8
     * escapes.
     */
    @POST("app/searchKeyWordValues")
    Call<SearchKeyWordBean> searchKeyWordValues(@Query("keyWord") String keyWord, @Header("token") String token);

    /**
     * Takes no arguments: empty body, no query, no token header, so every user makes the identical
     * request.
     */
    @POST("app/getImageAndTextValues")
    Call<ShareImageBean> getImageAndTextValues();

    /**
     * Raw answer; the caller pulls what it needs out of data.
     */
    @POST("app/creatCodeValues")
    Call<ResponseBody> creatCodeValues(@Body Map<String, String> map, @Header("token") String token);

    // 萌界

    @POST("app/getNewData")
    Call<NewProductBean> getNewData(@Body HashMap<String, String> map);

    @POST("app/getBookType")
    Call<BookTypeBean> getBookType(@Header("token") String token);

    /**
     * Six int query values, all always present and appended in parameter order, e.g. (1, 10, 0, 1,
     * 0, 2, token) gives
     * ?page=1&limit=10&orderType=0&orderDesc=1&isMengJieProducts=0&productType=2.
     */
    @POST("app/getBookList")
    Call<BookListBean> getBookList(@Query("page") int page, @Query("limit") int limit, @Query("orderType") int orderType,
                                   @Query("orderDesc") int orderDesc, @Query("isMengJieProducts") int isMengJieProducts,
                                   @Query("productType") int productType, @Header("token") String token);

    // 课程详情

    @POST("app/getCourseOnLineValues")
    Call<CourseOnLineDetailsBean> getCourseOnLineValues(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * The detail calls share the map-plus-token shape and differ only in path and answer bean.
     */
    @POST("app/courseOffLineValues")
    Call<CourseOffLineDetailsBean> courseOffLineValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/courseTrainValues")
    Call<CourseTrainBaseInfoValuesBean> courseTrainValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/courseBookValues")
    Call<CourseBookInfoBean> courseBookValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCoursePackAgeInfo")
    Call<CoursePackAgeBean> getCoursePackAgeInfo(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * The certificate variants below reuse the detail beans: the OnLine one decodes into
     * CourseOnLineDetailsBean, OffLine into CourseOffLineDetailsBean, Train into
     * CourseTrainBaseInfoValuesBean and BookInfo into CourseBookInfoBean, so changing a detail
     * bean changes how both endpoints are parsed.
     */
    @POST("app/getCertificateValues")
    Call<CertificateValuesBean> getCertificateValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCertificateValuesOnLine")
    Call<CourseOnLineDetailsBean> getCertificateValuesOnLine(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCertificateValuesOffLine")
    Call<CourseOffLineDetailsBean> getCertificateValuesOffLine(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCertificateValuesTrain")
    Call<CourseTrainBaseInfoValuesBean> getCertificateValuesTrain(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCertificateValuesBookInfo")
    Call<CourseBookInfoBean> getCertificateValuesBookInfo(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Paired with collectionDeal; both return the raw envelope, so success has to be judged by
     * reading returnCode from the body.
     */
    @POST("app/collectionAdd")
    Call<ResponseBody> collectionAdd(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/collectionDeal")
    Call<ResponseBody> collectionDeal(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Raw answer, read from the envelope by the caller.
     */
    @POST("app/getCheckRecurrentTraining")
    Call<ResponseBody> getCheckRecurrentTraining(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/checkBuyProductLimit")
    Call<ResponseBody> checkBuyProductLimit(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getKefuUrlProductInfo")
    Call<ResponseBody> getKefuUrlProductInfo(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getKefuUrlOrderInfo")
    Call<ResponseBody> getKefuUrlOrderInfo(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCommentOrNoteAllCount")
    Call<ResponseBody> getCommentOrNoteAllCount(@Body HashMap<String, String> map, @Header("token") String token);

    // 课程章节、学习进度

    @POST("app/getCourseOnLineChapterValues")
    Call<DetailsOnLineChapterBean> getCourseOnLineChapterValues(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Decoded into CourseTrainListValuesBeanAll, while the book chapters of
     * courseBookChapterValues come back raw.
     */
    @POST("app/courseTrainListChapterValues")
    Call<CourseTrainListValuesBeanAll> courseTrainListChapterValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/courseBookChapterValues")
    Call<ResponseBody> courseBookChapterValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/courseOffLineUserListValues")
    Call<CourseOffLineUserListBean> courseOffLineUserListValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getLearnProgressValues")
    Call<CourseLearnProgressBean> getLearnProgressValues(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * The online and training-camp active-parameter calls share CourseActiveBean as their answer
     * type.
     */
    @POST("app/getCourseOnLineActiveParam")
    Call<CourseActiveBean> getCourseOnLineActiveParam(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCourseTrainActiveParam")
    Call<CourseActiveBean> getCourseTrainActiveParam(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * id is a query value; this call and getTranisDocValues differ only in path and both decode
     * into DetailsDocBean.
     */
    @POST("app/getOnLineDocValues")
    Call<DetailsDocBean> getOnLineDocValues(@Query("id") String id, @Header("token") String token);

    @POST("app/getTranisDocValues")
    Call<DetailsDocBean> getTranisDocValues(@Query("id") String id, @Header("token") String token);

    @POST("app/getTimeLineValues")
    Call<TimelineBean> getTimeLineValues(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * The only HashMap<String, Object> body here, so values such as page numbers can be put in as
     * Integer rather than text; how they are written depends on the converter.
     */
    @POST("app/getLearnHistoryList")
    Call<LearningHistoryBean> getLearnHistoryList(@Body HashMap<String, Object> map, @Header("token") String token);

    // 自测题

    @POST("app/getVideoPlayQuestionList")
    Call<CourseQuestionListBean> getVideoPlayQuestionList(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getVideoPlayAnswerList")
    Call<AnswerListBean> getVideoPlayAnswerList(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Takes a fastjson JSONObject as the body, so answers can be nested arrays or objects that a
     * String map cannot hold.
     */
    @POST("app/commitVideoPlayAnswer")
    Call<ResponseBody> commitVideoPlayAnswer(@Body JSONObject jsonObject, @Header("token") String token);

    // 笔记、评论

    @POST("app/getVideoPlayNoteList")
    Call<CourseVideoPlayNoteListBeanNewV> getVideoPlayNoteList(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCommentListValues")
    Call<CommentListBean> getCommentListValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getSelfCommentListValues")
    Call<SelfCommentBean> getSelfCommentListValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getNoteListBean")
    Call<NoteBean> getNoteListBean(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getNoteById")
    Call<CurrentUserNoteBean> getNoteById(@Body Map<String, String> map, @Header("token") String token);

    /**
     * A bean body is serialized field by field by the converter, so renaming a field in
     * CreateNoteCommitBean changes the JSON the server receives.
     */
    @POST("app/createNoteContent")
    Call<ResponseBody> createNoteContent(@Body CreateNoteCommitBean bean, @Header("token") String token);

    /**
     * Unlike createNoteContent, takes no token argument, so no token header goes out with this
     * call.
     */
    @POST("app/updataNoteContent")
    Call<ResponseBody> updataNoteContent(@Body UpdateNoteCommitBean bean);

    /**
     * Reuses CreateNoteSelfBean as the body type.
     */
    @POST("app/commentDeleteItemstatusNew")
    Call<ResponseBody> commentDeleteItemstatusNew(@Body CreateNoteSelfBean bean, @Header("token") String token);

    @POST("app/changeDzstatus")
    Call<ResponseBody> changeDzstatus(@Body Map<String, String> map, @Header("token") String token);

    /**
     * Callers pass a HashMap<String,String> and a Map<String,Object>, so the map is raw.
     */
    @POST("app/changeDzstatusCommentList")
    Call<ResponseBody> changeDzstatusCommentList(@Body Map map, @Header("token") String token);

    @POST("app/deleteItemstatus")
    Call<ResponseBody> deleteItemstatus(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * The text to check travels in the URL, percent-encoded, so longer text means a longer URL.
     */
    @POST("app/checkText")
    Call<ResponseBody> checkText(@Query("content") String content, @Header("token") String token);

    /**
     * Same raw-MultipartBody handling as upLoadImageValuesFive: the caller's body and its boundary
     * go out unchanged.
     */
    @POST("app/checkImageNewStyle")
    Call<ResponseBody> checkImageNewStyle(@Body MultipartBody body, @Header("token") String token);

    // 打卡

    @POST("app/getDailyClockPeriod")
    Call<ResponseBody> getDailyClockPeriod(@Header("token") String token);

    @POST("app/getActivtiysUserValues")
    Call<ResponseBody> getActivtiysUserValues(@Header("token") String token);

    /**
     * Decoded into UserClockBean, the bean getEarlySignValues also uses; this one takes Map, that
     * one HashMap.
     */
    @POST("app/getCalendarValues")
    Call<UserClockBean> getCalendarValues(@Body Map<String, String> map, @Header("token") String token);

    /**
     * Raw answer; autoSignSleepValues below has the same shape but takes a HashMap.
     */
    @POST("app/autoSignValues")
    Call<ResponseBody> autoSignValues(@Body Map<String, String> map, @Header("token") String token);

    @POST("app/getEarlySignValues")
    Call<UserClockBean> getEarlySignValues(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/autoSignSleepValues")
    Call<ResponseBody> autoSignSleepValues(@Body HashMap<String, String> map, @Header("token") String token);

    // 老师

    @POST("app/getTeacherList")
    Call<TeacherBean> getTeacherList(@Query("page") int page, @Query("limit") int limit, @Header("token") String token);

    /**
     * Map-bodied counterpart of getTeacherList, whose page and limit go in the URL; this one
     * decodes into MyTeacherListBean.
     */
    @POST("app/getTeacherListBean")
    Call<MyTeacherListBean> getTeacherListBean(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getTeacherInfoList")
    Call<TeacherInfoBean> getTeacherInfoList(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getTeacherProList")
    Call<TeacherProductBean> getTeacherProList(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Both values go in the URL in parameter order, e.g. (1, "t", token) gives
     * ?isFollowed=1&teacherId=t; isFollowed is an int and so is always sent.
     */
    @POST("app/setTeacherFouce")
    Call<ResponseBody> setTeacherFouce(@Query("isFollowed") int isFollowed, @Query("teacherId") String teacherId, @Header("token") String token);

    // 我的：收藏、成效、消息、学习

    @POST("app/getCollectListBean")
    Call<MyCollectListBean> getCollectListBean(@Body Map<String, String> map, @Header("token") String token);

    @POST("app/getEffectUserList")
    Call<EffectListBean> getEffectUserList(@Body Map<String, String> map, @Header("token") String token);

    @POST("app/getMessageList")
    Call<MessageListBean> getMessageList(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/commitReadMessageId")
    Call<ResponseBody> commitReadMessageId(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * JSONObject body like commitVideoPlayAnswer, but the answer comes back raw.
     */
    @POST("app/getCourseStudayList")
    Call<ResponseBody> getCourseStudayList(@Body JSONObject jsonObject, @Header("token") String token);

    // 订单、物流、支付

    @POST("app/getUserOrderList")
    Call<OrderListBean> getUserOrderList(@Body Map<String, String> map, @Header("token") String token);

    @POST("app/confirmGoods")
    Call<ResponseBody> confirmGoods(@Body Map<String, String> map, @Header("token") String token);

    @POST("app/cancleOrder")
    Call<ResponseBody> cancleOrder(@Body Map<String, String> map, @Header("token") String token);

    /**
     * Map<String, Object> body with a raw answer; getTrainInfoList takes Map<String, String> and
     * decodes into TrainsInfoListBean.
     */
    @POST("app/getTrainInfo")
    Call<ResponseBody> getTrainInfo(@Body Map<String, Object> map, @Header("token") String token);

    @POST("app/getTrainInfoList")
    Call<TrainsInfoListBean> getTrainInfoList(@Body Map<String, String> map, @Header("token") String token);

    /**
     * Raw answer; the caller parses the envelope itself, as with notifyPay below.
     */
    @POST("app/getOrderPay")
    Call<ResponseBody> getOrderPay(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/notifyPay")
    Call<ResponseBody> notifyPay(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getUserCardProduct")
    Call<ProductUserCardBean> getUserCardProduct(@Body HashMap<String, String> map, @Header("token") String token);

    // 地址

    @POST("app/getAddressList")
    Call<AddressBean> getAddressList(@Header("token") String token);

    /**
     * Save, update and delete share the HashMap body and raw answer; only the path differs.
     */
    @POST("app/saveAddressList")
    Call<ResponseBody> saveAddressList(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/updateAddressList")
    Call<ResponseBody> updateAddressList(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/deleteAddressList")
    Call<ResponseBody> deleteAddressList(@Body HashMap<String, String> map, @Header("token") String token);

    // 卡券

    @POST("app/getCouponList")
    Call<CouponCardBean> getCouponList(@Query("status") String status, @Header("token") String token);

    /**
     * Token-only variant of getCouponList with no status query; it and getCouponListYsx also
     * decode into CouponCardBean.
     */
    @POST("app/getCouponListYsy")
    Call<CouponCardBean> getCouponListYsy(@Header("token") String token);

    @POST("app/getCouponListYsx")
    Call<CouponCardBean> getCouponListYsx(@Header("token") String token);

    /**
     * This call and getUserUseHaveCardListBean differ only in path and both decode into
     * UserCardListBean.
     */
    @POST("app/getUserCardListBean")
    Call<UserCardListBean> getUserCardListBean(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getUserUseHaveCardListBean")
    Call<UserCardListBean> getUserUseHaveCardListBean(@Body HashMap<String, String> map, @Header("token") String token);

    @POST("app/getCardDetails")
    Call<CardInfoBean> getCardDetails(@Body HashMap<String, String> map, @Header("token") String token);

    /**
     * Raw answer; the caller reads returnCode from the body to see whether it succeeded.
     */
    @POST("app/giveCardFriend")
    Call<ResponseBody> giveCardFriend(@Body HashMap<String, String> map, @Header("token") String token);
}
