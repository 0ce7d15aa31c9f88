package net.melbenix.drivier.modles.mencarleave.model;

/**
 * 修改订单状态返回. Only the envelope's message is shown, nothing is read from the data.
 */
public class OrderStatusInfo {
}
