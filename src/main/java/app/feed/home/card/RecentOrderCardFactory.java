/*
 * Turns a recently completed order into a recent-order feed card with one of three shapes. Managed
 * delivery orders get the managed card title and an ETA from the estimated drop-off time. Other
 * delivery orders and every remaining order, which is shown as a pickup, get the plain card title
 * and an ETA from the ready time. The three public helpers build the shared parts: a delivery
 * title, a confirmation line from the order number, and an ETA line formatted in the order's time
 * zone when it has one.
 */
package app.feed.home.card;

import com.saxbyscoffee.android.app.R;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.core.text.ArgumentMapper;
import app.core.text.EmptyResource;
import app.core.text.ResourceText;
import app.ui.feed.ListItem;
import app.ui.feed.RecentOrderFeedItem;

import common.util.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class RecentOrderCardFactory implements RecentOrderMapper {
    @Override
    public ListItem map(RecentlyCompletedOrder order) {
        ListItem item;
        // Managed delivery is tested first, so such an order never reaches the fulfillment-type
        // check below. The card type is set to DELIVERY here without reading the order's
        // fulfillment type.
        if (order.isManagedDeliveryOrder()) {
            ResourceText deliveryTitle = createDeliveryTitle(order);
            ResourceText confirmationSubtitle = createConfirmationSubtitle(order);
            Long estimatedDropoffAt = order.getEstimatedDropoffAt();
            ResourceText etaSubtitle;
            // The drop-off estimate may be absent. Without it this branch shows EmptyResource
            // instead of an ETA line, while the other two branches always format the ready time.
            if (estimatedDropoffAt != null) {
                etaSubtitle = createEtaSubtitle(estimatedDropoffAt.longValue(), order);
            } else {
                etaSubtitle = EmptyResource.INSTANCE;
            }
            OrderConveyance.FulfillmentType deliveryType = OrderConveyance.FulfillmentType.DELIVERY;
            String orderUrl = order.getOrderUrl();
            Object[] resourceArguments = new Object[0];
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            Integer cardTitleRes = Integer.valueOf(R.string.levelup_content_feed_home_recent_order_managed_title);
            List<Object> argumentList = CollectionUtils.toList(resourceArguments);
            ResourceText cardTitle = new ResourceText(null, null, cardTitleRes, argumentList, argumentMapper, 3);
            item = new RecentOrderFeedItem(deliveryTitle, confirmationSubtitle, etaSubtitle, deliveryType, orderUrl, cardTitle);
        } else if (order.getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY) {
            OrderConveyance.FulfillmentType deliveryType = OrderConveyance.FulfillmentType.DELIVERY;
            Object[] resourceArguments = new Object[0];
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            Integer cardTitleRes = Integer.valueOf(R.string.levelup_content_feed_home_recent_order_title);
            List<Object> argumentList = CollectionUtils.toList(resourceArguments);
            ResourceText cardTitle = new ResourceText(null, null, cardTitleRes, argumentList, argumentMapper, 3);
            ResourceText deliveryTitle = createDeliveryTitle(order);
            ResourceText confirmationSubtitle = createConfirmationSubtitle(order);
            ResourceText etaSubtitle = createEtaSubtitle(order.getReadyTime(), order);
            String orderUrl = order.getOrderUrl();
            item = new RecentOrderFeedItem(deliveryTitle, confirmationSubtitle, etaSubtitle, deliveryType, orderUrl, cardTitle);
        } else {
            Object[] resourceArguments = new Object[0];
            ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
            Integer cardTitleRes = Integer.valueOf(R.string.levelup_content_feed_home_recent_order_title);
            List<Object> argumentList = CollectionUtils.toList(resourceArguments);
            ResourceText cardTitle = new ResourceText(null, null, cardTitleRes, argumentList, argumentMapper, 3);
            ResourceText confirmationSubtitle = createConfirmationSubtitle(order);
            Object[] pickupArguments = {order.getLocationTitle()};
            ArgumentMapper pickupArgumentMapper = ArgumentMapper.INSTANCE;
            Integer pickupTitleRes = Integer.valueOf(R.string.levelup_content_feed_home_recent_order_pickup_title);
            List<Object> pickupArgumentList = CollectionUtils.toList(pickupArguments);
            ResourceText pickupTitle = new ResourceText(null, null, pickupTitleRes, pickupArgumentList, pickupArgumentMapper, 3);

            ResourceText etaSubtitle = createEtaSubtitle(order.getReadyTime(), order);
            OrderConveyance.FulfillmentType pickupType = OrderConveyance.FulfillmentType.PICKUP;
            String orderUrl = order.getOrderUrl();

            item = new RecentOrderFeedItem(pickupTitle, confirmationSubtitle, etaSubtitle, pickupType, orderUrl, cardTitle);

        }
        return item;
    }

    /**
     * Passes two arguments to the delivery title string, in this order: location title, then
     * location subtitle.
     */
    public final ResourceText createDeliveryTitle(RecentlyCompletedOrder recentlyCompletedOrder) {
        Object[] resourceArguments = {recentlyCompletedOrder.getLocationTitle(), recentlyCompletedOrder.getLocationSubtitle()};
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        return new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_recent_order_delivery_title), CollectionUtils.toList(resourceArguments), argumentMapper, 3);
    }

    public final ResourceText createConfirmationSubtitle(RecentlyCompletedOrder recentlyCompletedOrder) {
        Object[] resourceArguments = {recentlyCompletedOrder.getOrderNumber()};
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        return new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_recent_order_confirmation), CollectionUtils.toList(resourceArguments), argumentMapper, 3);
    }

    /**
     * Formats one instant twice, as a time and as a date, and passes them to the ETA string with
     * the date first and the time second. The timestamp is read as epoch milliseconds, as
     * java.util.Date expects. Both formatters use the default locale, so day and month names
     * follow the device language.
     */
    public final ResourceText createEtaSubtitle(long timestamp, RecentlyCompletedOrder recentlyCompletedOrder) {
        SimpleDateFormat simpleDateFormat;
        Date date = new Date(timestamp);
        String timeZone = recentlyCompletedOrder.getTimeZone();
        // A zone suffix is added only when the order names a zone, so the time reads like 3:05 PM
        // without a zone and 3:05 PM followed by the zone's short name with one.
        if (timeZone != null) {
            simpleDateFormat = new SimpleDateFormat("h:mm a z", Locale.getDefault());
        } else {
            simpleDateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
        }
        if (timeZone != null) {
            // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown zone
            // string formats in GMT instead of throwing. With no zone, both formatters keep the
            // device default zone.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        String timeText = simpleDateFormat.format(date);
        String dateTimeZone = recentlyCompletedOrder.getTimeZone();
        // The date formatter gets the same zone as the time formatter, so the date and time
        // describe the same local moment, for example Fri, March 07.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMMM dd", Locale.getDefault());
        if (dateTimeZone != null) {
            dateFormat.setTimeZone(TimeZone.getTimeZone(dateTimeZone));
        }
        String dateText = dateFormat.format(date);
        Object[] resourceArguments = {dateText, timeText};
        ArgumentMapper argumentMapper = ArgumentMapper.INSTANCE;
        return new ResourceText(null, null, Integer.valueOf(R.string.levelup_content_feed_home_recent_order_eta), CollectionUtils.toList(resourceArguments), argumentMapper, 3);
    }
}
