package com.alrono.youth.server;

import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the daily check-ins, early rise ("morning", MorningActivity) and
 * early sleep ("sleep", SleepEarlyActivity). Seeded from seed/checkin.json: periods ("clockPeriods", days given
 * relative to the day the server starts, with the daily window signStart-signEnd; a sleep window past midnight
 * counts for the evening before), the pictures of the days ("clockImages") and earlier check-ins ("clocks").
 * A user checks in once a day, on a day of a period of that kind, inside its window. A calendar day's id (the
 * app's dailyClockId) is the kind's letter and the date, e.g. "m20250102".
 */
class CheckinApi {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter ID_DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    static void register(StubServer s) {
        Store store = s.store;
        LocalDate today = LocalDate.now();
        for (JSONObject period : store.table("clockPeriods")) {
            period.put("startDate", millis(today.plusDays(period.getIntValue("startDay")), LocalTime.MIDNIGHT));
            period.put("endDate", millis(today.plusDays(period.getIntValue("endDay")), LocalTime.MIDNIGHT));
        }
        for (JSONObject clock : store.table("clocks")) {
            LocalDate day = today.plusDays(clock.getIntValue("day"));
            clock.put("dailyStr", day.format(DAY));
            clock.put("dailyTime", millis(day, LocalTime.parse(clock.getString("time"))));
        }
        AccountApi.serveImages(store, "clockPeriods", "popImageUrl", "posterImageUrl");
        AccountApi.serveImages(store, "clockImages", "img");

        s.on("getDailyClockPeriod", CheckinApi::getDailyClockPeriod);
        s.on("getActivtiysUserValues", CheckinApi::getActivtiysUserValues);
        s.on("getCalendarValues", req -> calendar(req, "morning"));
        s.on("getEarlySignValues", req -> calendar(req, "sleep"));
        s.on("autoSignValues", req -> sign(req, "morning"));
        s.on("autoSignSleepValues", req -> sign(req, "sleep"));
    }

    /** The early-rise period running today (the campaign MorningActivity shows), or no data. */
    private static Object getDailyClockPeriod(Req req) {
        JSONObject period = period(req.store, "morning", LocalDate.now());
        if (period == null) {
            return null;
        }
        JSONObject data = AccountApi.pick(period, "id", "title", "startDate", "endDate");
        data.put("popImageUrl", AccountApi.full(req.store, period.getString("popImageUrl")));
        data.put("posterImageUrl", AccountApi.full(req.store, period.getString("posterImageUrl")));
        return data;
    }

