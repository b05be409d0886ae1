package com.alrono.youth.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the server stand-in (see StubServer): orders, their payment, shipping and logistics, and the users' coupons
 * and cards. Seeded from seed/shop.json. Billing (WeChat Pay) is outside: getOrderPay answers the pay parameters a
 * stand-in merchant ("payMerchant") signs, and an order stays unpaid (paid=false, status "0") until notifyPay reports
 * a payment (payStatus "1"), which the app sends only after WeChat said paid, or at once for an order of price 0.
 * Order status as the app shows it: 0 unpaid, 2 shipped (goods, type "4"), 4 done, 5 cancelled. A card is taken
 * by the order that uses it and given back when that order is cancelled. The points store's exchange
 * (getOrderPay with integralProductId) is paid with the user's points at once.
 */
class ShopApi {

    private static final long DAY = 24L * 3600 * 1000;

    static void register(StubServer s) {
        Store store = s.store;
        long now = System.currentTimeMillis();
        for (JSONObject card : store.table("userCards")) {
            card.put("activeTime", now + card.getLongValue("activeDay") * DAY);
            card.put("invalidDate", now + card.getLongValue("invalidDay") * DAY);
            if (card.containsKey("usedDay")) {
                card.put("usedTime", now + card.getLongValue("usedDay") * DAY);
            }
        }
        for (JSONObject order : store.table("orders")) {
            order.put("orderTime", now + order.getLongValue("orderDay") * DAY);
            if (order.getBooleanValue("paid")) {
                order.put("payTime", order.getLongValue("orderTime") + 600000);
            }
            if (order.containsKey("shipDay")) {
                order.put("shipTime", now + order.getLongValue("shipDay") * DAY + 3600000);
            }
            if (order.containsKey("receiveDay")) {
                order.put("receiveTime", now + order.getLongValue("receiveDay") * DAY);
            }
            JSONObject course = store.byId("courses", order.getString("orderProductId"));
            if (course != null) {
                order.putIfAbsent("proTitle", course.getString("title"));
                order.putIfAbsent("proTip", course.getString("tip"));
                order.putIfAbsent("proListImage", course.getString("img"));
            }
        }
        AccountApi.serveImages(store, "cardDefs", "listImg");

        s.on("getOrderPay", ShopApi::getOrderPay);
        s.on("notifyPay", ShopApi::notifyPay);
        s.on("getUserOrderList", ShopApi::getUserOrderList);
        s.on("confirmGoods", ShopApi::confirmGoods);
        s.on("cancleOrder", ShopApi::cancleOrder);
        s.on("getTrainInfo", ShopApi::getTrainInfo);
        s.on("getTrainInfoList", ShopApi::getTrainInfoList);
        s.on("getUserCardProduct", ShopApi::getUserCardProduct);
        s.on("getCouponList", req -> cardsByDef(req, usable(req, null)));
        s.on("getCouponListYsy", req -> cardsByDef(req, used(req)));
        s.on("getCouponListYsx", ShopApi::getCouponListYsx);
        s.on("getUserCardListBean", req -> cardRows(req, usable(req, req.need("cardDefId"))));
        s.on("getUserUseHaveCardListBean", req -> cardRows(req, ofDef(used(req), req.need("cardDefId"))));
        s.on("getCardDetails", ShopApi::getCardDetails);
        s.on("giveCardFriend", ShopApi::giveCardFriend);
    }

    // ---- orders

