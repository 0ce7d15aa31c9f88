package net.melbenix.drivier.modles.center.driverinfo.views.pop;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.modles.center.modles.JobModel;
import net.melbenix.drivier.views.popup.PickerSingleSelectPop;

/**
 * 在华年限选择: a wheel of the "lifeyear" dictionary values; confirm hands on the chosen name.
 */
public class LiveYearsSelectPop extends PickerSingleSelectPop {

    private OnPopSureOnClick onPopSureOnClick;

    public LiveYearsSelectPop(Activity context) {
        super(context);
        setTvTitlePopupText("在华年限");
        setSureOnClick(model -> {
            if (onPopSureOnClick != null) {
                onPopSureOnClick.sureClick(model.getName());
            }
        });
    }

    /**
     * Shows the names of the dictionary values; the first one starts selected.
     */
    public void setData(List<JobModel> models) {
        List<IdAndNameModel> names = new ArrayList<>();
        for (JobModel model : models) {
            names.add(new IdAndNameModel(model.getName(), model.getName()));
        }
        setDatas(names);
    }

    public void setOnPopSureOnClick(OnPopSureOnClick onPopSureOnClick) {
        this.onPopSureOnClick = onPopSureOnClick;
    }

    public interface OnPopSureOnClick {
        void sureClick(String name);
    }
}
