/*
 * Lets the user choose service languages from a list fetched from the server, with the caller's
 * current selection passed in, and returns the chosen items as the activity result. The caller
 * uses launch, which starts the screen for a result and puts the current selection under "data".
 * create reads that list, wires the title bar's right-hand "完成" (done) action, then calls
 * requestData. The server response goes to the adapter together with the caller's list. Tapping
 * done puts the adapter's checked items under "language", sets RESULT_OK and finishes.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityServiceLanguageBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ServiceLanguageAdapter;
import net.melbenix.drivier.modles.center.modles.GetlanguageModel;
import net.melbenix.drivier.modles.center.modles.language;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class ServiceLanguageActivity extends BaseActivity<ActivityServiceLanguageBinding> {


    ServiceLanguageAdapter serviceLanguageAdapter;

    @Override
    public void create(Bundle savedInstanceState) {
        // The title reads "服务语言" (service language), and the right-hand title text is shown and
        // used as the done button.
        setTitle("服务语言");
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setText("完成");
        serviceLanguageAdapter = new ServiceLanguageAdapter(this);
        binding.gridLanguage.setAdapter(serviceLanguageAdapter);
        // This is read before requestData runs so the response callback can hand it to the
        // adapter. It is null if the caller supplied no "data" extra.
        checklanguages = getIntent().getParcelableArrayListExtra("data");
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight)
                .subscribe(v -> {
                    Intent intent = new Intent();
                    // The cast expects the adapter's checked list to be an ArrayList of Parcelable
                    // items, because putParcelableArrayListExtra accepts only that type.
                    intent.putParcelableArrayListExtra("language", (ArrayList<? extends Parcelable>) serviceLanguageAdapter.getCheckDatas());
                    setResult(RESULT_OK, intent);
                    finish();
                }));
        requestData();
    }

    private List<language> checklanguages;

    /**
     * datas is cast to ArrayList in the same way, so callers must pass an ArrayList. The caller's
     * onActivityResult receives rquestcode back, with the chosen items under "language".
     */
    public static void launch(Activity activity, List<language> datas, int rquestcode) {
        activity.startActivityForResult(
                new Intent(activity, ServiceLanguageActivity.class)
                        .putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) datas), rquestcode
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_language;
    }


    private void requestData() {

        mLoadingDialog.show();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("getlanguageModel", "");
        mSubscription.add(RetrofitUtils.bulid().getApiServer().getlanguageModel(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(new Consumer<GetlanguageModel>() {
                               @Override
                               public void accept(GetlanguageModel data) throws Exception {
                                   // A missing or empty language list returns early and leaves the
                                   // adapter's contents as they were.
                                   if (data.getLanguageList() == null || data.getLanguageList().size() == 0) {
                                       return;
                                   }
                                   // The adapter gets the caller's earlier selection together with
                                   // the full list from the server.
                                   serviceLanguageAdapter.setDatas(checklanguages, data.getLanguageList());
                                   mLoadingDialog.dismiss();
                               }
                           }
                        , throwable -> throwable.printStackTrace()));
    }

}
