package com.alrono.youth.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Part of the server stand-in (see StubServer): the content calls of RequestApi — banners and pop-up ads, function
 * areas, the home page's newest course, hot lists and floors, course and book lists, search, book categories and types,
 * teachers and following them. Its rows come from seed/content.json; at start it makes the seed's small PNGs
 * ("images": path and colour) and turns every "…Days" key (days from the start) into the epoch-ms key without "Days".
 * Also holds the course helpers CourseApi shares (addresses, sale counts, list rows, paging from 0).
 */
class ContentApi {

    static final long DAY = 24L * 3600 * 1000;

    static void register(StubServer s) {
        start(s.store);
        s.on("getBananar", ContentApi::getBananar);
        s.on("getAdvNewPop", ContentApi::getAdvNewPop);
        s.on("clickAdvLog", ContentApi::clickAdvLog);
        s.on("getFuncarea", ContentApi::getFuncarea);
        s.on("getLastCourse", ContentApi::getLastCourse);
        s.on("getHotCourse", ContentApi::getHotCourse);
        s.on("getFloorList", ContentApi::getFloorList);
        s.on("getFloorHotAndLastBean", ContentApi::getFloorHotAndLastBean);
        s.on("getCourseList", ContentApi::getCourseList);
        s.on("getCourseListBook", ContentApi::getCourseList);
        s.on("getNewData", ContentApi::getNewData);
        s.on("getBookList", ContentApi::getBookList);
        s.on("getCategorize", ContentApi::getCategorize);
        s.on("getBookType", ContentApi::getBookType);
        s.on("searchHotValues", ContentApi::searchHotValues);
        s.on("searchKeyWordValues", ContentApi::searchKeyWordValues);
        s.on("getTeacherList", ContentApi::getTeacherList);
        s.on("getTeacherListBean", ContentApi::getTeacherListBean);
        s.on("getTeacherInfoList", ContentApi::getTeacherInfoList);
        s.on("getTeacherProList", ContentApi::getTeacherProList);
        s.on("setTeacherFouce", ContentApi::setTeacherFouce);
    }

    private static void start(Store store) {
        for (JSONObject image : store.table("images")) {
            store.files.put(image.getString("path"), new Store.Page("image/png", png(image.getString("color"))));
        }
        long now = System.currentTimeMillis();
        for (String table : new String[]{"courses", "comments", "notes", "progress"}) {
            for (JSONObject row : store.table(table)) {
                fromStart(row, now);
            }
        }
    }

    private static void fromStart(JSONObject row, long now) {
        for (String key : new ArrayList<>(row.keySet())) {
            Object value = row.get(key);
            if (key.endsWith("Days")) {
                row.put(key.substring(0, key.length() - 4), now + (long) (row.getDoubleValue(key) * DAY));
                row.remove(key);
            } else if (value instanceof JSONArray) {
                for (Object item : (JSONArray) value) {
                    if (item instanceof JSONObject) {
                        fromStart((JSONObject) item, now);
                    }
                }
            }
        }
    }

    /** A 16×16 PNG of one colour (RRGGBB). */
    static byte[] png(String rgb) {
        int color = Integer.parseInt(rgb, 16);
        int size = 16;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(color >> 16);
                raw.write(color >> 8);
                raw.write(color);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] packed = new byte[raw.size() + 64];
        packed = Arrays.copyOf(packed, deflater.deflate(packed));
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", packed);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(name, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    // ---- helpers shared with CourseApi

    /** The full address of a path this server serves; "" and outside addresses stay as they are. */
    static String url(Store store, String path) {
        return path != null && path.startsWith("/") ? store.url(path) : path == null ? "" : path;
    }

    /** HTML of the seed with its image paths made full addresses (the app loads it without a base URL). */
    static String html(Store store, String html) {
        return html == null ? "" : html.replace("src=\"/", "src=\"" + store.url("/"));
    }

    /** Who an order is for: the user it was bought for (useUserId), else the buyer. */
    static String owner(JSONObject order) {
        String use = order.getString("useUserId");
        return use == null || use.isEmpty() ? order.getString("userId") : use;
    }

