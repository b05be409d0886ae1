/*
 * Maps each call name to a handler that reads the request's fields through Req, looks up and
 * writes rows of the Store's tables (courses, orders, chapters, catalogs, progress, notes,
 * comments, collections and the like) and returns the response data, or null for calls that return
 * nothing. A refused call throws StubServer.Fail carrying its message. The check bought() feeds
 * the detail pages, the chapter lists, the manuscripts and the buy checks, so one rule on paid
 * orders decides who sees full media and who may re-train. Handlers change state by putting into
 * rows the Store hands back or by adding to and removing from its tables, and deletion of notes
 * and comments only sets isDelete. saveLearnProgressInfo and createNoteContent also copy their
 * finishFlag into req.top beside the data.
 */
package com.alrono.youth.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import static com.alrono.youth.server.ContentApi.html;
import static com.alrono.youth.server.ContentApi.newestFirst;
import static com.alrono.youth.server.ContentApi.owner;
import static com.alrono.youth.server.ContentApi.pageFromZero;
import static com.alrono.youth.server.ContentApi.saleNum;
import static com.alrono.youth.server.ContentApi.url;

/**
 * Part of the server stand-in (see StubServer): the course calls of RequestApi — the detail of each kind of product
 * (online "1", offline "2", camp "3", book "4", package "7", and the points store's products), collecting, buying
 * checks, customer-service links, chapters with their media and manuscripts, learning progress and history, self-tests,
 * notes and comments with replies and likes, and the caller's bought courses.
 * A course is bought by a user when a paid order for them (useUserId, else userId) has the course, or a package holding
 * it, as orderProductId. A chapter's whole media goes to buyers and for free chapters; others get the trial part
 * (partTime seconds, when the chapter has one) or no address at all, which the app shows as locked.
 */
class CourseApi {

    static void register(StubServer s) {
        s.on("getCourseOnLineValues", req -> detail(req, course(req, "id", "1"), null));
        s.on("courseOffLineValues", req -> detail(req, course(req, "id", "2"), null));
        s.on("courseTrainValues", req -> detail(req, course(req, "id", "3"), null));
        s.on("courseBookValues", req -> detail(req, course(req, "id", "4"), null));
        s.on("getCoursePackAgeInfo", req -> detail(req, course(req, "id", "7"), null));
        s.on("getCertificateValuesOnLine", req -> certificate(req, "1"));
        s.on("getCertificateValuesOffLine", req -> certificate(req, "2"));
        s.on("getCertificateValuesTrain", req -> certificate(req, "3"));
        s.on("getCertificateValuesBookInfo", req -> certificate(req, "4"));
        s.on("getCertificateValues", CourseApi::getCertificateValues);
        s.on("collectionAdd", CourseApi::collectionAdd);
        s.on("collectionDeal", CourseApi::collectionDeal);
        s.on("getCollectListBean", CourseApi::getCollectListBean);
        s.on("getCheckRecurrentTraining", CourseApi::getCheckRecurrentTraining);
        s.on("checkBuyProductLimit", CourseApi::checkBuyProductLimit);
        s.on("getKefuUrlProductInfo", CourseApi::getKefuUrlProductInfo);
        s.on("getKefuUrlOrderInfo", CourseApi::getKefuUrlOrderInfo);
        s.on("getCommentOrNoteAllCount", CourseApi::getCommentOrNoteAllCount);
        s.on("getCourseOnLineChapterValues", req -> chapters(req, course(req, "courseId", "1"),
                "courseOnlineChapterEntityList", "courseOnlineCatalogBeanList"));
        s.on("courseTrainListChapterValues", req -> chapters(req, course(req, "courseId", "3"),
                "courseTrainChapterEntityList", "courseTrainCatalogBeanList"));
        s.on("courseBookChapterValues", CourseApi::courseBookChapterValues);
        s.on("courseOffLineUserListValues", CourseApi::courseOffLineUserListValues);
        s.on("getLearnProgressValues", CourseApi::getLearnProgressValues);
        s.on("saveLearnProgressInfo", CourseApi::saveLearnProgressInfo);
        s.on("getCourseOnLineActiveParam", CourseApi::activity);
        s.on("getCourseTrainActiveParam", CourseApi::activity);
        s.on("getOnLineDocValues", req -> doc(req, "1"));
        s.on("getTranisDocValues", req -> doc(req, "3"));
        s.on("getTimeLineValues", CourseApi::getTimeLineValues);
        s.on("getLearnHistoryList", CourseApi::getLearnHistoryList);
        s.on("getVideoPlayQuestionList", CourseApi::getVideoPlayQuestionList);
        s.on("getVideoPlayAnswerList", CourseApi::getVideoPlayAnswerList);
        s.on("commitVideoPlayAnswer", CourseApi::commitVideoPlayAnswer);
        s.on("getVideoPlayNoteList", CourseApi::getVideoPlayNoteList);
        s.on("getCommentListValues", CourseApi::getCommentListValues);
        s.on("getSelfCommentListValues", CourseApi::getSelfCommentListValues);
        s.on("getNoteListBean", CourseApi::getNoteListBean);
        s.on("getNoteById", CourseApi::getNoteById);
        s.on("createNoteContent", CourseApi::createNoteContent);
        s.on("updataNoteContent", CourseApi::updataNoteContent);
        s.on("commentDeleteItemstatusNew", CourseApi::commentDeleteItemstatusNew);
        s.on("changeDzstatus", CourseApi::changeDzstatus);
        s.on("changeDzstatusCommentList", CourseApi::changeDzstatusCommentList);
        s.on("deleteItemstatus", CourseApi::deleteItemstatus);
        s.on("getCourseStudayList", CourseApi::getCourseStudayList);
    }

    // ---- helpers

    /** The course named by the request's key, of the given type (null: any); a missing one refuses the call. */
    private static JSONObject course(Req req, String key, String type) {
        JSONObject course = req.store.byId("courses", req.need(key));
        if (course == null || type != null && !type.equals(course.getString("productType"))) {
            throw new StubServer.Fail("课程不存在");
        }
        return course;
    }

