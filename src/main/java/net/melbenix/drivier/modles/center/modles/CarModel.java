package net.melbenix.drivier.modles.center.modles;

import java.util.List;

/**
 * Response of getCarList: one page of cars.
 */
public class CarModel {

    private List<CarList> carList;

    public CarModel() {
    }

    public List<CarList> getCarList() {
        return carList;
    }

    public void setCarList(List<CarList> carList) {
        this.carList = carList;
    }
}
