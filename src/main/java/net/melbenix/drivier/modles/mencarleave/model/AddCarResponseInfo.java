package net.melbenix.drivier.modles.mencarleave.model;

/**
 * 添加车辆返回: the new car's id. carNameInfo is filled on the phone (brand / car title) before the
 * object is handed on through RxBus.
 */
public class AddCarResponseInfo {
    private String carId;
    private String carNameInfo;

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNameInfo() {
        return carNameInfo;
    }

    public void setCarNameInfo(String carNameInfo) {
        this.carNameInfo = carNameInfo;
    }
}
