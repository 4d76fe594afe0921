// Stand-in backend (stubs/backend): pay orders of the view models' purchases (circle entry,
// guard VIP, paid posts, talents' WeChat, group entry).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders made for a purchase. There is no payment service here: an order is created with the
 * pay parameters the client hands to the Alipay / WeChat SDKs (which stand in and never pay), and
 * it stays unpaid, so nothing it would buy is granted. Paid orders only come from {@link #markPaid}.
 */
public final class Orders {
    public static final class Order {
        public final String orderNo;
        public final long userId;
        /** What is bought, e.g. "circle:12:join", "dynamic:5". */
        public final String item;
        /** Price in yuan, as text (two decimals). */
        public final String money;
        public final int payType;
        public final long createdAt = System.currentTimeMillis();
        public boolean paid;

        Order(String orderNo, long userId, String item, String money, int payType) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.item = item;
            this.money = money;
            this.payType = payType;
        }
    }

    public final List<Order> all = new ArrayList<>();
    private long next = 1;

    public static Orders of(BackendServer s) {
        return s.store(Orders.class, Orders::new);
    }

    /**
     * A new unpaid order; the reply data for the client's pay step. payType 1 is Alipay (the
     * order string), 2 WeChat (app-pay fields and an H5 {@code mwebUrl}).
     */
    public JsonObject create(User u, String item, String money, int payType) {
        double m;
        try {
            m = Double.parseDouble(money);
        } catch (RuntimeException e) {
            throw ApiError.fail("价格有误");
        }
        if (m <= 0) throw ApiError.fail("无需支付");
        if (payType != 1 && payType != 2) throw ApiError.fail("请选择支付方式");
        String price = String.format(java.util.Locale.ROOT, "%.2f", m);
        Order o = new Order("VM" + System.currentTimeMillis() + (next++), u.id, item, price, payType);
        all.add(o);
        JsonObject d = Json.obj("orderNo", o.orderNo, "money", price, "payType", payType, "paid", 0);
        if (payType == 1) {
            d.addProperty("orderString", "app_id=standin&out_trade_no=" + o.orderNo + "&total_amount=" + price);
        } else {
            d.addProperty("appid", "standin");
            d.addProperty("partnerid", "standin");
            d.addProperty("prepayid", "wx" + o.orderNo);
            d.addProperty("package", "Sign=WXPay");
            d.addProperty("packageX", "Sign=WXPay");
            d.addProperty("noncestr", Long.toHexString(o.createdAt));
            d.addProperty("timestamp", String.valueOf(o.createdAt / 1000));
            d.addProperty("sign", Integer.toHexString(o.orderNo.hashCode()));
            d.addProperty("mwebUrl", "about:blank#" + o.orderNo);
        }
        return d;
    }

    /** Whether the user holds a paid order for the item. */
    public boolean paid(long userId, String item) {
        for (Order o : all) if (o.paid && o.userId == userId && o.item.equals(item)) return true;
        return false;
    }

    /** The paid orders whose item starts with the prefix (an owner's income). */
    public List<Order> paidFor(String itemPrefix) {
        List<Order> out = new ArrayList<>();
        for (Order o : all) if (o.paid && o.item.startsWith(itemPrefix)) out.add(o);
        return out;
    }

    /** Confirms an order (a payment notification would; nothing calls it in the stand-in). */
    public void markPaid(String orderNo) {
        for (Order o : all) if (o.orderNo.equals(orderNo)) o.paid = true;
    }
}