    static boolean bought(Store store, JSONObject user, JSONObject course) {
        if (user == null) {
            return false;
        }
        String id = course.getString("id");
        for (JSONObject order : store.table("orders")) {
            if (order.getBooleanValue("paid") && user.getString("id").equals(owner(order))) {
                JSONObject product = store.byId("courses", order.getString("orderProductId"));
                JSONArray holds = product == null ? null : product.getJSONArray("courseIds");
                if (id.equals(order.getString("orderProductId")) || holds != null && holds.contains(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String uid(JSONObject user) {
        return user == null ? "" : user.getString("id");
    }

    private static boolean mine(JSONObject row, JSONObject user) {
        return user != null && user.getString("id").equals(row.getString("userId"));
    }

    private static int num(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    /** The user's row of a table whose key is value (their collection of a course, their progress on a chapter), or null. */
    private static JSONObject own(Store store, String table, String key, String value, JSONObject user) {
        for (JSONObject row : store.where(table, key, value)) {
            if (mine(row, user)) {
                return row;
            }
        }
        return null;
    }

    // ---- details

    /** The detail of a course in the shape of its kind's bean; needIntegral is set for the points store. */
    private static JSONObject detail(Req req, JSONObject c, String needIntegral) {
        Store store = req.store;
        JSONObject user = req.userOrGuest();
        String id = c.getString("id");
        String bought = bought(store, user, c) ? "1" : "0";
        long now = System.currentTimeMillis();
        JSONObject d = new JSONObject(true);
        d.put("id", id);
        d.put("title", c.getString("title"));
        d.put("tip", c.getString("tip"));
        d.put("description", c.getString("description"));
        d.put("detail", html(store, c.getString("detail")));
        d.put("coverImage", url(store, c.getString("cover")));
        d.put("listImage", url(store, c.getString("img")));
        d.put("posterImage", url(store, c.getString("cover")));
        d.put("shareImage", url(store, c.getString("cover")));
        d.put("saleNum", saleNum(store, c));
        d.put("needIntegral", needIntegral == null ? "" : needIntegral);
        JSONObject price = new JSONObject(true);
        price.put("id", id);
        price.put("salePrice", c.getString("salePrice"));
        price.put("marketPrice", c.getString("marketPrice"));
        price.put("maxDiscountAmount", c.getString("maxDiscountAmount"));
        d.put("priceBean", price);
        JSONObject collection = own(store, "collections", "contentId", id, user);
        d.put("isCollection", collection == null ? "0" : "1");
        d.put("collectionId", collection == null ? "" : collection.getString("id"));
        List<JSONObject> teachers = new ArrayList<>();
        JSONArray teacherIds = c.getJSONArray("teacherIds");
        for (Object teacherId : teacherIds == null ? new JSONArray() : teacherIds) {
            JSONObject teacher = store.byId("teachers", teacherId);
            if (teacher != null) {
                teachers.add(ContentApi.teacherRow(store, teacher));
            }
        }
        d.put("teacherEntityList", teachers);
        switch (c.getString("productType")) {
            case "1":
                d.put("userIsBuy", bought);
                d.put("isAdvice", c.getString("isAdvice"));
                d.put("isLimitBuy", c.getIntValue("isLimitBuy"));
                d.put("limitBuyNum", c.getIntValue("limitBuyNum"));
                break;
            case "2":
                d.put("userIsBuy", bought);
                for (String key : new String[]{"signStartTime", "signEndTime", "studyStartTime", "studyEndTime"}) {
                    d.put(key, c.getLongValue(key));
                }
                d.put("signNum", c.getIntValue("signNum"));
                d.put("signedNum", c.getIntValue("signedNum") + ContentApi.paidOrders(store, id).size());
                boolean signed = false;
                for (JSONObject sign : store.where("offlineSigns", "courseId", id)) {
                    signed |= mine(sign, user);
                }
                d.put("signStatus", signed ? 1 : 0);
                d.put("isRelearn", c.getIntValue("isRelearn"));
                JSONArray whiteList = c.getJSONArray("whiteList");
                d.put("isUserWhiteList", String.valueOf(whiteList != null && whiteList.contains(uid(user))));
                for (String key : new String[]{"isRemind", "relearnAmount", "learnType", "addressCity", "addressCounty", "addressDetail"}) {
                    d.put(key, c.getString(key));
                }
                break;
            case "3":
                d.put("isUserBuy", bought);
                d.put("isAdvice", c.getString("isAdvice"));
                List<JSONObject> periods = new ArrayList<>();
                for (Object item : c.getJSONArray("periods")) {
                    JSONObject period = (JSONObject) item;
                    if (period.getLongValue("signEndTime") > now) {
                        JSONObject row = new JSONObject(true);
                        row.put("id", period.getString("id"));
                        row.put("isRemind", period.getString("isRemind"));
                        row.put("signEndTime", period.getLongValue("signEndTime"));
                        row.put("trainStartTime", period.getLongValue("trainStartTime"));
                        periods.add(row);
                    }
                }
                periods.sort(Comparator.comparingLong(p -> p.getLongValue("trainStartTime")));
                d.put("courseTrainPeriodEntityList", periods);
                break;
            case "4":
                d.put("userIsBuy", bought);
                d.put("bookCategoryName", ContentApi.categoryName(store, c));
                d.put("bookSkuBeanList", c.getJSONArray("bookSkuBeanList"));
                break;
            default:
                d.put("userIsBuy", bought);
                d.put("giveUserRank", c.getIntValue("giveUserRank"));
                d.put("isLimitBuy", c.getIntValue("isLimitBuy"));
                d.put("limitBuyNum", c.getIntValue("limitBuyNum"));
                List<JSONObject> products = new ArrayList<>();
                for (Object courseId : c.getJSONArray("courseIds")) {
                    JSONObject held = store.byId("courses", courseId);
                    if (held != null) {
                        JSONObject row = new JSONObject(true);
                        row.put("courseId", held.getString("id"));
                        row.put("title", held.getString("title"));
                        row.put("tip", held.getString("tip"));
                        row.put("type", held.getString("productType"));
                        row.put("salePrice", held.getString("salePrice"));
                        row.put("marketPrice", held.getString("marketPrice"));
                        row.put("listImage", url(store, held.getString("img")));
                        JSONArray heldPeriods = held.getJSONArray("periods");
                        if (heldPeriods != null) {
                            long start = 0;
                            for (Object p : heldPeriods) {
                                long at = ((JSONObject) p).getLongValue("trainStartTime");
                                start = at > now && (start == 0 || at < start) ? at : start;
                            }
                            row.put("trainStartTime", start == 0 ? null : start);
                        }
                        products.add(row);
                    }
                }
                d.put("vwPackageProductsBeanList", products);
        }
        return d;
    }

    private static JSONObject integralProduct(Req req) {
        JSONObject product = req.store.byId("integralProducts", req.need("integralProductId"));
        if (product == null) {
            throw new StubServer.Fail("积分商品不存在");
        }
        return product;
    }

    /** A points-store product that is a course: that course's detail with the points it costs. */
    private static Object certificate(Req req, String type) {
        JSONObject product = integralProduct(req);
        JSONObject course = req.store.byId("courses", product.getString("courseId"));
        if (course == null || !type.equals(course.getString("productType"))) {
            throw new StubServer.Fail("积分商品不存在");
        }
        return detail(req, course, product.getString("needIntegral"));
    }

    /** A points-store product of type 10 (course voucher) or 11 (coupon). */
    static Object getCertificateValues(Req req) {
        JSONObject product = integralProduct(req);
        JSONObject data = new JSONObject(true);
        data.put("id", product.getString("id"));
        data.put("title", product.getString("title"));
        data.put("coverImage", url(req.store, product.getString("cover")));
        data.put("needIntegral", product.getString("needIntegral"));
        data.put("detail", html(req.store, product.getString("detail")));
        return data;
    }

    // ---- collections

    static Object collectionAdd(Req req) {
        JSONObject user = req.user();
        JSONObject course = course(req, "contentId", null);
        JSONObject row = own(req.store, "collections", "contentId", course.getString("id"), user);
        if (row == null) {
            row = new JSONObject(true);
            row.put("id", String.valueOf(req.store.nextId()));
            row.put("userId", user.getString("id"));
            row.put("contentId", course.getString("id"));
            row.put("contentType", course.getString("productType"));
            row.put("createTime", System.currentTimeMillis());
            req.store.table("collections").add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("collectionId", row.getString("id"));
        return data;
    }

    static Object collectionDeal(Req req) {
        JSONObject user = req.user();
        JSONObject row = req.store.byId("collections", req.need("collectionId"));
        if (row == null || !mine(row, user)) {
            throw new StubServer.Fail("收藏不存在");
        }
        req.store.table("collections").remove(row);
        return null;
    }

    /** The caller's collections, latest first, a page from 0. */
    static Object getCollectListBean(Req req) {
        JSONObject user = req.user();
        List<JSONObject> collections = req.store.where("collections", "userId", user.getString("id"));
        newestFirst(collections);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject collection : pageFromZero(req, collections)) {
            JSONObject course = req.store.byId("courses", collection.getString("contentId"));
            if (course != null) {
                JSONObject row = new JSONObject(true);
                row.put("contentId", course.getString("id"));
                row.put("contentType", course.getString("productType"));
                row.put("title", course.getString("title"));
                row.put("img", url(req.store, course.getString("img")));
                rows.add(row);
            }
        }
        return rows;
    }

    // ---- buying checks, customer service, counts

    /** Re-training is for an offline course that offers it, by someone who has taken it. */
    static Object getCheckRecurrentTraining(Req req) {
        JSONObject user = req.user();
        JSONObject course = course(req, "id", "2");
        if (course.getIntValue("isRelearn") != 1) {
            throw new StubServer.Fail("该课程暂不支持复训");
        }
        if (!bought(req.store, user, course)) {
            throw new StubServer.Fail("参加过该课程后才能复训");
        }
        return null;
    }

    /** A buyer always passes (the same button leads to studying); others meet the course's limit or its seats. */
    static Object checkBuyProductLimit(Req req) {
        JSONObject course = course(req, "productId", null);
        if (bought(req.store, req.userOrGuest(), course)) {
            return null;
        }
        int sold = saleNum(req.store, course);
        if (course.getIntValue("isLimitBuy") == 1 && sold >= course.getIntValue("limitBuyNum")) {
            throw new StubServer.Fail("该商品已达限购人数");
        }
        int signed = course.getIntValue("signedNum") + ContentApi.paidOrders(req.store, course.getString("id")).size();
        if ("2".equals(course.getString("productType")) && signed >= course.getIntValue("signNum")) {
            throw new StubServer.Fail("报名人数已满");
        }
        return null;
    }

    private static JSONObject kefu(Req req, String query) {
        JSONObject data = new JSONObject(true);
        data.put("url", req.store.url("/kefu?" + query + "&userId=" + uid(req.userOrGuest())));
        return data;
    }

    static Object getKefuUrlProductInfo(Req req) {
        String type = req.need("productType");
        String id = req.need("productId");
        boolean points = "10".equals(type) || "11".equals(type);
        if (req.store.byId(points ? "integralProducts" : "courses", id) == null) {
            throw new StubServer.Fail("商品不存在");
        }
        return kefu(req, "productType=" + type + "&productId=" + id);
    }

    static Object getKefuUrlOrderInfo(Req req) {
        JSONObject user = req.user();
        JSONObject order = req.store.byId("orders", req.need("orderId"));
        if (order == null || !mine(order, user) && !user.getString("id").equals(owner(order))) {
            throw new StubServer.Fail("订单不存在");
        }
        return kefu(req, "orderId=" + order.getString("id") + "&orderProductType=" + order.getString("orderProductType"));
    }

    /** type "2": the comments on the content; otherwise its published notes (replies aside). */
    static Object getCommentOrNoteAllCount(Req req) {
        boolean comments = "2".equals(req.str("type"));
        int count = 0;
        for (JSONObject row : req.store.where(comments ? "comments" : "notes", "contentId", req.need("contentId"))) {
            if (String.valueOf(row.get("contentType")).equals(req.str("contentType")) && row.getIntValue("isDelete") == 0
                    && row.getString("orginCommentId").isEmpty() && (comments || row.getIntValue("isPublish") == 1)) {
                count++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", count);
        return data;
    }

    // ---- chapters

    private static List<JSONObject> catalogs(Store store, String courseId, String parentId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject catalog : store.where("catalogs", "courseId", courseId)) {
            if (parentId.equals(catalog.getString("parentId"))) {
                rows.add(catalog);
            }
        }
        return rows;
    }

    private static List<JSONObject> chaptersOf(Store store, String key, String value) {
        List<JSONObject> rows = store.where("chapters", key, value);
        rows.sort(Comparator.comparingInt(r -> r.getIntValue("seq")));
        return rows;
    }

    /** The whole and the trial media address of a chapter for the caller ("" where none). */
    private static String[] media(Store store, JSONObject chapter, boolean bought) {
        String ext = chapter.getIntValue("chapterType") == 1 ? ".mp3" : ".mp4";
        String id = chapter.getString("id");
        if (bought || chapter.getBooleanValue("free")) {
            return new String[]{store.url("/media/" + id + ext + "?duration=" + chapter.getIntValue("fullTime") * 1000L), ""};
        }
        if (chapter.getIntValue("partTime") > 0) {
            return new String[]{"", store.url("/media/" + id + "-part" + ext + "?duration=" + chapter.getIntValue("partTime") * 1000L)};
        }
        return new String[]{"", ""};
    }

    /** Puts the media addresses where the app looks: audio chapters (type 1) audio*, the rest video*. */
    private static void putMedia(JSONObject row, JSONObject chapter, String[] media) {
        boolean audio = chapter.getIntValue("chapterType") == 1;
        row.put("audioFullUrl", audio ? media[0] : "");
        row.put("audioPartUrl", audio ? media[1] : "");
        row.put("videoFullUrl", audio ? "" : media[0]);
        row.put("videoPartUrl", audio ? "" : media[1]);
    }

    private static List<JSONObject> chapterRows(Store store, JSONObject course, String catalogId, boolean bought) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject chapter : chaptersOf(store, "catalogId", catalogId)) {
            JSONObject row = new JSONObject(true);
            row.put("id", chapter.getString("id"));
            row.put("chatperTitle", chapter.getString("chatperTitle"));
            row.put("chapterType", chapter.getIntValue("chapterType"));
            row.put("type", course.getString("productType"));
            row.put("fullTime", String.valueOf(chapter.getIntValue("fullTime")));
            putMedia(row, chapter, media(store, chapter, bought));
            rows.add(row);
        }
        return rows;
    }

    /**
     * The chapter tree: each top catalog with its own chapters or its sub-catalogs' chapters. A list goes out only when
     * it has rows: the player's catalog row shows the sub-catalogs whenever that list is there.
     */
    private static Object chapters(Req req, JSONObject course, String chaptersKey, String catalogsKey) {
        boolean bought = bought(req.store, req.userOrGuest(), course);
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject top : catalogs(req.store, course.getString("id"), "")) {
            List<JSONObject> subs = new ArrayList<>();
            for (JSONObject sub : catalogs(req.store, course.getString("id"), top.getString("id"))) {
                JSONObject row = new JSONObject(true);
                row.put("catalogName", sub.getString("catalogName"));
                row.put(chaptersKey, chapterRows(req.store, course, sub.getString("id"), bought));
                subs.add(row);
            }
            List<JSONObject> own = chapterRows(req.store, course, top.getString("id"), bought);
            JSONObject group = new JSONObject(true);
            group.put("id", top.getString("id"));
            group.put("catalogName", top.getString("catalogName"));
            if (!own.isEmpty() || subs.isEmpty()) {
                group.put(chaptersKey, own);
            }
            if (!subs.isEmpty()) {
                group.put(catalogsKey, subs);
            }
            groups.add(group);
        }
        return groups;
    }

    /** A book's table of contents. */
    static Object courseBookChapterValues(Req req) {
        JSONObject book = course(req, "bookId", "4");
        JSONArray catalog = book.getJSONArray("catalog");
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; catalog != null && i < catalog.size(); i++) {
            JSONObject row = new JSONObject(true);
            row.put("id", book.getString("id") + "-" + (i + 1));
            row.put("title", catalog.getString(i));
            rows.add(row);
        }
        return rows;
    }

    /** Who signed up for an offline course (paid orders, first first), each with their latest published note on it. */
    static Object courseOffLineUserListValues(Req req) {
        JSONObject course = course(req, "id", "2");
        List<JSONObject> orders = ContentApi.paidOrders(req.store, course.getString("id"));
        orders.sort(Comparator.comparingLong(o -> o.getLongValue("orderTime")));
        List<String> seen = new ArrayList<>();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : orders) {
            JSONObject user = req.store.byId("users", owner(order));
            if (user == null || seen.contains(user.getString("id"))) {
                continue;
            }
            seen.add(user.getString("id"));
            List<JSONObject> notes = new ArrayList<>();
            for (JSONObject note : req.store.where("notes", "contentId", course.getString("id"))) {
                if (mine(note, user) && note.getIntValue("isDelete") == 0 && note.getIntValue("isPublish") == 1
                        && note.getString("orginCommentId").isEmpty()) {
                    notes.add(note);
                }
            }
            newestFirst(notes);
            JSONObject row = new JSONObject(true);
            row.put("nickName", user.getString("nickName"));
            row.put("headImg", url(req.store, user.getString("headImg")));
            row.put("noteId", notes.isEmpty() ? "" : notes.get(0).getString("id"));
            rows.add(row);
        }
        return rows;
    }

    // ---- progress

    /** Whether the user has learnt every chapter of the course to the end at least once. */
    private static boolean finished(Store store, JSONObject user, String courseId) {
        List<JSONObject> chapters = store.where("chapters", "courseId", courseId);
        for (JSONObject chapter : chapters) {
            JSONObject row = own(store, "progress", "chapterId", chapter.getString("id"), user);
            if (row == null || row.getIntValue("learnFinished") == 0) {
                return false;
            }
        }
        return !chapters.isEmpty();
    }

    /** The caller's progress in a course, the latest learnt chapter first ([] for a guest). */
    static Object getLearnProgressValues(Req req) {
        JSONObject user = req.userOrGuest();
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject row : req.store.where("progress", "courseId", req.need("courseId"))) {
            if (mine(row, user)) {
                mine.add(row);
            }
        }
        mine.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("lastLearnTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : mine) {
            JSONObject out = new JSONObject(true);
            out.put("courseChatperId", row.getString("chapterId"));
            out.put("lastLeanDuration", String.valueOf(row.getIntValue("lastLeanDuration")));
            out.put("lastLearnTime", row.getLongValue("lastLearnTime"));
            out.put("learnFinished", String.valueOf(row.getIntValue("learnFinished")));
            out.put("maxLearnDuration", String.valueOf(row.getIntValue("maxLearnDuration")));
            rows.add(out);
        }
        return rows;
    }

    /**
     * Stores a stretch of learning (seconds startLearnDuration..endLearnDuration of a chapter). Reaching the chapter's end
     * counts one more time learnt and starts it over; finishFlag "1" says this stretch finished the whole course.
     */
    static Object saveLearnProgressInfo(Req req) {
        JSONObject user = req.user();
        JSONObject chapter = req.store.byId("chapters", req.need("courseChatperId"));
        if (chapter == null) {
            throw new StubServer.Fail("章节不存在");
        }
        String courseId = chapter.getString("courseId");
        long now = System.currentTimeMillis();
        long end = Long.parseLong(req.str("endLearnTime", String.valueOf(now)));
        boolean wasFinished = finished(req.store, user, courseId);
        JSONObject row = own(req.store, "progress", "chapterId", chapter.getString("id"), user);
        if (row == null) {
            row = new JSONObject(true);
            row.put("id", String.valueOf(req.store.nextId()));
            row.put("userId", user.getString("id"));
            row.put("courseId", courseId);
            row.put("courseType", req.store.byId("courses", courseId).getString("productType"));
            row.put("chapterId", chapter.getString("id"));
            row.put("firstLearnTime", Long.parseLong(req.str("startLearnTime", String.valueOf(now))));
            req.store.table("progress").add(row);
        }
        int full = chapter.getIntValue("fullTime");
        int from = req.integer("startLearnDuration", 0);
        int to = req.integer("endLearnDuration", 0);
        row.put("maxLearnDuration", Math.max(row.getIntValue("maxLearnDuration"), Math.min(to, full)));
        if (to >= full && from < full) {
            row.put("learnFinished", row.getIntValue("learnFinished") + 1);
            row.put("lastLeanDuration", 0);
        } else {
            row.put("lastLeanDuration", Math.min(to, full));
        }
        row.put("lastLearnTime", end);
        String flag = !wasFinished && finished(req.store, user, courseId) ? "1" : "0";
        req.top.put("finishFlag", flag);
        JSONObject data = new JSONObject(true);
        data.put("finishFlag", flag);
        return data;
    }

    /** Per chapter of a course: how many have learnt it and how many published notes it has. */
    static Object activity(Req req) {
        JSONObject course = course(req, "id", null);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject chapter : chaptersOf(req.store, "courseId", course.getString("id"))) {
            int notes = 0;
            for (JSONObject note : req.store.where("notes", "chapterId", chapter.getString("id"))) {
                if (note.getString("contentId").equals(course.getString("id")) && note.getIntValue("isDelete") == 0
                        && note.getIntValue("isPublish") == 1 && note.getString("orginCommentId").isEmpty()) {
                    notes++;
                }
            }
            JSONObject row = new JSONObject(true);
            row.put("chapterId", chapter.getString("id"));
            row.put("learnNum", String.valueOf(req.store.where("progress", "chapterId", chapter.getString("id")).size()));
            row.put("noteNum", String.valueOf(notes));
            rows.add(row);
        }
        return rows;
    }