    static List<JSONObject> paidOrders(Store store, String productId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : store.where("orders", "orderProductId", productId)) {
            if (order.getBooleanValue("paid")) {
                rows.add(order);
            }
        }
        return rows;
    }

    /** The seeded count plus the paid orders. */
    static int saleNum(Store store, JSONObject course) {
        return course.getIntValue("saleNum") + paidOrders(store, course.getString("id")).size();
    }

    static String categoryName(Store store, JSONObject course) {
        JSONObject category = store.byId("bookCategories", course.getString("bookCategoryId"));
        return category == null ? "" : category.getString("name");
    }

    /** A course as the lists show it (CourseListBean, FloorHotOrLastBean, NewProductBean… rows; type as text). */
    static JSONObject listRow(Store store, JSONObject course) {
        JSONObject row = new JSONObject(true);
        row.put("id", course.getString("id"));
        row.put("title", course.getString("title"));
        row.put("tip", course.getString("tip"));
        row.put("type", course.getString("productType"));
        row.put("salePrice", course.getString("salePrice"));
        row.put("marketPrice", course.getString("marketPrice"));
        row.put("priceId", course.getString("id"));
        row.put("saleNum", saleNum(store, course));
        row.put("listImage", url(store, course.getString("img")));
        row.put("coverImage", url(store, course.getString("cover")));
        row.put("posterImage", url(store, course.getString("cover")));
        row.put("shareImage", url(store, course.getString("cover")));
        row.put("description", course.getString("description"));
        row.put("funcAreaId", course.getString("funcAreaId"));
        row.put("createTime", course.getLongValue("createTime"));
        row.put("bookCategoryName", categoryName(store, course));
        return row;
    }

    /** The same row where the bean reads the type as an int. */
    static JSONObject intTyped(JSONObject row) {
        row.put("type", Integer.parseInt(row.getString("type")));
        return row;
    }

    /** A page of rows where the caller counts pages from 0 (page or pageNo; limit or pageSize). */
    static <T> List<T> pageFromZero(Req req, List<T> rows) {
        int limit = req.integer("limit", req.integer("pageSize", 10));
        int page = Math.max(0, req.integer("page", req.integer("pageNo", 0)));
        int from = Math.min(rows.size(), page * limit);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + limit)));
    }

    /** Newest first (createTime, then id). */
    static void newestFirst(List<JSONObject> rows) {
        rows.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("createTime"))
                .thenComparingLong(r -> r.getLongValue("id")).reversed());
    }

    /**
     * The courses a list call asks for: productType, funcAreaId, isMengJieProducts ("1" = 萌芽 products only) and
     * bookCategoryId filter; orderType 1 newest / 2 most sold, orderDesc 1 descending / 2 ascending.
     */
    static List<JSONObject> courses(Req req) {
        Store store = req.store;
        String type = req.str("productType");
        String area = req.str("funcAreaId");
        String category = req.str("bookCategoryId");
        boolean meng = "1".equals(req.str("isMengJieProducts"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : store.table("courses")) {
            if ((type == null || type.equals(course.getString("productType")))
                    && (area == null || area.equals(course.getString("funcAreaId")))
                    && (category == null || category.equals(course.getString("bookCategoryId")))
                    && (!meng || course.getIntValue("mengJie") == 1)) {
                rows.add(course);
            }
        }
        Comparator<JSONObject> order = "2".equals(req.str("orderType"))
                ? Comparator.comparingInt((JSONObject c) -> saleNum(store, c))
                : Comparator.comparingLong((JSONObject c) -> c.getLongValue("createTime"));
        rows.sort("2".equals(req.str("orderDesc")) ? order : order.reversed());
        return rows;
    }

    private static JSONObject list(Object rows) {
        JSONObject data = new JSONObject(true);
        data.put("list", rows);
        return data;
    }

    private static List<JSONObject> bySeq(Store store, String table, String key, Object value) {
        List<JSONObject> rows = store.where(table, key, value);
        rows.sort(Comparator.comparingInt(r -> r.getIntValue("seq")));
        return rows;
    }

    // ---- banners, ads, function areas

    private static JSONObject ad(Store store, JSONObject ad) {
        JSONObject row = new JSONObject(true);
        row.put("id", ad.getString("id"));
        row.put("contentImage", url(store, ad.getString("contentImage")));
        row.put("contentType", ad.getIntValue("contentType"));
        row.put("contentTitle", ad.getString("contentTitle"));
        row.put("contentFk", url(store, ad.getString("contentFk")));
        return row;
    }

    static Object getBananar(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject ad : bySeq(req.store, "ads", "position", req.need("position"))) {
            if (rows.size() < req.integer("limit", 6)) {
                rows.add(ad(req.store, ad));
            }
        }
        return list(rows);
    }

    /** The pop-up ads the caller has not clicked yet. */
    static Object getAdvNewPop(Req req) {
        JSONObject user = req.userOrGuest();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject ad : bySeq(req.store, "ads", "position", "pop")) {
            boolean clicked = false;
            for (JSONObject click : req.store.where("advClicks", "adsId", ad.getString("id"))) {
                clicked |= user != null && user.getString("id").equals(click.getString("userId"));
            }
            if (!clicked) {
                rows.add(ad(req.store, ad));
            }
        }
        return rows;
    }

    static Object clickAdvLog(Req req) {
        JSONObject user = req.userOrGuest();
        String adsId = req.need("adsId");
        if (req.store.byId("ads", adsId) == null) {
            throw new StubServer.Fail("广告不存在");
        }
        JSONObject click = new JSONObject(true);
        click.put("adsId", adsId);
        click.put("userId", user == null ? "" : user.getString("id"));
        click.put("createTime", System.currentTimeMillis());
        req.store.table("advClicks").add(click);
        return null;
    }

    static Object getFuncarea(Req req) {
        List<JSONObject> areas = new ArrayList<>(req.store.table("funcAreas"));
        areas.sort(Comparator.comparingInt(r -> r.getIntValue("seq")));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject area : areas.subList(0, Math.min(areas.size(), req.integer("limit", 500)))) {
            JSONObject row = new JSONObject(true);
            row.put("id", area.getString("id"));
            row.put("title", area.getString("title"));
            row.put("icon", url(req.store, area.getString("icon")));
            rows.add(row);
        }
        return list(rows);
    }

    // ---- home page

    /** The newest course (books aside). */
    static Object getLastCourse(Req req) {
        JSONObject last = null;
        for (JSONObject course : req.store.table("courses")) {
            if (!"4".equals(course.getString("productType"))
                    && (last == null || course.getLongValue("createTime") > last.getLongValue("createTime"))) {
                last = course;
            }
        }
        if (last == null) {
            return null;
        }
        JSONObject data = new JSONObject(true);
        data.put("courseId", last.getString("id"));
        data.put("courseType", last.getIntValue("productType"));
        data.put("title", last.getString("title"));
        data.put("tip", last.getString("tip"));
        data.put("coverImage", url(req.store, last.getString("cover")));
        return data;
    }

    /** One list per kind (online, offline, camp), most sold first. */
    static Object getHotCourse(Req req) {
        String[][] kinds = {{"1", "线上课热榜"}, {"2", "线下课热榜"}, {"3", "训练营热榜"}};
        List<JSONObject> groups = new ArrayList<>();
        for (String[] kind : kinds) {
            List<JSONObject> courses = new ArrayList<>(req.store.where("courses", "productType", kind[0]));
            courses.sort(Comparator.comparingInt((JSONObject c) -> saleNum(req.store, c)).reversed());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject course : courses.subList(0, Math.min(courses.size(), 10))) {
                JSONObject row = new JSONObject(true);
                row.put("id", course.getString("id"));
                row.put("title", course.getString("title"));
                row.put("listImage", url(req.store, course.getString("img")));
                row.put("type", course.getIntValue("productType"));
                row.put("saleNum", saleNum(req.store, course));
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                JSONObject group = new JSONObject(true);
                group.put("contentTitle", kind[1]);
                group.put("contentType", Integer.parseInt(kind[0]));
                group.put("list", rows);
                groups.add(group);
            }
        }
        return list(groups);
    }

    private static List<JSONObject> floorCourses(Store store, JSONObject floor) {
        List<JSONObject> courses = new ArrayList<>();
        for (Object id : floor.getJSONArray("courseIds")) {
            JSONObject course = store.byId("courses", id);
            if (course != null) {
                courses.add(course);
            }
        }
        return courses;
    }

    static Object getFloorList(Req req) {
        List<JSONObject> floors = new ArrayList<>();
        for (JSONObject floor : bySeq(req.store, "floors", "type", req.integer("type", 1))) {
            List<JSONObject> contents = new ArrayList<>();
            for (JSONObject course : floorCourses(req.store, floor)) {
                JSONObject row = new JSONObject(true);
                row.put("id", course.getString("id"));
                row.put("title", course.getString("title"));
                row.put("tip", course.getString("tip"));
                row.put("listImage", url(req.store, course.getString("img")));
                row.put("type", course.getString("productType"));
                row.put("saleNum", saleNum(req.store, course));
                contents.add(row);
            }
            JSONObject row = new JSONObject(true);
            row.put("id", floor.getString("id"));
            row.put("title", floor.getString("title"));
            row.put("subtitle", floor.getString("subtitle"));
            row.put("floorContentBeanList", contents);
            floors.add(row);
        }
        return list(floors);
    }

    /** The whole floor, orderFlag 1 newest first, else most sold first. */
    static Object getFloorHotAndLastBean(Req req) {
        JSONObject floor = req.store.byId("floors", req.need("id"));
        if (floor == null) {
            throw new StubServer.Fail("楼层不存在");
        }
        List<JSONObject> courses = floorCourses(req.store, floor);
        courses.sort("1".equals(req.str("orderFlag"))
                ? Comparator.comparingLong((JSONObject c) -> c.getLongValue("createTime")).reversed()
                : Comparator.comparingInt((JSONObject c) -> saleNum(req.store, c)).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : courses) {
            rows.add(listRow(req.store, course));
        }
        return rows;
    }

    // ---- lists

    /** getCourseList and getCourseListBook: a page (from 1) with the total. */
    static Object getCourseList(Req req) {
        List<JSONObject> courses = courses(req);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : req.page(courses)) {
            rows.add(listRow(req.store, course));
        }
        JSONObject data = list(rows);
        data.put("totalCount", courses.size());
        return data;
    }

    static Object getNewData(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : req.page(courses(req))) {
            rows.add(listRow(req.store, course));
        }
        return list(rows);
    }

    static Object getBookList(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : req.page(courses(req))) {
            JSONObject row = new JSONObject(true);
            row.put("title", course.getString("title"));
            row.put("listImage", url(req.store, course.getString("img")));
            rows.add(row);
        }
        return list(rows);
    }

    static Object getCategorize(Req req) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject category : req.store.table("bookCategories")) {
            JSONObject row = new JSONObject(true);
            row.put("id", category.getString("id"));
            row.put("name", category.getString("name"));
            rows.add(row);
        }
        return rows;
    }

    /** Each book category (in getCategorize's order) with its books, newest first. */
    static Object getBookType(Req req) {
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject category : req.store.table("bookCategories")) {
            List<JSONObject> books = req.store.where("courses", "bookCategoryId", category.getString("id"));
            books.sort(Comparator.comparingLong((JSONObject c) -> c.getLongValue("createTime")).reversed());
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject book : books) {
                JSONObject row = new JSONObject(true);
                row.put("id", book.getString("id"));
                row.put("title", book.getString("title"));
                row.put("type", book.getIntValue("productType"));
                row.put("listImage", url(req.store, book.getString("img")));
                row.put("marketPrice", book.getString("marketPrice"));
                row.put("saleNum", saleNum(req.store, book));
                rows.add(row);
            }
            JSONObject group = new JSONObject(true);
            group.put("name", category.getString("name"));
            group.put("vwProductsBeanList", rows);
            groups.add(group);
        }
        return list(groups);
    }

    // ---- search

    /** The words searched most (seeded counts plus the searches made). */
    static Object searchHotValues(Req req) {
        List<JSONObject> words = new ArrayList<>(req.store.table("searchWords"));
        words.sort(Comparator.comparingInt((JSONObject w) -> w.getIntValue("hits")).reversed());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject word : words.subList(0, Math.min(words.size(), 10))) {
            JSONObject row = new JSONObject(true);
            row.put("searchKey", word.getString("searchKey"));
            rows.add(row);
        }
        return list(rows);
    }

    /** Courses whose title, tip or description holds the word; the search counts towards the hot words. */
    static Object searchKeyWordValues(Req req) {
        String word = req.need("keyWord").trim();
        JSONObject hit = req.store.first("searchWords", "searchKey", word);
        if (hit == null) {
            hit = new JSONObject(true);
            hit.put("searchKey", word);
            req.store.table("searchWords").add(hit);
        }
        hit.put("hits", hit.getIntValue("hits") + 1);
        String lower = word.toLowerCase();
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : req.store.table("courses")) {
            String text = (course.getString("title") + " " + course.getString("tip") + " " + course.getString("description")).toLowerCase();
            if (text.contains(lower)) {
                rows.add(intTyped(listRow(req.store, course)));
            }
        }
        return rows;
    }

    // ---- teachers

    private static boolean follows(Store store, JSONObject user, String teacherId) {
        if (user == null) {
            return false;
        }
        for (JSONObject follow : store.where("teacherFollows", "teacherId", teacherId)) {
            if (user.getString("id").equals(follow.getString("userId"))) {
                return true;
            }
        }
        return false;
    }

    static JSONObject teacherRow(Store store, JSONObject teacher) {
        JSONObject row = new JSONObject(true);
        row.put("id", teacher.getString("id"));
        row.put("name", teacher.getString("name"));
        row.put("title", teacher.getString("title"));
        row.put("headImage", url(store, teacher.getString("headImage")));
        return row;
    }

    /** All teachers, a page from 1, with their fans (seeded plus followers) and whether the caller follows them. */
    static Object getTeacherList(Req req) {
        JSONObject user = req.userOrGuest();
        List<JSONObject> teachers = req.store.table("teachers");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject teacher : req.page(teachers)) {
            JSONObject row = teacherRow(req.store, teacher);
            int fans = teacher.getIntValue("fans") + req.store.where("teacherFollows", "teacherId", teacher.getString("id")).size();
            row.put("followReal", String.valueOf(fans));
            row.put("isFocuse", follows(req.store, user, teacher.getString("id")));
            rows.add(row);
        }
        JSONObject data = list(rows);
        data.put("totalCount", teachers.size());
        return data;
    }

    /** The teachers the caller follows, latest first, a page from 0. */
    static Object getTeacherListBean(Req req) {
        JSONObject user = req.user();
        List<JSONObject> follows = req.store.where("teacherFollows", "userId", user.getString("id"));
        newestFirst(follows);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject follow : pageFromZero(req, follows)) {
            JSONObject teacher = req.store.byId("teachers", follow.getString("teacherId"));
            if (teacher != null) {
                rows.add(teacherRow(req.store, teacher));
            }
        }
        return rows;
    }

    private static JSONObject teacher(Req req, String key) {
        JSONObject teacher = req.store.byId("teachers", req.need(key));
        if (teacher == null) {
            throw new StubServer.Fail("讲师不存在");
        }
        return teacher;
    }

    static Object getTeacherInfoList(Req req) {
        JSONObject teacher = teacher(req, "id");
        JSONObject data = teacherRow(req.store, teacher);
        data.remove("id");
        data.put("resume", html(req.store, teacher.getString("resume")));
        data.put("isFollowed", follows(req.store, req.userOrGuest(), teacher.getString("id")) ? 1 : 0);
        data.put("isConsult", teacher.getBooleanValue("isConsult"));
        return data;
    }

    /** The teacher's products of one type (a page from 1, ordered as the list calls are). */
    static Object getTeacherProList(Req req) {
        String teacherId = teacher(req, "tearchId").getString("id");
        List<JSONObject> courses = new ArrayList<>();
        for (JSONObject course : courses(req)) {
            JSONArray teachers = course.getJSONArray("teacherIds");
            if (teachers != null && teachers.contains(teacherId)) {
                courses.add(course);
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject course : req.page(courses)) {
            JSONObject row = listRow(req.store, course);
            row.put("detail", html(req.store, course.getString("detail")));
            row.put("status", 1);
            row.put("isDelete", 0);
            rows.add(row);
        }
        JSONObject data = list(rows);
        data.put("totalCount", courses.size());
        return data;
    }

    /** isFollowed 1 follows, 0 unfollows. */
    static Object setTeacherFouce(Req req) {
        JSONObject user = req.user();
        String teacherId = teacher(req, "teacherId").getString("id");
        boolean follow = req.integer("isFollowed", 0) == 1;
        List<JSONObject> rows = req.store.table("teacherFollows");
        rows.removeIf(r -> teacherId.equals(r.getString("teacherId")) && user.getString("id").equals(r.getString("userId")));
        if (follow) {
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(req.store.nextId()));
            row.put("userId", user.getString("id"));
            row.put("teacherId", teacherId);
            row.put("createTime", System.currentTimeMillis());
            rows.add(row);
        }
        return null;
    }
}