    /**
     * Creates an order of the product sent (a row of "courses"), priced by the product (or its re-train price),
     * less the cards sent in discountList[n].id (a card kind) / .cardNum, with the address sent; answers the order
     * and, when there is something to pay, the pay parameters at the top level. With "id" it answers again for that
     * unpaid order (the app's "pay now").
     */
    private static Object getOrderPay(Req req) throws NoSuchAlgorithmException {
        JSONObject user = req.user();
        if (req.str("integralProductId") != null) {
            return exchange(req, user);
        }
        JSONObject order;
        if (req.str("id") != null) {
            order = ownOrder(req, req.str("id"));
            if (!"0".equals(order.getString("status"))) {
                throw new StubServer.Fail("订单状态已变更，请刷新");
            }
        } else {
            JSONObject course = product(req.store, req.need("orderProductId"));
            int num = Math.max(1, req.integer("orderProductNum", 1));
            String orderType = req.str("orderType", "1");
            BigDecimal amount = "3".equals(orderType) && money(course.getString("relearnAmount")).signum() > 0
                    ? money(course.getString("relearnAmount"))
                    : money(course.getString("salePrice")).multiply(BigDecimal.valueOf(num));
            order = newOrder(req, user, course, num);
            order.put("orderType", orderType);
            BigDecimal discount = takeCards(req, course, order).min(amount);
            if (course.getString("maxDiscountAmount") != null) {
                discount = discount.min(money(course.getString("maxDiscountAmount")));
            }
            order.put("orderAmount", text(amount));
            order.put("discountAmount", text(discount));
            order.put("payAmount", text(amount.subtract(discount)));
            order.put("payType", discount.signum() > 0 && amount.compareTo(discount) == 0 ? "3" : req.str("payType", "1"));
            req.store.table("orders").add(order);
        }
        req.top.put("orderEntity", view(req.store, order));
        if (money(order.getString("payAmount")).signum() > 0) {
            req.top.put("payConfig", payConfig(req.store, order));
        }
        return view(req.store, order);
    }

    /**
     * The points store's exchange: the product of an "integralProducts" row (or, for a voucher row without courseId,
     * a card of its cardDefId), paid with its needIntegral points.
     */
    private static Object exchange(Req req, JSONObject user) {
        JSONObject item = req.store.byId("integralProducts", req.str("integralProductId"));
        if (item == null) {
            throw new StubServer.Fail("兑换商品不存在");
        }
        int need = item.getIntValue("needIntegral");
        if (user.getIntValue("points") < need) {
            throw new StubServer.Fail("积分不足，还差" + (need - user.getIntValue("points")) + "积分");
        }
        if (item.getString("courseId") == null || item.getString("courseId").isEmpty()) {
            JSONObject card = giveCard(req.store, user, item.getString("cardDefId"));
            user.put("points", user.getIntValue("points") - need);
            return card;
        }
        JSONObject order = newOrder(req, user, product(req.store, item.getString("courseId")), 1);
        order.put("orderType", "4".equals(order.getString("orderProductType")) ? "2" : "1");
        order.put("integral", need);
        order.put("orderAmount", "0.00");
        order.put("discountAmount", "0.00");
        order.put("payAmount", "0.00");
        order.put("payType", "5");
        user.put("points", user.getIntValue("points") - need);
        req.store.table("orders").add(order);
        pay(req.store, order);
        req.top.put("orderEntity", view(req.store, order));
        return view(req.store, order);
    }

    /** A new card of a kind for the user, valid for the kind's validDays. */
    private static JSONObject giveCard(Store store, JSONObject user, String defId) {
        JSONObject def = store.byId("cardDefs", defId);
        if (def == null) {
            throw new StubServer.Fail("兑换商品不存在");
        }
        long now = System.currentTimeMillis();
        JSONObject card = new JSONObject(true);
        card.put("id", String.valueOf(store.nextId()));
        card.put("cardNo", "C" + AccountApi.format(now, "yyyy") + card.getString("id"));
        card.put("cardDefId", defId);
        card.put("userId", user.getString("id"));
        card.put("activeTime", now);
        card.put("invalidDate", now + def.getIntValue("validDays") * DAY);
        card.put("used", false);
        store.table("userCards").add(card);
        return AccountApi.pick(card, "id", "cardNo", "invalidDate");
    }

    private static JSONObject product(Store store, String id) {
        JSONObject course = store.byId("courses", id);
        if (course == null) {
            throw new StubServer.Fail("商品不存在");
        }
        return course;
    }

