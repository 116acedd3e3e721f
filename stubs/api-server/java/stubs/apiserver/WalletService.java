/*
 * answer(), markPaid and lastOrderId are synchronized, so orders, bills, purchases, follows and
 * the sequence counter are touched by one thread at a time. Balances change in place on the
 * account objects that StubApiServer passes in. Route records come through the function
 * StubApiServer supplies, so a test's overlay applies here too, and the cashier, article and home
 * replies deepCopy the record's info before adding per-account fields. One counter numbers both
 * orders and bills, so an exchange that creates order wo1 gets bill wb2. Bills and purchases are
 * kept per account id, newest first, and both list paths page them with StubApiServer.page. A
 * follow set through createfollow or cancelfollow overrides whether the account counts as one of
 * the record's fans, but it leaves the record's follows list unchanged.
 */
package stubs.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Part of the stub API server (the app's REST backend stands in): the wallet and the content that
 * depends on the account. Packs, pay ways, articles and authors come from the data files' routes
 * (user/trade/cashier with a "redirect" template per pay type, sns/entity/newsdetail by entity_id with
 * a "preview" for readers who have not bought, user/member/home by owner_id with the accounts the
 * owner "follows" and its "fans"); orders, bills, purchases and follows are kept here for the JVM.
 * A bean exchange (entity_type=news) is settled at once; a top-up order (okbeans) is a billing
 * service's and stays unpaid until a test calls {@link #markPaid}.
 */
public final class WalletService {

    private final Function<String, JsonArray> routes;
    private final JsonArray accounts;
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> bills = new HashMap<>();
    private final Map<String, List<JsonObject>> purchases = new HashMap<>();
    private final Map<String, Boolean> follows = new HashMap<>();
    private int sequence;

    WalletService(Function<String, JsonArray> routes, JsonArray accounts) {
        this.routes = routes;
        this.accounts = accounts;
    }

    /** The reply for the wallet's paths, or null for the other paths. */
    synchronized JsonObject answer(String path, Map<String, String> params, JsonObject account) {
        switch (path) {
            case "user/trade/cashier": {
                JsonObject info = record(path, params).getAsJsonObject("info").deepCopy();
                info.addProperty("okbeans", account.get("beans").getAsString());
                return StubApiServer.reply(0, "", info);
            }
            case "user/trade/create":
                if ("news".equals(params.get("entity_type"))) return exchange(params, account);
                if ("okbeans".equals(params.get("entity_type"))) return topUpOrder(params, account);
                return StubApiServer.reply(404, "未知商品类型", null);
            case "user/trade/checkgoodsorderstatus": {
                JsonObject order = orders.get(params.getOrDefault("goods_order_id", ""));
                if (order == null || !order.get("account").equals(account.get("id"))) return StubApiServer.reply(404, "订单不存在", null);
                return StubApiServer.reply(0, "", order.get("status"));
            }
            case "user/bill/list": {
                String type = params.getOrDefault("type", "all");
                JsonArray list = new JsonArray();
                for (JsonObject bill : own(bills, account)) {
                    if (type.equals("all") || bill.get("type").getAsString().equals(type)) list.add(bill);
                }
                return StubApiServer.reply(0, "", StubApiServer.page(list, params));
            }
            case "user/bill/detail":
                for (JsonObject bill : own(bills, account)) {
                    if (bill.get("id").getAsString().equals(params.get("id"))) return StubApiServer.reply(0, "", bill);
                }
                return StubApiServer.reply(404, "账单不存在", null);
            case "user/member/buylist": {
                JsonArray list = new JsonArray();
                own(purchases, account).forEach(list::add);
                return StubApiServer.reply(0, "", StubApiServer.page(list, params));
            }
            case "sns/entity/newsdetail":
                return newsDetail(params, account);
            case "user/member/home": {
                JsonObject record = record(path, params);
                if (record == null) return StubApiServer.reply(404, "用户不存在", null);
                JsonObject info = record.getAsJsonObject("info").deepCopy();
                boolean mine = account.get("id").getAsString().equals(params.get("owner_id"));
                info.addProperty("isMine", mine ? 1 : 0);
                info.addProperty("relation", relation(record, account));
                return StubApiServer.reply(0, "", info);
            }
            case "user/user/createfollow":
            case "user/user/cancelfollow": {
                Map<String, String> owner = Map.of("owner_id", params.getOrDefault("to_id", ""));
                JsonObject record = record("user/member/home", owner);
                if (record == null || account.get("id").getAsString().equals(owner.get("owner_id"))) {
                    return StubApiServer.reply(404, "用户不存在", null);
                }
                follows.put(account.get("id").getAsString() + ">" + owner.get("owner_id"), path.endsWith("createfollow"));
                JsonObject info = new JsonObject();
                info.addProperty("relation", relation(record, account));
                return StubApiServer.reply(0, "", info);
            }
            default:
                return null;
        }
    }

    /**
     * The billing service's word that a top-up order was paid: the order reads "Y" and the pack's beans
     * are credited with a bill. Only the first call for an unpaid top-up order does anything.
     */
    public synchronized boolean markPaid(String orderId) {
        JsonObject order = orders.get(orderId);
        if (order == null || !order.has("okbeans") || order.get("status").getAsString().equals("Y")) return false;
        JsonObject account = find(accounts, "id", order.get("account").getAsString());
        order.addProperty("status", "Y");
        int beans = order.get("okbeans").getAsInt();
        account.addProperty("beans", account.get("beans").getAsInt() + beans);
        addBill(account, "save", "1", "充值" + beans + "金豆", beans, orderId,
                "支付方式", order.get("pay_title").getAsString(), "金额", "￥" + order.get("price").getAsString());
        return true;
    }

    /** The id of the account's latest order, or null. */
    public synchronized String lastOrderId(String accountId) {
        String last = null;
        for (Map.Entry<String, JsonObject> e : orders.entrySet()) {
            if (e.getValue().get("account").getAsString().equals(accountId)) last = e.getKey();
        }
        return last;
    }

    /** Buys an article with beans: checks the balance, takes the price, records the bill and the purchase. */
    private JsonObject exchange(Map<String, String> params, JsonObject account) {
        String articleId = params.getOrDefault("entity_id", "");
        JsonObject record = record("sns/entity/newsdetail", Map.of("entity_id", articleId));
        if (record == null) return StubApiServer.reply(404, "文章不存在", null);
        JsonObject article = record.getAsJsonObject("info");
        int price = article.get("price").getAsInt();
        if (bought(account, articleId)) return StubApiServer.reply(2, "已购买", null);
        int balance = account.get("beans").getAsInt();
        if (balance < price) return StubApiServer.reply(2, "金豆不足", null);
        account.addProperty("beans", balance - price);
        String orderId = newOrder(account, "Y");
        addBill(account, "buy", "2", "兑换文章", price, orderId, "文章", article.get("title").getAsString());
        JsonObject purchase = new JsonObject();
        purchase.addProperty("entity_id", articleId);
        purchase.addProperty("title", article.get("title").getAsString());
        purchase.addProperty("pay_time", now());
        own(purchases, account).add(0, purchase);
        return orderReply(orderId, "");
    }

    /** A top-up order for a pack, paid through the pay way's page; it stays unpaid ("N") here. */
    private JsonObject topUpOrder(Map<String, String> params, JsonObject account) {
        JsonObject cashier = record("user/trade/cashier", params);
        JsonObject pack = find(cashier.getAsJsonObject("info").getAsJsonArray("list"), "entity_id", params.get("entity_id"));
        JsonObject way = find(cashier.getAsJsonObject("info").getAsJsonArray("payment"), "id", params.get("pay_id"));
        if (pack == null || way == null || !way.get("type").getAsString().equals(params.get("pay_type"))) {
            return StubApiServer.reply(404, "充值档位或支付方式不存在", null);
        }
        String orderId = newOrder(account, "N");
        JsonObject order = orders.get(orderId);
        order.add("okbeans", pack.get("okbeans"));
        order.add("price", pack.get("price"));
        order.add("pay_title", way.get("title"));
        String redirect = cashier.getAsJsonObject("redirect").get(way.get("type").getAsString()).getAsString();
        return orderReply(orderId, redirect.replace("{order}", orderId));
    }

    private JsonObject newsDetail(Map<String, String> params, JsonObject account) {
        JsonObject record = record("sns/entity/newsdetail", params);
        if (record == null) return StubApiServer.reply(404, "文章不存在", null);
        JsonObject info = record.getAsJsonObject("info").deepCopy();
        String articleId = params.get("entity_id");
        boolean bought = bought(account, articleId);
        boolean readable = bought || info.get("price").getAsInt() == 0;
        info.addProperty("is_read", readable ? 1 : 0);
        info.addProperty("is_buy", readable ? 0 : 1);
        if (!readable) info.add("content", record.get("preview"));
        if (bought) {
            info.addProperty("buy_count", info.get("buy_count").getAsInt() + 1);
            info.getAsJsonArray("buy_list").add(account.get("avatar"));
        }
        return StubApiServer.reply(0, "", info);
    }

    /** 0 none, 1 the account follows the owner, 2 both follow each other, 3 the owner follows the account. */
    private int relation(JsonObject record, JsonObject account) {
        String id = account.get("id").getAsString();
        String owner = record.getAsJsonObject("match").get("owner_id").getAsString();
        boolean fan = follows.getOrDefault(id + ">" + owner, contains(record.getAsJsonArray("fans"), id));
        boolean followed = contains(record.getAsJsonArray("follows"), id);
        return fan ? (followed ? 2 : 1) : (followed ? 3 : 0);
    }

    private boolean bought(JsonObject account, String articleId) {
        return own(purchases, account).stream().anyMatch(p -> p.get("entity_id").getAsString().equals(articleId));
    }

    private String newOrder(JsonObject account, String status) {
        String id = "wo" + (++sequence);
        JsonObject order = new JsonObject();
        order.add("account", account.get("id"));
        order.addProperty("status", status);
        orders.put(id, order);
        return id;
    }

    /** A bill, newest first; the detail rows are the order id, the given label/value pairs and the time. */
    private void addBill(JsonObject account, String type, String incomeType, String title, int beans, String orderId, String... rows) {
        JsonObject bill = new JsonObject();
        bill.addProperty("id", "wb" + (++sequence));
        bill.addProperty("type", type);
        bill.addProperty("title", title);
        bill.addProperty("trade_time", now());
        bill.addProperty("income_type", incomeType);
        bill.addProperty("okbeans", String.valueOf(beans));
        JsonArray option = new JsonArray();
        option.add(row("订单号", orderId));
        for (int i = 0; i + 1 < rows.length; i += 2) option.add(row(rows[i], rows[i + 1]));
        option.add(row("时间", bill.get("trade_time").getAsString()));
        bill.add("option", option);
        own(bills, account).add(0, bill);
    }

    private static JsonObject row(String title, String desc) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("desc", desc);
        return row;
    }

    private static JsonObject orderReply(String orderId, String redirectUrl) {
        JsonObject info = new JsonObject();
        info.addProperty("goods_order_id", orderId);
        info.addProperty("redirect_url", redirectUrl);
        return StubApiServer.reply(0, "", info);
    }

    private JsonObject record(String path, Map<String, String> params) {
        JsonArray records = routes.apply(path);
        if (records == null) return null;
        for (JsonElement element : records) {
            if (StubApiServer.matches(element.getAsJsonObject().getAsJsonObject("match"), params)) return element.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static boolean contains(JsonArray ids, String id) {
        return ids != null && ids.contains(new JsonPrimitive(id));
    }

    private static List<JsonObject> own(Map<String, List<JsonObject>> byAccount, JsonObject account) {
        return byAccount.computeIfAbsent(account.get("id").getAsString(), k -> new ArrayList<>());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