    /** A chapter's manuscript and media (query id), for an online ("1") or camp ("3") course. */
    private static Object doc(Req req, String type) {
        JSONObject chapter = req.store.byId("chapters", req.need("id"));
        JSONObject course = chapter == null ? null : req.store.byId("courses", chapter.getString("courseId"));
        if (course == null || !type.equals(course.getString("productType"))) {
            throw new StubServer.Fail("章节不存在");
        }
        JSONObject user = req.userOrGuest();
        JSONObject progress = own(req.store, "progress", "chapterId", chapter.getString("id"), user);
        JSONObject data = new JSONObject(true);
        data.put("id", chapter.getString("id"));
        data.put("courseOnlineId", course.getString("id"));
        data.put("chatperTitle", chapter.getString("chatperTitle"));
        data.put("chatperDetail", html(req.store, chapter.getString("doc")));
        data.put("chapterType", chapter.getIntValue("chapterType"));
        putMedia(data, chapter, media(req.store, chapter, bought(req.store, user, course)));
        data.put("fullTime", chapter.getIntValue("fullTime"));
        data.put("partTime", chapter.getIntValue("partTime"));
        data.put("catalogId", chapter.getString("catalogId"));
        data.put("seq", chapter.getIntValue("seq"));
        data.put("publishTime", course.getLongValue("createTime"));
        data.put("publishStatus", 1);
        data.put("createTime", course.getLongValue("createTime"));
        data.put("isDelete", 0);
        data.put("learnFinishTime", progress == null ? 0 : progress.getIntValue("learnFinished"));
        return data;
    }