    /** The user's count in today's early-rise period: its days, the days checked in, the days before today missed. */
    private static Object getActivtiysUserValues(Req req) {
        JSONObject user = req.user();
        LocalDate today = LocalDate.now();
        JSONObject period = period(req.store, "morning", today);
        if (period == null) {
            return null;
        }
        LocalDate start = day(period.getLongValue("startDate"));
        LocalDate end = day(period.getLongValue("endDate"));
        int clocked = 0;
        int missed = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            if (clock(req.store, user, "morning", d) != null) {
                clocked++;
            } else if (d.isBefore(today)) {
                missed++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("dayNums", (int) (end.toEpochDay() - start.toEpochDay()) + 1);
        data.put("userDayNums", clocked);
        data.put("userMissingDayNums", missed);
        return data;
    }

    /** One entry per day of the month asked for (year, month "MM"), with the user's check-in of that day. */
    private static Object calendar(Req req, String kind) {
        JSONObject user = req.user();
        YearMonth month = YearMonth.of(req.integer("year", 0), req.integer("month", 0));
        JSONObject days = new JSONObject(true);
        days.put("days", (int) req.store.where("clocks", "userId", user.getString("id")).stream()
                .filter(c -> kind.equals(c.getString("kind"))).count());
        List<JSONObject> images = req.store.where("clockImages", "kind", kind);
        List<JSONObject> data = new ArrayList<>();
        for (int i = 1; i <= month.lengthOfMonth(); i++) {
            LocalDate d = month.atDay(i);
            JSONObject clock = clock(req.store, user, kind, d);
            JSONObject entry = new JSONObject(true);
            entry.put("id", kind.charAt(0) + d.format(ID_DAY));
            entry.put("dailyStr", d.format(DAY));
            entry.put("isClocked", clock == null ? "0" : "1");
            entry.put("enableClocked", clock == null && crossDay(req.store, kind, d) ? "1" : "");
            entry.put("dailyTime", clock == null ? 0 : clock.getLongValue("dailyTime"));
            entry.put("rankingOf", clock == null ? "" : ranking(req.store, clock));
            entry.put("contentImage", images.isEmpty() ? ""
                    : AccountApi.full(req.store, images.get(d.getDayOfYear() % images.size()).getString("img")));
            entry.put("dailyClockUserEntity", days);
            data.add(entry);
        }
        return data;
    }

    /** Checks the user in for the day of dailyClockId: once, on a day of a period of the kind, inside its window. */
    private static Object sign(Req req, String kind) {
        JSONObject user = req.user();
        String id = req.need("dailyClockId");
        LocalDate d;
        try {
            d = id.charAt(0) == kind.charAt(0) ? LocalDate.parse(id.substring(1), ID_DAY) : null;
        } catch (DateTimeParseException e) {
            d = null;
        }
        JSONObject period = d == null ? null : period(req.store, kind, d);
        if (period == null) {
            throw new StubServer.Fail("该日期不在打卡活动期间");
        }
        if (clock(req.store, user, kind, d) != null) {
            throw new StubServer.Fail("今日已签到");
        }
        LocalDateTime now = LocalDateTime.now();
        LocalTime from = LocalTime.parse(period.getString("signStart"));
        LocalTime to = LocalTime.parse(period.getString("signEnd"));
        boolean inWindow = to.isAfter(from)
                ? now.toLocalDate().equals(d) && !now.toLocalTime().isBefore(from) && !now.toLocalTime().isAfter(to)
                : now.toLocalDate().equals(d) && !now.toLocalTime().isBefore(from)
                        || now.toLocalDate().equals(d.plusDays(1)) && !now.toLocalTime().isAfter(to);
        if (!inWindow) {
            throw new StubServer.Fail("不在打卡时间内（" + from + "-" + to + "）");
        }
        JSONObject clock = new JSONObject(true);
        clock.put("id", String.valueOf(req.store.nextId()));
        clock.put("userId", user.getString("id"));
        clock.put("kind", kind);
        clock.put("dailyStr", d.format(DAY));
        clock.put("dailyTime", System.currentTimeMillis());
        req.store.table("clocks").add(clock);
        AccountApi.say(req, "签到成功");
        return null;
    }

    /** Yesterday's entry while a window past midnight is still open for it (SleepEarlyActivity signs that one). */
    private static boolean crossDay(Store store, String kind, LocalDate d) {
        LocalDateTime now = LocalDateTime.now();
        JSONObject period = period(store, kind, d);
        if (period == null || !d.plusDays(1).equals(now.toLocalDate())) {
            return false;
        }
        LocalTime from = LocalTime.parse(period.getString("signStart"));
        LocalTime to = LocalTime.parse(period.getString("signEnd"));
        return to.isBefore(from) && !now.toLocalTime().isAfter(to);
    }

    /** The share of that day's check-ins of the same kind made later than this one, e.g. "50%". */
    private static String ranking(Store store, JSONObject clock) {
        int all = 0;
        int later = 0;
        for (JSONObject other : store.where("clocks", "dailyStr", clock.getString("dailyStr"))) {
            if (clock.getString("kind").equals(other.getString("kind"))) {
                all++;
                if (other.getLongValue("dailyTime") > clock.getLongValue("dailyTime")) {
                    later++;
                }
            }
        }
        return later * 100 / all + "%";
    }

    private static JSONObject period(Store store, String kind, LocalDate d) {
        for (JSONObject period : store.where("clockPeriods", "kind", kind)) {
            if (!d.isBefore(day(period.getLongValue("startDate"))) && !d.isAfter(day(period.getLongValue("endDate")))) {
                return period;
            }
        }
        return null;
    }

    private static JSONObject clock(Store store, JSONObject user, String kind, LocalDate d) {
        for (JSONObject clock : store.where("clocks", "userId", user.getString("id"))) {
            if (kind.equals(clock.getString("kind")) && d.format(DAY).equals(clock.getString("dailyStr"))) {
                return clock;
            }
        }
        return null;
    }

    private static long millis(LocalDate d, LocalTime time) {
        return d.atTime(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate day(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
