/*
 * Bundles the car brand list and the car color list into one Parcelable so both can be passed
 * through a single Parcel. writeToParcel writes brandList and then colorList as typed lists. The
 * protected Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarBrandColor implements Parcelable{


    public List<CarBrandModel> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<CarBrandModel> brandList) {
        this.brandList = brandList;
    }

    public List<CarColorModel> getColorList() {
        return colorList;
    }

    public void setColorList(List<CarColorModel> colorList) {
        this.colorList = colorList;
    }

    private List<CarBrandModel>brandList;

    private List<CarColorModel>colorList;

    public CarBrandColor() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The brand list must be written before the color list, because the Parcel constructor
        // reads in exactly this order; a null list comes back as null.
        dest.writeTypedList(this.brandList);
        dest.writeTypedList(this.colorList);
    }

    protected CarBrandColor(Parcel in) {
        this.brandList = in.createTypedArrayList(CarBrandModel.CREATOR);
        this.colorList = in.createTypedArrayList(CarColorModel.CREATOR);
    }

    public static final Parcelable.Creator<CarBrandColor> CREATOR = new Parcelable.Creator<CarBrandColor>() {
        @Override
        public CarBrandColor createFromParcel(Parcel source) {
            return new CarBrandColor(source);
        }

        @Override
        public CarBrandColor[] newArray(int size) {
            return new CarBrandColor[size];
        }
    };
}
