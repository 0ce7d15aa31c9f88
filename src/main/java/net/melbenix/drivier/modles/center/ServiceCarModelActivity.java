/*
 * Lets the user pick a seat type from a list and returns it to the calling screen. launch passes
 * the current type id as the "data" extra and starts for a result; create reads it into celectId
 * and requests the list. When the list arrives the adapter marks that id and shows the items.
 * Tapping an item marks it, puts it under "ServiceCarType" with RESULT_OK and finishes; a null
 * item finishes without setting a result.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityServiceCartypeBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ServicCarTypeAdapter;
import net.melbenix.drivier.modles.center.modles.ServiceCarType;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class ServiceCarModelActivity extends BaseActivity<ActivityServiceCartypeBinding> {

    private ServicCarTypeAdapter servicCarTypeAdapter;
    /**
     * Id of the type to show as chosen, read from the "data" extra; -1 when the extra is absent.
     */
    private int celectId;

    public static void launch(Activity activity, int typeid, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ServiceCarModelActivity.class)
                .putExtra("data", typeid), requestCode);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("载客规格");
        servicCarTypeAdapter = new ServicCarTypeAdapter(this);
        binding.listCartype.setAdapter(servicCarTypeAdapter);

        binding.listCartype.setOnItemClickListener((parent, view, position, id) -> {
            ServiceCarType serviceCarType = servicCarTypeAdapter.getItem(position);
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            if (serviceCarType == null) {
                finish();
            } else {
                // Marks the tapped type so the list shows it chosen until the screen closes.
                servicCarTypeAdapter.setCheckIds(serviceCarType.getId());
                servicCarTypeAdapter.notifyDataSetChanged();

                returnData(serviceCarType);
            }
        });

        // Read before the request starts, so the id is ready when the list arrives.
        celectId = getIntent().getIntExtra("data", -1);
        carTypeRequest();
    }

    private void returnData(ServiceCarType serviceCarType) {
        Intent intent = new Intent();
        //把选中的车型放到Intent中返回
        intent.putExtra("ServiceCarType", serviceCarType);
        // The caller reads the chosen type from the "ServiceCarType" extra of this result.
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_service_cartype;
    }

    private void carTypeRequest() {
        mLoadingDialog.show();
        // Requests the "getSeatType" car list with no parameters.
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("getSeatType", new HashMap<>());
        mSubscription.add(RetrofitUtils.bulid().getApiServer().getCarTypeModel(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                    // A null or empty list returns early and leaves the adapter unchanged.
                    if (data.getSeatTypeList() == null || data.getSeatTypeList().size() == 0)
                        return;
                    // The checked id is set before the data, so the first draw of the new items
                    // already shows the current type as chosen.
                    servicCarTypeAdapter.setCheckIds(celectId);
                    servicCarTypeAdapter.setDatas(data.getSeatTypeList());
                    mLoadingDialog.dismiss();
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

}
