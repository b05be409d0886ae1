/*
 * Registers the account handlers under their action names after preparing the files that seeded
 * rows point at: each version gets a generated package file, and seeded user and share images get
 * a generated picture. Each handler reads its request through Req and works on the shared Store's
 * rows, which are plain JSONObjects changed in place. It returns the answer's data or null, and
 * refuses with a StubServer.Fail carrying the message the client shows. SMS codes go through
 * store.smsCodes: sendSms writes one and useCode consumes it, so a code must be asked for before
 * code login, a password change or an SMS log-off. Login puts a token from store.login into the
 * answer; later handlers get the caller through req.user(), or req.userOrGuest() where a guest is
 * allowed.
 */
package com.alrono.youth.server;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Part of the server stand-in (see StubServer): accounts (SMS codes, login by code, password or one-key, profile,
 * password reset, log-off), uploads and the content checks, QR images, messages, invitations, addresses, documents,
 * the version entry and the share backgrounds. Seeded from seed/account.json. The SMS gateway and the carrier's
 * one-key gateway are outside: a code "sent" is kept in store.smsCodes and printed, and the table "carrierTokens"
 * says which phone a one-key access token stands for.
 */
class AccountApi {

    /**
     * Shared by every sendSms call to draw the six-digit codes.
     */
    private static final Random RANDOM = new Random();

    /**
     * Works on the rows already loaded into the store, so it rewrites version rows and serves
     * image files for whatever the seed holds. Each s.on binds an action name to a handler taking
     * the Req.
     */
    static void register(StubServer s) {
        Store store = s.store;
        for (JSONObject version : store.table("versions")) {
            // The file name comes from verCode, e.g. verCode 12 gives youth-12.apk. The path
            // putFile returns replaces any seeded downloadPath, and getVersionContent later turns
            // it into a full URL.
            String apk = "youth-" + version.getString("verCode") + ".apk";
            version.put("downloadPath", store.putFile(apk, "application/vnd.android.package-archive",
                    ("stand-in update package " + version.getString("verName")).getBytes(StandardCharsets.UTF_8)));
        }
        // Only users' headImg and share images' img are drawn; a share image's link stays as
        // seeded.
        serveImages(store, "users", "headImg");
        serveImages(store, "shareImages", "img");

        s.on("getSmsCode", req -> sendSms(req.store, req.need("mobile")));
        s.on("getResetPasswordSmsCode", AccountApi::getResetPasswordSmsCode);
        s.on("loginInWithPassword", AccountApi::loginInWithPassword);
        s.on("getUserOneKeyInfo", AccountApi::getUserOneKeyInfo);
        s.on("upDatePassword", AccountApi::upDatePassword);
        s.on("getUserInfo", AccountApi::getUserInfo);
        s.on("updateUserName", AccountApi::updateUserName);
        s.on("commitLog", AccountApi::commitLog);
        // The three content checks refuse only blank input; any non-blank text, base64 or file
        // passes with null data.
        s.on("checkImageValues", req -> notEmpty(req.str("base64"), "图片不能为空"));
        s.on("checkImageNewStyle", req -> notEmpty(file(req), "图片不能为空"));
        s.on("checkText", req -> notEmpty(req.str("content"), "内容不能为空"));
        s.on("upLoadImageValuesFive", AccountApi::upLoadImageValuesFive);
        s.on("updateImageValues", AccountApi::updateImageValues);
        s.on("logoffPassord", AccountApi::logoffPassord);
        s.on("logoffsmsCode", AccountApi::logoffsmsCode);
        s.on("getSignStatus", AccountApi::getSignStatus);
        s.on("saveSignStatus", AccountApi::saveSignStatus);
        // Answers with the computed rank number itself, so any value above 0 means a paid package
        // or a seeded rank applies.
        s.on("isBuyRankPackage", req -> rank(req.store, req.user()));
        // Points go back as a string, and as "0" when the row has no points.
        s.on("getJfAllCount", req -> String.valueOf(req.user().getIntValue("points")));
        s.on("getVersionContent", AccountApi::getVersionContent);
        s.on("getDocHtml", AccountApi::getDocHtml);
        s.on("getDocs", AccountApi::getDocs);
        s.on("getUnReadNumberCount", AccountApi::getUnReadNumberCount);
        s.on("getMessageList", AccountApi::getMessageList);
        s.on("commitReadMessageId", AccountApi::commitReadMessageId);
        s.on("getEffectUserList", AccountApi::getEffectUserList);
        s.on("getImageAndTextValues", AccountApi::getImageAndTextValues);
        s.on("creatCodeValues", AccountApi::creatCodeValues);
        // Listed in table order, with every stored key of each row, userId included.
        s.on("getAddressList", req -> req.store.where("addresses", "userId", req.user().getString("id")));
        // Saving starts from an empty ordered object so that saveAddress assigns id and userId.
        // Updating first checks that the address belongs to the caller and then edits it in place.
        s.on("saveAddressList", req -> saveAddress(req, new JSONObject(true)));
        s.on("updateAddressList", req -> saveAddress(req, ownAddress(req)));
        s.on("deleteAddressList", AccountApi::deleteAddress);
    }