    /** A chapter's time points [{timeTitle, timeStamp (seconds into its media)}] for its course's type; none when it has none. */
    static Object getTimeLineValues(Req req) {
        JSONObject chapter = req.store.byId("chapters", req.need("chapterId"));
        JSONObject course = chapter == null ? null : req.store.byId("courses", chapter.getString("courseId"));
        if (course == null || !course.getString("productType").equals(req.need("courseType"))) {
            throw new StubServer.Fail("章节不存在");
        }
        JSONArray points = chapter.getJSONArray("timeLine");
        return points == null ? new JSONArray() : points;
    }

    /** The caller's learnt chapters, latest first, a page from 0. */
    static Object getLearnHistoryList(Req req) {
        JSONObject user = req.user();
        List<JSONObject> mine = req.store.where("progress", "userId", user.getString("id"));
        mine.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("lastLearnTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject learn : pageFromZero(req, mine)) {
            JSONObject chapter = req.store.byId("chapters", learn.getString("chapterId"));
            JSONObject course = req.store.byId("courses", learn.getString("courseId"));
            if (chapter == null || course == null) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("chapterId", chapter.getString("id"));
            row.put("chapterChatperTitle", chapter.getString("chatperTitle"));
            row.put("chapterChapterType", chapter.getIntValue("chapterType"));
            row.put("chapterFullTime", chapter.getIntValue("fullTime"));
            row.put("chapterPartTime", chapter.getIntValue("partTime"));
            row.put("chapterCatalogId", chapter.getString("catalogId"));
            row.put("chapterSeq", chapter.getIntValue("seq"));
            row.put("courseId", course.getString("id"));
            row.put("courseType", course.getString("productType"));
            row.put("courseTitle", course.getString("title"));
            row.put("courseTip", course.getString("tip"));
            row.put("courseListImage", url(req.store, course.getString("img")));
            row.put("courseCoverImage", url(req.store, course.getString("cover")));
            row.put("courseSaleNum", saleNum(req.store, course));
            row.put("courseFuncAreaId", course.getString("funcAreaId"));
            row.put("courseCreateTime", course.getLongValue("createTime"));
            row.put("learnId", learn.getString("id"));
            row.put("learnUserId", learn.getString("userId"));
            row.put("learnLastLeanDuration", learn.getIntValue("lastLeanDuration"));
            row.put("learnMaxLearnDuration", learn.getIntValue("maxLearnDuration"));
            row.put("learnFirstLearnTime", learn.getLongValue("firstLearnTime"));
            row.put("learnLastLearnTime", learn.getLongValue("lastLearnTime"));
            row.put("learnIsDelete", 0);
            rows.add(row);
        }
        int limit = req.integer("limit", 10);
        JSONObject data = new JSONObject(true);
        data.put("totalCount", mine.size());
        data.put("pageSize", limit);
        data.put("totalPage", (mine.size() + limit - 1) / limit);
        data.put("currPage", req.integer("page", 0));
        data.put("list", rows);
        return data;
    }

