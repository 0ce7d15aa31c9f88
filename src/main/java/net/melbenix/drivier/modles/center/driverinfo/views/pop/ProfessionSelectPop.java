package net.melbenix.drivier.modles.center.driverinfo.views.pop;

import android.app.Activity;

import java.util.List;

import net.melbenix.drivier.modles.center.modles.JobModel;

/**
 * 教育程度选择: a wheel of the "education" dictionary values; confirm hands on the chosen name.
 */
public class ProfessionSelectPop extends LiveYearsSelectPop {

    public ProfessionSelectPop(Activity context) {
        super(context);
        setTvTitlePopupText("教育程度");
    }

    public void setDate(List<JobModel> models) {
        setData(models);
    }
}