    // ---- SMS codes, login, password, log-off

    /** "Sends" a new code to a phone: the gateway is outside, so it is kept for the run and printed. */
    private static Object sendSms(Store store, String mobile) {
        // Zero-padded to six digits, so 4821 becomes 004821. The put replaces any earlier pending
        // code for that phone.
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.smsCodes.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 您的验证码是 " + code);
        return null;
    }

    /** type "2": reset the password of a registered phone; type "9": log off, to the caller's own phone. */
    private static Object getResetPasswordSmsCode(Req req) {
        String mobile = req.need("mobile");
        // Any type other than "9", none included, is handled as a reset, which needs a registered
        // phone.
        if ("9".equals(req.str("type"))) {
            if (!mobile.equals(req.user().getString("mobile"))) {
                throw new StubServer.Fail("手机号与当前账号不一致");
            }
        } else if (req.store.first("users", "mobile", mobile) == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        return sendSms(req.store, mobile);
    }

    /** A code is good once: the last one sent to that phone. */
    private static void useCode(Store store, String mobile, String code) {
        // A phone with no pending code always fails here, since equals(null) is false. Removing
        // the code after a match stops it from being used twice.
        if (code == null || !code.equals(store.smsCodes.get(mobile))) {
            throw new StubServer.Fail("验证码错误");
        }
        store.smsCodes.remove(mobile);
    }

    /** isNoSmsCodeLogin "2" logs in by password; otherwise by SMS code, and a new phone registers. */
    private static Object loginInWithPassword(Req req) {
        String mobile = req.need("mobile");
        JSONObject user = req.store.first("users", "mobile", mobile);
        // Any other isNoSmsCodeLogin value, none included, takes the SMS code path.
        if ("2".equals(req.str("isNoSmsCodeLogin"))) {
            if (user == null) {
                throw new StubServer.Fail("该手机号未注册，请使用验证码登录");
            }
            // The password is compared with the stored text exactly as is.
            if (!req.need("password").equals(user.getString("password"))) {
                throw new StubServer.Fail("密码错误");
            }
        } else {
            // The code is consumed before anything else, so a wrong code never creates an account;
            // an unknown phone gets a new user row here.
            useCode(req.store, mobile, req.str("smsCode"));
            if (user == null) {
                user = newUser(req.store, mobile);
            }
        }
        // Token and userId go into the envelope's top level because this handler returns null as
        // data.
        req.top.put("token", req.store.login(user));
        req.top.put("userId", user.getString("id"));
        return null;
    }

    /** One-key login: the carrier's gateway (table carrierTokens) tells the phone behind the access token. */
    private static Object getUserOneKeyInfo(Req req) {
        JSONObject carrier = req.store.first("carrierTokens", "accessToken", req.need("accessToken"));
        if (carrier == null) {
            throw new StubServer.Fail("一键登录失败，请使用验证码登录");
        }
        String mobile = carrier.getString("mobile");
        JSONObject user = req.store.first("users", "mobile", mobile);
        if (user == null) {
            user = newUser(req.store, mobile);
        }
        // Unlike the other login paths, token and userId come back inside data.
        JSONObject data = new JSONObject(true);
        data.put("token", req.store.login(user));
        data.put("userId", user.getString("id"));
        return data;
    }

    private static JSONObject newUser(Store store, String mobile) {
        JSONObject user = new JSONObject(true);
        // Ids are strings from store.nextId(), the same counter that numbers uploads and
        // addresses.
        user.put("id", String.valueOf(store.nextId()));
        user.put("mobile", mobile);
        user.put("password", "");
        // The nickname ends with the phone's last four digits, e.g. 13800001234 gives 用户1234.
        // Math.max keeps a number shorter than four digits whole.
        user.put("nickName", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        user.put("headImg", "");
        user.put("points", 0);
        user.put("agentId", "");
        user.put("userRank", 0);
        user.put("signStatus", 0);
        user.put("inviterId", "");
        // getEffectUserList sorts by registerTime. inviterId stays empty, so a user created here
        // never appears in anyone's invitation list.
        user.put("registerTime", System.currentTimeMillis());
        store.table("users").add(user);
        return user;
    }

    private static Object upDatePassword(Req req) {
        String mobile = req.need("mobile");
        JSONObject user = req.store.first("users", "mobile", mobile);
        if (user == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        // The phone must be registered before the code is consumed, so a request for an unknown
        // phone leaves that phone's code usable.
        useCode(req.store, mobile, req.str("smsCode"));
        user.put("password", req.need("newPassword"));
        say(req, "密码修改成功");
        return null;
    }

    private static Object logoffPassord(Req req) {
        JSONObject user = req.user();
        if (!req.need("password").equals(user.getString("password"))) {
            throw new StubServer.Fail("密码错误");
        }
        return logoff(req, user);
    }

    private static Object logoffsmsCode(Req req) {
        JSONObject user = req.user();
        // The code must have been sent to the caller's own mobile, which the type "9" request of
        // getResetPasswordSmsCode checks.
        useCode(req.store, user.getString("mobile"), req.str("smsCode"));
        return logoff(req, user);
    }

    /** The user and every token of theirs are gone. */
    private static Object logoff(Req req, JSONObject user) {
        req.store.table("users").remove(user);
        // Tokens are matched by reference, so every token mapping to this very row goes. Rows in
        // other tables keyed by the user's id, such as orders, messages and addresses, stay.
        req.store.tokens.values().removeIf(u -> u == user);
        say(req, "账户已注销");
        return null;
    }

    // ---- profile

    /** The guest gets a guest profile (the app shows "登录/注册" for it). */
    private static Object getUserInfo(Req req) {
        JSONObject user = req.userOrGuest();
        JSONObject data = new JSONObject(true);
        if (user == null) {
            data.put("id", "");
            data.put("nickName", "游客");
            data.put("headImg", "");
            data.put("agentId", "");
            data.put("userRank", 0);
            return data;
        }
        // A signed-in user's headImg is turned into a full URL, and userRank is the computed rank,
        // not the stored one; only a real user's answer carries mobile.
        data.put("id", user.getString("id"));
        data.put("nickName", user.getString("nickName"));
        data.put("headImg", full(req.store, user.getString("headImg")));
        data.put("mobile", user.getString("mobile"));
        data.put("agentId", user.getString("agentId"));
        data.put("userRank", rank(req.store, user));
        return data;
    }

    /** The user's rank: the seeded one, raised by the rights of each rank package they have paid for. */
    static int rank(Store store, JSONObject user) {
        // Starts from the stored userRank and only ever raises it. For example, stored 1, a paid
        // order for a course with giveUserRank 3 and an unpaid one with 5 give 3. Orders whose
        // product is not in courses are skipped.
        int rank = user.getIntValue("userRank");
        for (JSONObject order : store.where("orders", "useUserId", user.getString("id"))) {
            JSONObject course = store.byId("courses", order.getString("orderProductId"));
            if (order.getBooleanValue("paid") && course != null) {
                rank = Math.max(rank, course.getIntValue("giveUserRank"));
            }
        }
        return rank;
    }

    private static Object updateUserName(Req req) {
        JSONObject user = req.user();
        // Surrounding spaces are trimmed before the name is saved.
        user.put("nickName", req.need("nickName").trim());
        say(req, "昵称修改成功");
        return null;
    }

    private static Object updateImageValues(Req req) {
        JSONObject user = req.user();
        // Saved as sent; getUserInfo expands it to a full URL on reading only when it starts with
        // "/".
        notEmpty(req.str("headImg"), "头像地址不能为空");
        user.put("headImg", req.str("headImg"));
        return null;
    }

    private static Object commitLog(Req req) {
        JSONObject user = req.userOrGuest();
        JSONObject log = new JSONObject(true);
        // Guests are logged too, with an empty userId.
        log.put("userId", user == null ? "" : user.getString("id"));
        log.put("time", System.currentTimeMillis());
        req.store.table("loginLogs").add(log);
        return null;
    }

    /** 2 = agreed to the ranking rules; 1 = a rank package was bought and the rules wait for agreement; 0 = neither. */
    private static Object getSignStatus(Req req) {
        JSONObject user = req.user();
        // Once agreed (2), the status stays 2 even if the rank later drops. Otherwise it comes
        // from the computed rank, not the stored signStatus.
        if (user.getIntValue("signStatus") == 2) {
            return 2;
        }
        return rank(req.store, user) > 0 ? 1 : 0;
    }

    private static Object saveSignStatus(Req req) {
        // Stores any integer sent, 0 when absent; only the value 2 changes what getSignStatus
        // returns.
        req.user().put("signStatus", req.integer("status", 0));
        say(req, "已签署排名规则");
        return null;
    }

    // ---- uploads, checks, QR images

    /** The name of the multipart "file" sent, or null when none (or an empty one) was sent. */
    private static String file(Req req) {
        Req.Part part = req.parts.get("file");
        // A part with no file name or with zero bytes counts as no file.
        return part == null || part.fileName == null || part.bytes.length == 0 ? null : part.fileName;
    }

    private static Object upLoadImageValuesFive(Req req) {
        JSONObject user = req.user();
        notEmpty(file(req), "请选择图片");
        Req.Part part = req.parts.get("file");
        // The type comes from the lowercased extension: .png and .gif are recognised, and anything
        // else, such as .webp, is stored as image/jpeg.
        String name = part.fileName.toLowerCase();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "image/jpeg";
        JSONObject upload = new JSONObject(true);
        upload.put("id", String.valueOf(req.store.nextId()));
        // Stored as the full URL of the saved file; the same value goes back as data.path, with
        // the row id as fileId.
        upload.put("path", req.store.url(req.store.putFile(part.fileName, type, part.bytes)));
        upload.put("userId", user.getString("id"));
        upload.put("catalog", req.str("catalog", ""));
        req.store.table("uploads").add(upload);
        JSONObject data = new JSONObject(true);
        data.put("path", upload.getString("path"));
        data.put("fileId", upload.getString("id"));
        return data;
    }

    /** Passes what is not empty (returns null, the answer's data) and refuses what is. */
    private static Object notEmpty(String value, String msg) {
        // Text of only spaces counts as empty.
        if (value == null || value.trim().isEmpty()) {
            throw new StubServer.Fail(msg);
        }
        return null;
    }

    /** The address (in msg, where the callers read it) of a QR image of the link and parameters sent. */
    private static Object creatCodeValues(Req req) throws WriterException, IOException {
        String url = req.need("url");
        String params = req.str("params", "");
        // params is joined with "&" when url already has a query and with "?" otherwise, e.g.
        // a?x=1 and y=2 give a?x=1&y=2.
        String content = params.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + params;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        // Asks ZXing for 300 by 300 with a one-module margin. The image takes the matrix's own
        // size, which ZXing may make larger.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300, hints);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // The image URL travels in msg and returnMsg, and data stays null.
        say(req, req.store.url(req.store.putFile("qrcode.png", "image/png", png(image))));
        return null;
    }

    // ---- messages, invitations, share backgrounds, documents, version

    private static Object getUnReadNumberCount(Req req) {
        JSONObject user = req.userOrGuest();
        int count = 0;
        if (user != null) {
            for (JSONObject message : req.store.where("messages", "userId", user.getString("id"))) {
                // Status "0" means unread, and commitReadMessageId sets "1"; a guest always gets
                // "0".
                if ("0".equals(message.getString("status"))) {
                    count++;
                }
            }
        }
        return String.valueOf(count);
    }

    /** The user's messages, newest first; pageNo counts from 0. */
    private static Object getMessageList(Req req) {
        List<JSONObject> rows = req.store.where("messages", "userId", req.user().getString("id"));
        // Sorted by createTime, newest first; a missing createTime counts as 0 and goes last.
        rows.sort(Comparator.comparingLong((JSONObject m) -> m.getLongValue("createTime")).reversed());
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject message : page0(req, rows, "pageNo", "pageSize")) {
            data.add(pick(message, "id", "title", "content", "status", "createTime"));
        }
        return data;
    }

    private static Object commitReadMessageId(Req req) {
        JSONObject message = req.store.byId("messages", req.need("messageId"));
        // Another user's message is refused as missing, the same as an unknown id.
        if (message == null || !message.getString("userId").equals(req.user().getString("id"))) {
            throw new StubServer.Fail("消息不存在");
        }
        message.put("status", "1");
        return null;
    }

    /** Who registered with the user's invitation, newest first; page counts from 0. */
    private static Object getEffectUserList(Req req) {
        List<JSONObject> rows = req.store.where("users", "inviterId", req.user().getString("id"));
        rows.sort(Comparator.comparingLong((JSONObject u) -> u.getLongValue("registerTime")).reversed());
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject user : page0(req, rows, "page", "limit")) {
            // Only nickName, mobile, registerTime and a full headImg of each invitee are sent.
            JSONObject row = pick(user, "nickName", "mobile", "registerTime");
            row.put("headImg", full(req.store, user.getString("headImg")));
            data.add(row);
        }
        return data;
    }

    private static Object getImageAndTextValues(Req req) {
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject image : req.store.table("shareImages")) {
            JSONObject row = pick(image, "title", "remark");
            row.put("img", full(req.store, image.getString("img")));
            // Both img and link go through full, so a seeded path starting with "/" becomes an
            // address on this server.
            row.put("link", full(req.store, image.getString("link")));
            data.add(row);
        }
        return data;
    }

