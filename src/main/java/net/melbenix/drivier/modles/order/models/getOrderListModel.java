package net.melbenix.drivier.modles.order.models;

import java.util.List;

import net.melbenix.drivier.bases.IdAndNameModel;

/**
 * 订单列表: one page of orders, the driver's service cities, the newest order id (for the
 * new-order check) and whether the driver serves in China (1) or abroad.
 */
public class getOrderListModel {
    private List<OrderModel> orderList;
    private List<IdAndNameModel> serviceCity;
    private String lastOrderId;
    private int isChina;

    public List<OrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderModel> orderList) {
        this.orderList = orderList;
    }

    public List<IdAndNameModel> getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(List<IdAndNameModel> serviceCity) {
        this.serviceCity = serviceCity;
    }

    public String getLastOrderId() {
        return lastOrderId;
    }

    public void setLastOrderId(String lastOrderId) {
        this.lastOrderId = lastOrderId;
    }

    public int getIsChina() {
        return isChina;
    }

    public void setIsChina(int isChina) {
        this.isChina = isChina;
    }
}