    private static JSONObject newOrder(Req req, JSONObject user, JSONObject course, int num) {
        long now = System.currentTimeMillis();
        JSONObject order = new JSONObject(true);
        order.put("id", String.valueOf(req.store.nextId()));
        order.put("orderNo", AccountApi.format(now, "yyyyMMddHHmmss") + order.getString("id"));
        order.put("userId", user.getString("id"));
        String productType = course.getString("productType");
        order.put("orderProductId", course.getString("id"));
        order.put("orderProductType", productType);
        order.put("productNum", String.valueOf(num));
        order.put("paid", false);
        order.put("status", "0");
        order.put("proTitle", course.getString("title"));
        order.put("proTip", course.getString("tip"));
        order.put("proListImage", course.getString("img"));
        String skuIds = req.str("skuIds", req.str("skuId", ""));
        order.put("skuIds", skuIds);
        order.put("skuName", skuName(course, skuIds));
        order.put("orderTime", now);
        order.put("remark", req.str("remark", ""));
        order.put("productDetailId", req.str("productDetailId", ""));
        order.put("learnType", req.str("learnType", ""));
        order.put("trueName", req.str("trueName", ""));
        JSONObject gifted = "1".equals(req.str("giftOrder")) ? req.store.first("users", "mobile", req.str("giftMobile")) : null;
        order.put("useUserId", gifted != null ? gifted.getString("id") : "1".equals(req.str("giftOrder")) ? "" : user.getString("id"));
        order.put("useUserMobile", "1".equals(req.str("giftOrder")) ? req.str("giftMobile", "") : user.getString("mobile"));
        order.put("nickName", req.str("realName", user.getString("nickName")));
        String addressId = req.str("receiveAddressId", "");
        order.put("receiveAddressId", addressId);
        if (!addressId.isEmpty()) {
            JSONObject address = req.store.byId("addresses", addressId);
            if (address == null || !address.getString("userId").equals(user.getString("id"))) {
                throw new StubServer.Fail("收货地址不存在");
            }
            order.put("address", AccountApi.pick(address, "receiverName", "receiverMobile",
                    "addressProvince", "addressCity", "addressCounty", "addressDetail"));
        }
        return order;
    }

    /** The names of the SKUs sent, from the product's own list (a book's SKUs, the books a pick course offers). */
    private static String skuName(JSONObject course, String skuIds) {
        JSONArray skus = course.getJSONArray("bookSkuBeanList");
        List<String> names = new ArrayList<>();
        for (int i = 0; skus != null && i < skus.size(); i++) {
            if (("," + skuIds + ",").contains("," + skus.getJSONObject(i).getString("id") + ",")) {
                names.add(skus.getJSONObject(i).getString("name"));
            }
        }
        return String.join(" ", names);
    }

    /** Takes the cards of discountList from the user's usable cards for this product; answers their value. */
    private static BigDecimal takeCards(Req req, JSONObject course, JSONObject order) {
        BigDecimal discount = BigDecimal.ZERO;
        List<JSONObject> take = new ArrayList<>();
        for (int n = 0; req.str("discountList[" + n + "].id") != null; n++) {
            String defId = req.str("discountList[" + n + "].id");
            int count = req.integer("discountList[" + n + "].cardNum", 1);
            JSONObject def = req.store.byId("cardDefs", defId);
            List<JSONObject> cards = usable(req, defId);
            if (def == null || !fits(def, course) || count < 1 || cards.size() < count || def.getIntValue("cardType") != 1 && count > 1) {
                throw new StubServer.Fail("优惠券不可用或数量不足");
            }
            cards.sort(Comparator.comparingLong(c -> c.getLongValue("invalidDate")));
            take.addAll(cards.subList(0, count));
            discount = discount.add(money(def.getString("marketPrice")).multiply(BigDecimal.valueOf(count)));
        }
        JSONArray taken = new JSONArray();
        for (JSONObject card : take) {
            card.put("used", true);
            card.put("usedTime", System.currentTimeMillis());
            card.put("orderId", order.getString("id"));
            taken.add(card.getString("id"));
        }
        order.put("cardIds", taken);
        return discount;
    }