    private static Object getDocHtml(Req req) {
        // Takes the first doc of that type, while getDocs returns all of them.
        JSONObject doc = req.store.first("docs", "type", req.need("type"));
        if (doc == null) {
            throw new StubServer.Fail("文档不存在");
        }
        return pick(doc, "title", "content");
    }

    private static Object getDocs(Req req) {
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject doc : req.store.where("docs", "type", req.need("type"))) {
            data.add(pick(doc, "title", "content"));
        }
        return data;
    }

    private static Object getVersionContent(Req req) {
        // An unknown devType gives null data, not a refusal.
        JSONObject version = req.store.first("versions", "devType", req.need("devType"));
        if (version == null) {
            return null;
        }
        JSONObject data = pick(version, "verCode", "verName", "verDesc", "forcedUpdate");
        data.put("downloadUrl", req.store.url(version.getString("downloadPath")));
        return data;
    }

    // ---- addresses (one default at a time)

    private static JSONObject ownAddress(Req req) {
        JSONObject address = req.store.byId("addresses", req.need("id"));
        if (address == null || !address.getString("userId").equals(req.user().getString("id"))) {
            throw new StubServer.Fail("收货地址不存在");
        }
        return address;
    }

    private static Object saveAddress(Req req, JSONObject address) {
        String userId = req.user().getString("id");
        // All six fields are read with need on save and update alike, so an update replaces every
        // one of them.
        for (String key : new String[]{"receiverName", "receiverMobile", "addressProvince", "addressCity", "addressCounty", "addressDetail"}) {
            address.put(key, req.need(key));
        }
        // A new default first clears the flag on all of the user's addresses, the edited one
        // included, and then this one is set. Saving a non-default address leaves the current
        // default as it is.
        if ("1".equals(req.str("isDefault"))) {
            for (JSONObject other : req.store.where("addresses", "userId", userId)) {
                other.put("isDefault", "0");
            }
        }
        address.put("isDefault", "1".equals(req.str("isDefault")) ? "1" : "0");
        // Only a new address lacks an id; an updated one keeps its id and userId and is already in
        // the table.
        if (!address.containsKey("id")) {
            address.put("id", String.valueOf(req.store.nextId()));
            address.put("userId", userId);
            req.store.table("addresses").add(address);
        }
        return null;
    }

    private static Object deleteAddress(Req req) {
        req.store.table("addresses").remove(ownAddress(req));
        return null;
    }

    // ---- helpers for the three modules of srv2

    /** A success message: the envelope's msg and returnMsg (the callers read one or the other). */
    static void say(Req req, String msg) {
        // Both keys carry the same text.
        req.top.put("returnMsg", msg);
        req.top.put("msg", msg);
    }

    /** A seeded address on this server ("/files/…") made full; anything else as it is, null as "". */
    static String full(Store store, String value) {
        // For example, "/files/a.png" becomes store.url of it, while an http link or text without
        // a leading slash passes unchanged.
        return value == null ? "" : value.startsWith("/") ? store.url(value) : value;
    }

    /** A copy of the row with only these keys. */
    static JSONObject pick(JSONObject row, String... keys) {
        // The ordered object keeps the keys in the order given; a key the row lacks is still put,
        // with a null value.
        JSONObject copy = new JSONObject(true);
        for (String key : keys) {
            copy.put(key, row.get(key));
        }
        return copy;
    }

    /** The page a 0-based page number asks for (pageKey from 0, sizeKey default 10). */
    static <T> List<T> page0(Req req, List<T> rows, String pageKey, String sizeKey) {
        // Size is at least 1 and page at least 0, and from is capped at the row count, so a page
        // past the end is empty. For example, with 23 rows and size 10, page 2 gives rows 20 to 22
        // and page 3 gives none. The copy lets callers change the list freely.
        int size = Math.max(1, req.integer(sizeKey, 10));
        int from = Math.min(rows.size(), Math.max(0, req.integer(pageKey, 0)) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    static String format(long ms, String pattern) {
        // Zero or negative times give "", and other times are formatted in the default time zone.
        return ms <= 0 ? "" : new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /** Draws a plain picture for each seeded image path of a table ("/files/…") that is not served yet. */
    static void serveImages(Store store, String table, String... keys) {
        for (JSONObject row : store.table(table)) {
            for (String key : keys) {
                String path = row.getString(key);
                // Only paths under /files/ that store.files does not hold yet are drawn, so a file
                // put there earlier keeps its bytes.
                if (path != null && path.startsWith("/files/") && !store.files.containsKey(path)) {
                    BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = image.createGraphics();
                    // The colour comes from the path's hash with each channel's top bit set, so
                    // each channel lies in 128 to 255. The same path always gets the same light
                    // colour.
                    g.setColor(new Color(0x808080 | (path.hashCode() & 0x7F7F7F)));
                    g.fillRect(0, 0, 240, 160);
                    g.dispose();
                    try {
                        store.files.put(path, new Store.Page("image/png", png(image)));
                    } catch (IOException e) {
                        // Rethrown unchecked, so register needs no throws clause.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes the PNG into memory with ImageIO, and the returned bytes become the file's body.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