    // ---- self-tests

    static Object getVideoPlayQuestionList(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject question : req.store.where("questions", "chapterId", req.need("courseChapterId"))) {
            JSONObject row = new JSONObject(true);
            for (String key : new String[]{"id", "selfTestId", "type", "question", "answer"}) {
                row.put(key, question.getString(key));
            }
            row.put("answerAnalysis", html(req.store, question.getString("answerAnalysis")));
            List<JSONObject> answers = new ArrayList<>();
            for (Object item : question.getJSONArray("answers")) {
                JSONObject answer = new JSONObject(true);
                answer.put("questionId", question.getString("id"));
                answer.put("answerCode", ((JSONObject) item).getString("answerCode"));
                answer.put("answerDesc", ((JSONObject) item).getString("answerDesc"));
                answers.add(answer);
            }
            row.put("answers", answers);
            rows.add(row);
        }
        return rows;
    }

    /** The caller's answers to a self-test ([] before they have sent any). */
    static Object getVideoPlayAnswerList(Req req) {
        JSONObject user = req.userOrGuest();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject answer : req.store.where("testAnswers", "selfTestId", req.need("selfTestId"))) {
            if (mine(answer, user)) {
                JSONObject row = new JSONObject(true);
                row.put("questionId", answer.getString("questionId"));
                row.put("answer", answer.getString("answer"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** Stores the caller's answers (replacing earlier ones) and marks each right or wrong. */
    static Object commitVideoPlayAnswer(Req req) {
        JSONObject user = req.user();
        String testId = req.need("selfTestId");
        List<JSONObject> questions = req.store.where("questions", "selfTestId", testId);
        JSONArray answers = req.body.getJSONArray("answers");
        if (questions.isEmpty() || answers == null || answers.isEmpty()) {
            throw new StubServer.Fail("没有可提交的答案");
        }
        req.store.table("testAnswers").removeIf(r -> testId.equals(r.getString("selfTestId")) && mine(r, user));
        int right = 0;
        for (Object item : answers) {
            JSONObject sent = (JSONObject) item;
            JSONObject question = null;
            for (JSONObject q : questions) {
                question = q.getString("id").equals(sent.getString("questionId")) ? q : question;
            }
            if (question == null) {
                throw new StubServer.Fail("题目不存在");
            }
            boolean ok = question.getString("answer").equals(sent.getString("answer"));
            right += ok ? 1 : 0;
            JSONObject row = new JSONObject(true);
            row.put("userId", user.getString("id"));
            row.put("selfTestId", testId);
            row.put("questionId", question.getString("id"));
            row.put("answer", sent.getString("answer"));
            row.put("result", ok ? "1" : "0");
            req.store.table("testAnswers").add(row);
        }
        JSONObject data = new JSONObject(true);
        data.put("rightNum", right);
        data.put("errorNum", answers.size() - right);
        return data;
    }

    // ---- notes and comments: rows of "notes" / "comments" with orginCommentId "" for a top-level one, else the
    // top-level one of its thread, and prevCommentId the one it answers; agreeUsers holds who liked it.

    private static JSONObject userEntity(Store store, String userId) {
        JSONObject user = store.byId("users", userId);
        JSONObject entity = new JSONObject(true);
        entity.put("id", userId == null ? "" : userId);
        entity.put("nickName", user == null ? "" : user.getString("nickName"));
        entity.put("headImg", user == null ? "" : url(store, user.getString("headImg")));
        return entity;
    }

    /** File ids (of uploads) as {fileId, path}. */
    private static List<JSONObject> files(Store store, JSONArray ids) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object id : ids == null ? new JSONArray() : ids) {
            JSONObject upload = store.byId("uploads", id);
            if (upload != null) {
                JSONObject row = new JSONObject(true);
                row.put("fileId", upload.getString("id"));
                row.put("path", url(store, upload.getString("path")));
                rows.add(row);
            }
        }
        return rows;
    }

    private static JSONArray fileIds(Store store, JSONArray sent) {
        JSONArray ids = new JSONArray();
        for (Object id : sent == null ? new JSONArray() : sent) {
            if (store.byId("uploads", id) == null) {
                throw new StubServer.Fail("图片不存在");
            }
            ids.add(String.valueOf(id));
        }
        return ids;
    }

    private static boolean agreed(JSONObject row, JSONObject user) {
        return user != null && row.getJSONArray("agreeUsers").contains(user.getString("id"));
    }

    /** The replies of a thread, newest first. */
    private static List<JSONObject> thread(Store store, String table, String orginId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.where(table, "orginCommentId", orginId)) {
            if (row.getIntValue("isDelete") == 0) {
                rows.add(row);
            }
        }
        newestFirst(rows);
        return rows;
    }

    /** A note or comment as the lists show it; a top-level one carries its newest reply as children. */
    private static JSONObject entry(Store store, String table, JSONObject row, JSONObject user) {
        boolean top = row.getString("orginCommentId").isEmpty();
        List<JSONObject> replies = top ? thread(store, table, row.getString("id")) : new ArrayList<>();
        int relays = replies.size();
        if (!top) {
            for (JSONObject other : store.where(table, "prevCommentId", row.getString("id"))) {
                relays += other.getIntValue("isDelete") == 0 ? 1 : 0;
            }
        }
        JSONObject prev = top ? null : store.byId(table, row.getString("prevCommentId"));
        List<JSONObject> children = new ArrayList<>();
        if (!replies.isEmpty()) {
            children.add(entry(store, table, replies.get(0), user));
        }
        JSONObject out = new JSONObject(true);
        out.put("id", row.getString("id"));
        out.put("comment", row.getString("comment"));
        out.put("contentId", row.getString("contentId"));
        out.put("contentType", num(row.getString("contentType")));
        out.put("createTime", time(row.getLongValue("createTime")));
        out.put("orginCommentId", row.getString("orginCommentId"));
        out.put("prevCommentId", row.getString("prevCommentId"));
        out.put("agreeNum", row.getJSONArray("agreeUsers").size());
        out.put("isAgree", agreed(row, user) ? "1" : "0");
        out.put("isAgreeed", agreed(row, user) ? 1 : 0);
        out.put("relayNum", relays);
        out.put("hasMore", relays > children.size() && top);
        out.put("moreStatus", 0);
        out.put("pageNum", 1);
        out.put("userEntity", userEntity(store, row.getString("userId")));
        out.put("commentUserEntity", prev == null ? userEntity(store, "") : userEntity(store, prev.getString("userId")));
        out.put("files", files(store, row.getJSONArray("files")));
        out.put("children", children);
        return out;
    }

    private static JSONObject pageOf(Store store, String table, List<JSONObject> page, int total, JSONObject user) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : page) {
            rows.add(entry(store, table, row, user));
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", total);
        data.put("list", rows);
        return data;
    }

    /**
     * A chapter's notes (published ones and the caller's own, newest first, pages from 0); with orginCommentId the
     * replies of that note (pages from 1).
     */
    static Object getVideoPlayNoteList(Req req) {
        JSONObject user = req.userOrGuest();
        String orgin = req.str("orginCommentId", "");
        if (!orgin.isEmpty()) {
            List<JSONObject> replies = thread(req.store, "notes", orgin);
            return pageOf(req.store, "notes", req.page(replies), replies.size(), user);
        }
        List<JSONObject> notes = new ArrayList<>();
        for (JSONObject note : req.store.where("notes", "chapterId", req.need("chapterId"))) {
            if (note.getString("contentId").equals(req.str("courseId")) && note.getString("orginCommentId").isEmpty()
                    && note.getIntValue("isDelete") == 0 && (note.getIntValue("isPublish") == 1 || mine(note, user))) {
                notes.add(note);
            }
        }
        newestFirst(notes);
        return pageOf(req.store, "notes", pageFromZero(req, notes), notes.size(), user);
    }

    /**
     * The comments on a content by others than the caller (whose own come from getSelfCommentListValues), orderFlag
     * "agree_num" most liked first, else newest first; with orginCommentId the replies of that comment. Pages from 1.
     */
    static Object getCommentListValues(Req req) {
        JSONObject user = req.userOrGuest();
        String orgin = req.str("orginCommentId", "");
        if (!orgin.isEmpty()) {
            List<JSONObject> replies = thread(req.store, "comments", orgin);
            return pageOf(req.store, "comments", req.page(replies), replies.size(), user);
        }
        List<JSONObject> comments = topComments(req);
        comments.removeIf(c -> mine(c, user));
        if ("agree_num".equals(req.str("orderFlag"))) {
            comments.sort(Comparator.comparingInt((JSONObject c) -> c.getJSONArray("agreeUsers").size()).reversed());
        }
        return pageOf(req.store, "comments", req.page(comments), comments.size(), user);
    }

    /** The top-level comments on the request's content, newest first. */
    private static List<JSONObject> topComments(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : req.store.where("comments", "contentId", req.need("contentId"))) {
            if (row.getString("contentType").equals(req.str("contentType")) && row.getString("orginCommentId").isEmpty()
                    && row.getIntValue("isDelete") == 0) {
                rows.add(row);
            }
        }
        newestFirst(rows);
        return rows;
    }

    /** The caller's own comments on a content, newest first ([] for a guest). */
    static Object getSelfCommentListValues(Req req) {
        JSONObject user = req.userOrGuest();
        List<JSONObject> comments = topComments(req);
        comments.removeIf(c -> !mine(c, user));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject comment : req.page(comments)) {
            JSONObject row = entry(req.store, "comments", comment, user);
            row.remove("orginCommentId");
            row.remove("prevCommentId");
            row.remove("commentUserEntity");
            row.remove("isAgreeed");
            rows.add(row);
        }
        return rows;
    }

    private static JSONObject noteRow(Store store, JSONObject note, JSONObject user) {
        JSONObject author = userEntity(store, note.getString("userId"));
        JSONObject row = new JSONObject(true);
        row.put("id", note.getString("id"));
        row.put("userId", note.getString("userId"));
        row.put("nickName", author.getString("nickName"));
        row.put("headImg", author.getString("headImg"));
        row.put("chapterId", note.getString("chapterId"));
        row.put("contentId", note.getString("contentId"));
        row.put("contentType", note.getString("contentType"));
        row.put("comment", note.getString("comment"));
        row.put("createTime", time(note.getLongValue("createTime")));
        row.put("agreeNum", note.getJSONArray("agreeUsers").size());
        row.put("isAgreeed", agreed(note, user) ? 1 : 0);
        row.put("isPublish", note.getIntValue("isPublish"));
        row.put("isSelfNote", mine(note, user) ? "1" : "0");
        row.put("files", files(store, note.getJSONArray("files")));
        return row;
    }

    /** The caller's own notes (replies aside), newest first, a page from 0. */
    static Object getNoteListBean(Req req) {
        JSONObject user = req.user();
        List<JSONObject> notes = new ArrayList<>();
        for (JSONObject note : req.store.where("notes", "userId", user.getString("id"))) {
            if (note.getIntValue("isDelete") == 0 && note.getString("orginCommentId").isEmpty()) {
                notes.add(note);
            }
        }
        newestFirst(notes);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject note : pageFromZero(req, notes)) {
            rows.add(noteRow(req.store, note, user));
        }
        return rows;
    }

    /** A note the caller may see: published, or their own. */
    private static JSONObject note(Req req, String key, JSONObject user) {
        JSONObject note = req.store.byId("notes", req.need(key));
        if (note == null || note.getIntValue("isDelete") != 0 || note.getIntValue("isPublish") != 1 && !mine(note, user)) {
            throw new StubServer.Fail("笔记不存在");
        }
        return note;
    }

    static Object getNoteById(Req req) {
        JSONObject user = req.userOrGuest();
        JSONObject row = noteRow(req.store, note(req, "id", user), user);
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"comment", "nickName", "headImg", "createTime", "agreeNum", "isAgreeed", "files"}) {
            data.put(key, row.get(key));
        }
        return data;
    }

    /** Whether the user already has a top-level entry (a published one for notes) on this content and chapter. */
    private static boolean hasOwn(Store store, String table, JSONObject user, String contentId, String chapterId) {
        for (JSONObject row : store.where(table, "contentId", contentId)) {
            if (mine(row, user) && row.getString("orginCommentId").isEmpty() && row.getIntValue("isDelete") == 0
                    && (chapterId == null || chapterId.equals(row.getString("chapterId")) && row.getIntValue("isPublish") == 1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new note or comment row of the caller: a reply (prevCommentId) joins the thread of the one it answers and takes
     * its content; finishFlag "1" marks the caller's first top-level one there (a published note for notes).
     */
    private static JSONObject create(Req req, String table, JSONObject user) {
        String prevId = req.str("prevCommentId", "");
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(req.store.nextId()));
        row.put("userId", user.getString("id"));
        row.put("comment", req.need("comment"));
        row.put("files", fileIds(req.store, req.body.getJSONArray("files")));
        boolean notes = "notes".equals(table);
        if (prevId.isEmpty()) {
            String contentId = course(req, "contentId", null).getString("id");
            String chapterId = notes ? req.str("chapterId", "") : null;
            row.put("contentId", contentId);
            row.put("contentType", req.need("contentType"));
            row.put("orginCommentId", "");
            row.put("isPublish", req.integer("isPublish", 1));
            boolean first = !hasOwn(req.store, table, user, contentId, chapterId) && (!notes || row.getIntValue("isPublish") == 1);
            row.put("finishFlag", first ? "1" : "0");
            if (notes) {
                row.put("chapterId", chapterId);
            }
        } else {
            JSONObject prev = req.store.byId(table, prevId);
            if (prev == null || prev.getIntValue("isDelete") != 0) {
                throw new StubServer.Fail("回复的内容已删除");
            }
            String orgin = prev.getString("orginCommentId");
            row.put("contentId", prev.getString("contentId"));
            row.put("contentType", prev.getString("contentType"));
            row.put("orginCommentId", orgin.isEmpty() ? prev.getString("id") : orgin);
            row.put("isPublish", 1);
            row.put("finishFlag", "0");
            if (notes) {
                row.put("chapterId", prev.getString("chapterId"));
            }
        }
        row.put("prevCommentId", prevId);
        row.put("createTime", System.currentTimeMillis());
        row.put("isDelete", 0);
        row.put("agreeUsers", new JSONArray());
        String flag = (String) row.remove("finishFlag");
        req.store.table(table).add(row);
        JSONObject data = new JSONObject(true);
        data.put("id", row.getString("id"));
        data.put("finishFlag", flag);
        return data;
    }

    static Object createNoteContent(Req req) {
        JSONObject data = create(req, "notes", req.user());
        req.top.put("finishFlag", data.getString("finishFlag"));
        return data;
    }

    static Object updataNoteContent(Req req) {
        JSONObject user = req.user();
        JSONObject note = note(req, "id", user);
        if (!mine(note, user)) {
            throw new StubServer.Fail("只能修改自己的笔记");
        }
        note.put("comment", req.need("comment"));
        note.put("files", fileIds(req.store, req.body.getJSONArray("files")));
        note.put("isPublish", req.integer("isPublish", note.getIntValue("isPublish")));
        return null;
    }

    /** isDelete "1" deletes the caller's comment id; otherwise a new comment or reply. */
    static Object commentDeleteItemstatusNew(Req req) {
        JSONObject user = req.user();
        if ("1".equals(req.str("isDelete"))) {
            JSONObject comment = req.store.byId("comments", req.need("id"));
            if (comment == null || comment.getIntValue("isDelete") != 0 || !mine(comment, user)) {
                throw new StubServer.Fail("只能删除自己的评论");
            }
            comment.put("isDelete", 1);
            return null;
        }
        return create(req, "comments", user);
    }

    static Object deleteItemstatus(Req req) {
        JSONObject user = req.user();
        JSONObject note = req.store.byId("notes", req.need("id"));
        if (note == null || !mine(note, user)) {
            throw new StubServer.Fail("只能删除自己的笔记");
        }
        note.put("isDelete", req.integer("isDelete", 1));
        return null;
    }

    private static void like(JSONObject row, JSONObject user, boolean on) {
        JSONArray users = row.getJSONArray("agreeUsers");
        users.remove(user.getString("id"));
        if (on) {
            users.add(user.getString("id"));
        }
    }

    /** Likes a note, or takes the like back. */
    static Object changeDzstatus(Req req) {
        JSONObject user = req.user();
        JSONObject note = note(req, "noteId", user);
        like(note, user, !agreed(note, user));
        return null;
    }

    /** status "1" likes a comment, "0" takes the like back. */
    static Object changeDzstatusCommentList(Req req) {
        JSONObject user = req.user();
        JSONObject comment = req.store.byId("comments", req.need("commentId"));
        if (comment == null || comment.getIntValue("isDelete") != 0) {
            throw new StubServer.Fail("评论不存在");
        }
        like(comment, user, "1".equals(req.str("status")));
        return null;
    }

    // ---- my courses

    /** The caller's paid orders of one product type, latest first, a page from 0 (all values as text). */
    static Object getCourseStudayList(Req req) {
        JSONObject user = req.user();
        String type = req.need("type");
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : req.store.table("orders")) {
            if (order.getBooleanValue("paid") && user.getString("id").equals(owner(order))
                    && type.equals(String.valueOf(order.get("orderProductType")))) {
                orders.add(order);
            }
        }
        orders.sort(Comparator.comparingLong((JSONObject o) -> o.getLongValue("orderTime")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : pageFromZero(req, orders)) {
            JSONObject course = req.store.byId("courses", order.getString("orderProductId"));
            if (course == null) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("id", order.getString("id"));
            row.put("courseId", course.getString("id"));
            row.put("title", course.getString("title"));
            row.put("subtitle", course.getString("tip"));
            row.put("img", url(req.store, course.getString("img")));
            row.put("type", course.getString("productType"));
            row.put("orderNo", order.getString("orderNo"));
            row.put("orderTime", time(order.getLongValue("orderTime")));
            row.put("price", course.getString("salePrice"));
            row.put("discountPrice", order.getString("payAmount"));
            row.put("personNum", String.valueOf(saleNum(req.store, course)));
            if ("2".equals(type)) {
                row.put("startTime", String.valueOf(course.getLongValue("studyStartTime")));
                boolean signed = false;
                for (JSONObject sign : req.store.where("offlineSigns", "courseId", course.getString("id"))) {
                    signed |= mine(sign, user);
                }
                row.put("signStatus", signed ? "1" : "0");
            }
            rows.add(row);
        }
        return rows;
    }
}