    /** The stand-in merchant's pay parameters for the order, signed as WeChat Pay's app parameters are (MD5). */
    private static JSONObject payConfig(Store store, JSONObject order) throws NoSuchAlgorithmException {
        JSONObject merchant = store.table("payMerchant").get(0);
        order.put("prepayId", "wx" + order.getString("orderNo") + UUID.randomUUID().toString().substring(0, 8));
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", merchant.getString("appid"));
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("package", "Sign=WXPay");
        params.put("partnerid", merchant.getString("partnerid"));
        params.put("prepayid", order.getString("prepayId"));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(merchant.getString("key"));
        StringBuilder sign = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
            sign.append(String.format("%02X", b));
        }
        JSONObject config = new JSONObject(true);
        config.putAll(params);
        config.put("sign", sign.toString());
        return config;
    }

    /** The app's report of a payment result: payStatus "1" marks the unpaid order paid, "0" leaves it unpaid. */
    private static Object notifyPay(Req req) {
        JSONObject order = req.store.first("orders", "orderNo", req.need("orderNo"));
        if (order == null || !order.getString("userId").equals(req.user().getString("id"))) {
            throw new StubServer.Fail("订单不存在");
        }
        if ("1".equals(req.str("payStatus")) && "0".equals(order.getString("status"))) {
            pay(req.store, order);
        }
        return view(req.store, order);
    }

    /** Paid: goods (type "4") ship at once with a carrier and a logistic number, anything else is done. */
    private static void pay(Store store, JSONObject order) {
        long now = System.currentTimeMillis();
        order.put("paid", true);
        order.put("payTime", now);
        if ("4".equals(order.getString("orderProductType"))) {
            List<JSONObject> carriers = store.table("carriers");
            JSONObject carrier = carriers.get(Math.abs(order.getString("id").hashCode()) % carriers.size());
            order.put("expressName", carrier.getString("name"));
            order.put("logisticNo", carrier.getString("prefix") + String.format("%012d", now % 1000000000000L));
            order.put("shipTime", now);
            order.put("status", "2");
        } else {
            order.put("status", "4");
        }
    }

    /** The user's orders, by status when sent, by order time (orderDesc "1" newest first); page from 1, size "limit". */
    private static Object getUserOrderList(Req req) {
        String userId = req.user().getString("id");
        String status = req.str("status");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : req.store.where("orders", "userId", userId)) {
            if (status == null || status.equals(order.getString("status"))) {
                rows.add(order);
            }
        }
        Comparator<JSONObject> byTime = Comparator.comparingLong(o -> o.getLongValue("orderTime"));
        rows.sort("1".equals(req.str("orderDesc")) ? byTime.reversed() : byTime);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject order : req.page(rows)) {
            list.add(view(req.store, order));
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", rows.size());
        data.put("list", list);
        return data;
    }

    private static Object confirmGoods(Req req) {
        JSONObject order = ownOrder(req, req.need("orderId"));
        if (!"2".equals(order.getString("status"))) {
            throw new StubServer.Fail("该订单不在待收货状态");
        }
        order.put("status", "4");
        order.put("receiveTime", System.currentTimeMillis());
        return null;
    }

    /** Only an unpaid order is cancelled; its cards go back to the user. */
    private static Object cancleOrder(Req req) {
        JSONObject order = ownOrder(req, req.need("orderId"));
        if (!"0".equals(order.getString("status"))) {
            throw new StubServer.Fail("该订单已支付或已关闭，无法取消");
        }
        order.put("status", "5");
        JSONArray cardIds = order.getJSONArray("cardIds");
        for (int i = 0; cardIds != null && i < cardIds.size(); i++) {
            JSONObject card = req.store.byId("userCards", cardIds.getString(i));
            card.put("used", false);
            card.put("usedTime", 0);
            card.put("orderId", "");
            card.put("backTime", System.currentTimeMillis());
        }
        return null;
    }

    private static Object getTrainInfo(Req req) {
        JSONObject order = ownOrder(req, req.need("orderId"));
        JSONObject data = new JSONObject(true);
        data.put("orderNo", order.getString("orderNo"));
        data.put("logisticNo", order.getString("logisticNo") == null ? "" : order.getString("logisticNo"));
        if (order.containsKey("address")) {
            data.put("address", order.getJSONObject("address"));
        }
        return data;
    }

    /** The carrier and the traces of a shipped order, newest first, from its ship and receive times. */
    private static Object getTrainInfoList(Req req) {
        JSONObject order = req.store.first("orders", "orderNo", req.need("orderNo"));
        if (order == null || !order.getString("userId").equals(req.user().getString("id"))
                || !req.need("logisticNo").equals(order.getString("logisticNo"))) {
            throw new StubServer.Fail("物流信息不存在");
        }
        long now = System.currentTimeMillis();
        long ship = order.getLongValue("shipTime");
        String city = order.containsKey("address") ? order.getJSONObject("address").getString("addressCity") : "";
        List<JSONObject> traces = new ArrayList<>();
        trace(traces, ship, "【仓库】您的订单已出库，快递员已揽收");
        if (ship + DAY <= now) {
            trace(traces, ship + DAY, "【转运中心】快件已到达" + city + "转运中心");
        }
        if (ship + 2 * DAY <= now) {
            trace(traces, ship + 2 * DAY, "【" + city + "】快件正在派送中");
        }
        if (order.getLongValue("receiveTime") > 0) {
            trace(traces, order.getLongValue("receiveTime"), "快件已签收，感谢使用");
        }
        traces.sort(Comparator.comparingLong((JSONObject t) -> t.getLongValue("acceptTime")).reversed());
        req.top.put("expressAppName", order.getString("expressName"));
        req.top.put("traces", traces);
        return null;
    }

    private static void trace(List<JSONObject> traces, long time, String station) {
        JSONObject trace = new JSONObject(true);
        trace.put("acceptStation", station);
        trace.put("acceptTime", time);
        traces.add(trace);
    }

    private static JSONObject ownOrder(Req req, String id) {
        JSONObject order = req.store.byId("orders", id);
        if (order == null || !order.getString("userId").equals(req.user().getString("id"))) {
            throw new StubServer.Fail("订单不存在");
        }
        return order;
    }

    /** An order as OrderListBean reads it: every field text, none null. */
    private static JSONObject view(Store store, JSONObject order) {
        JSONObject view = new JSONObject(true);
        for (String key : new String[]{"id", "orderNo", "orderType", "status", "orderProductType", "skuIds", "skuName",
                "orderAmount", "discountAmount", "payAmount", "payType", "nickName", "useUserMobile", "receiveAddressId",
                "logisticNo"}) {
            view.put(key, order.getString(key) == null ? "" : order.getString(key));
        }
        view.put("productType", order.getString("orderProductType"));
        view.put("productId", order.getString("orderProductId"));
        view.put("productNum", order.getString("productNum"));
        view.put("proTitle", order.getString("proTitle") == null ? "" : order.getString("proTitle"));
        view.put("proTip", order.getString("proTip") == null ? "" : order.getString("proTip"));
        view.put("proListImage", AccountApi.full(store, order.getString("proListImage")));
        view.put("orderTime", String.valueOf(order.getLongValue("orderTime")));
        view.put("payTime", order.getLongValue("payTime") > 0 ? String.valueOf(order.getLongValue("payTime")) : "");
        JSONObject address = order.getJSONObject("address");
        view.put("receiverAddress", address == null ? "" : address.getString("addressProvince") + address.getString("addressCity")
                + address.getString("addressCounty") + address.getString("addressDetail"));
        return view;
    }

    private static BigDecimal money(String yuan) {
        return yuan == null || yuan.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(yuan.trim());
    }

    private static String text(BigDecimal yuan) {
        return yuan.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- coupons and cards ("cardDefs": the kinds, "userCards": each user's cards)

    /** Whether a card kind applies to the product: its productTypes (comma list) and productIds (empty = any). */
    private static boolean fits(JSONObject def, JSONObject course) {
        String ids = def.getString("productIds");
        return ("," + def.getString("productTypes") + ",").contains("," + course.getString("productType") + ",")
                && (ids == null || ids.isEmpty() || ("," + ids + ",").contains("," + course.getString("id") + ","));
    }

    /** The user's cards not used and not expired (of one kind, or all when defId is null); status "3" asks for these. */
    private static List<JSONObject> usable(Req req, String defId) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject card : req.store.where("userCards", "userId", req.user().getString("id"))) {
            if (isUsable(card) && (defId == null || defId.equals(card.getString("cardDefId")))) {
                cards.add(card);
            }
        }
        return cards;
    }

    private static boolean isUsable(JSONObject card) {
        return !card.getBooleanValue("used") && card.getLongValue("invalidDate") > System.currentTimeMillis();
    }

    private static List<JSONObject> used(Req req) {
        List<JSONObject> cards = new ArrayList<>();
        for (JSONObject card : req.store.where("userCards", "userId", req.user().getString("id"))) {
            if (card.getBooleanValue("used")) {
                cards.add(card);
            }
        }
        return cards;
    }

    private static List<JSONObject> ofDef(List<JSONObject> cards, String defId) {
        cards.removeIf(card -> !defId.equals(card.getString("cardDefId")));
        return cards;
    }

    /** Cards counted by kind: {id (the kind), name, tip, listImg, cardType, cardNum, marketPrice}. */
    private static List<JSONObject> cardsByDef(Req req, List<JSONObject> cards) {
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject def : req.store.table("cardDefs")) {
            int count = ofDef(new ArrayList<>(cards), def.getString("id")).size();
            if (count > 0) {
                JSONObject row = AccountApi.pick(def, "id", "name", "tip", "cardType", "marketPrice");
                row.put("listImg", AccountApi.full(req.store, def.getString("listImg")));
                row.put("cardNum", count);
                data.add(row);
            }
        }
        return data;
    }

    /** The usable cards for the product being bought, counted by kind (status "3", productType, productId). */
    private static Object getUserCardProduct(Req req) {
        JSONObject course = product(req.store, req.need("productId"));
        List<JSONObject> cards = usable(req, null);
        cards.removeIf(card -> !fits(req.store.byId("cardDefs", card.getString("cardDefId")), course));
        return cardsByDef(req, cards);
    }

    /** Each expired card, as the expired tab shows it (cardNo and its kind's name, price, picture). */
    private static Object getCouponListYsx(Req req) {
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject card : req.store.where("userCards", "userId", req.user().getString("id"))) {
            if (!card.getBooleanValue("used") && card.getLongValue("invalidDate") <= System.currentTimeMillis()) {
                JSONObject def = req.store.byId("cardDefs", card.getString("cardDefId"));
                JSONObject row = AccountApi.pick(card, "id", "cardNo");
                row.put("defName", def.getString("name"));
                row.put("defSalePrice", def.getString("marketPrice"));
                row.put("defCoverImg", AccountApi.full(req.store, def.getString("listImg")));
                data.add(row);
            }
        }
        return data;
    }

    /** Cards one by one: {id, cardNo, invalidDate, giving (1 = may be given), usedSelf (1 = used)}. */
    private static List<JSONObject> cardRows(Req req, List<JSONObject> cards) {
        List<JSONObject> data = new ArrayList<>();
        for (JSONObject card : cards) {
            JSONObject row = AccountApi.pick(card, "id", "cardNo", "invalidDate");
            row.put("giving", mayGive(req.store, card) ? 1 : 0);
            row.put("usedSelf", card.getBooleanValue("used") ? 1 : 0);
            data.add(row);
        }
        return data;
    }

    /** A card may be given when its kind allows it and it was not itself a gift. */
    private static boolean mayGive(Store store, JSONObject card) {
        return store.byId("cardDefs", card.getString("cardDefId")).getIntValue("giving") == 1
                && card.getLongValue("givingTime") == 0;
    }

    private static Object getCardDetails(Req req) {
        JSONObject card = req.store.byId("userCards", req.need("cardId"));
        if (card == null || !card.getString("userId").equals(req.user().getString("id"))) {
            throw new StubServer.Fail("卡券不存在");
        }
        JSONObject def = req.store.byId("cardDefs", card.getString("cardDefId"));
        JSONObject data = new JSONObject(true);
        data.put("cardDefineName", def.getString("name"));
        data.put("price", def.getString("marketPrice"));
        data.put("cardNo", card.getString("cardNo"));
        data.put("statusDesc", card.getBooleanValue("used") ? "已使用"
                : card.getLongValue("invalidDate") <= System.currentTimeMillis() ? "已过期" : "未使用");
        data.put("invalidDate", AccountApi.format(card.getLongValue("invalidDate"), "yyyy-MM-dd"));
        data.put("activeTime", AccountApi.format(card.getLongValue("activeTime"), "yyyy-MM-dd HH:mm"));
        data.put("usedTime", AccountApi.format(card.getLongValue("usedTime"), "yyyy-MM-dd HH:mm"));
        data.put("givingTime", AccountApi.format(card.getLongValue("givingTime"), "yyyy-MM-dd HH:mm"));
        data.put("backTime", AccountApi.format(card.getLongValue("backTime"), "yyyy-MM-dd HH:mm"));
        return data;
    }

    /** Gives one of the user's usable cards to the registered user of a phone. */
    private static Object giveCardFriend(Req req) {
        JSONObject user = req.user();
        JSONObject card = req.store.byId("userCards", req.need("cardId"));
        if (card == null || !card.getString("userId").equals(user.getString("id")) || !isUsable(card) || !mayGive(req.store, card)) {
            throw new StubServer.Fail("该卡券不可转赠");
        }
        JSONObject friend = req.store.first("users", "mobile", req.need("mobile"));
        if (friend == null) {
            throw new StubServer.Fail("该手机号未注册");
        }
        if (friend == user) {
            throw new StubServer.Fail("无法转送给自己");
        }
        card.put("userId", friend.getString("id"));
        card.put("fromUserId", user.getString("id"));
        card.put("givingTime", System.currentTimeMillis());
        return null;
    }
}
