/*
 * Holds four location lists, countries, provinces, inSidehotCityList and outSidehotCityList, and
 * makes them Parcelable on top of BaseModel. writeToParcel first lets BaseModel write its own
 * fields and then writes the four lists. The Parcel constructor, reached through CREATOR, calls
 * super(in) and reads the lists back in the same sequence. The write and read orders must stay
 * identical, because a Parcel carries no field names.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.modles.api.BaseModel;

/**
 * 国家/省列表存储的bean
 */

public class CityModel extends BaseModel {


    public List<ReOrCityModel> getInSidehotCityList() {
        return inSidehotCityList;
    }

    public void setInSidehotCityList(List<ReOrCityModel> inSidehotCityList) {
        this.inSidehotCityList = inSidehotCityList;
    }

    public List<ReOrCityModel> getOutSidehotCityList() {
        return outSidehotCityList;
    }

    public void setOutSidehotCityList(List<ReOrCityModel> outSidehotCityList) {
        this.outSidehotCityList = outSidehotCityList;
    }

    public List<ReOrCountryModel> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ReOrCountryModel> provinceList) {
        this.provinceList = provinceList;
    }


    private List<ReOrCityModel> inSidehotCityList;
    private List<ReOrCityModel> outSidehotCityList;
    private List<ReOrCountryModel> countryList;
    private List<ReOrCountryModel> provinceList;


    public List<ReOrCountryModel> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<ReOrCountryModel> countryList) {
        this.countryList = countryList;
    }


    @Override
    public int describeContents() {
        // Returns 0, meaning the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseModel's fields go first because the Parcel constructor calls super(in) before
        // reading any list; swapping the two would shift every later read.
        super.writeToParcel(dest, flags);
        // countryList and provinceList go first, then inSidehotCityList and outSidehotCityList,
        // in the same order they are read back in the constructor.
        dest.writeList(this.countryList);
        dest.writeList(this.provinceList);
        dest.writeList(this.inSidehotCityList);
        dest.writeList(this.outSidehotCityList);
    }

    public CityModel() {
    }

    protected CityModel(Parcel in) {
        super(in);
        // Each list is created empty before readList, which adds into the list it is given. A list
        // written as null therefore comes back empty rather than null.
        this.countryList = new ArrayList<ReOrCountryModel>();
        // Passing the element type's class loader lets readList rebuild the ReOrCountryModel
        // items.
        in.readList(this.countryList, ReOrCountryModel.class.getClassLoader());
        this.provinceList = new ArrayList<ReOrCountryModel>();
        in.readList(this.provinceList, ReOrCountryModel.class.getClassLoader());
        this.inSidehotCityList = new ArrayList<ReOrCityModel>();
        in.readList(this.inSidehotCityList, ReOrCityModel.class.getClassLoader());
        this.outSidehotCityList = new ArrayList<ReOrCityModel>();
        in.readList(this.outSidehotCityList, ReOrCityModel.class.getClassLoader());
    }
    public static final Parcelable.Creator<CityModel> CREATOR = new Parcelable.Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel source) {
            return new CityModel(source);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };
}
