/*
 * Lets the driver pick a profession from a server-supplied list and hands the choice back to the
 * calling screen. create builds the list adapter, requests the dictionary values, then wires item
 * clicks. The request result replaces the adapter's contents, and a tap returns that item with
 * RESULT_OK and closes the screen.
 */
package net.melbenix.drivier.modles.center.driverinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivitySelectProfessionBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.driverinfo.adapters.SelectProfessionAdapter;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 *
 * @describe 选择职业
 */
public class SelectProfessionActivity extends BaseActivity<ActivitySelectProfessionBinding> {

    /**
     * Never assigned, so the adapter is built with null, and its contents come only from the later
     * setList call.
     */
    private ArrayList<String> lists = null;
    private SelectProfessionAdapter selectProfessionAdapter;

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_select_profession);

        // showData must run before initNet so selectProfessionAdapter exists when the request
        // callback calls setList on it.
        showData();
        initNet();
        listItemClick();
    }

    /**
     * 初始化网络服务
     */
    private void initNet() {
        // Asks the user-center dictionary for the values stored under the key "job".
        BaseRequestNew baseRequest = CreateBaseRequest.getUserCenter("getDictionaryValueByKey",getRequestMap("dicKey","job"));
        mSubscription.add(RetrofitUtils.getLoaderServer().getDictionaryValueByKey(baseRequest)
                .compose(RxTransformerHelper.applySchedulerResult(SelectProfessionActivity.this))
                .subscribe(data->{
                    selectProfessionAdapter.setList(data);
                },throwable -> throwable.printStackTrace()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_profession;
    }

    /**
     * Starts this screen with no extras.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity,SelectProfessionActivity.class);
        activity.startActivity(intent);
    }

    private void showData(){

        selectProfessionAdapter = new SelectProfessionAdapter(lists,this);
        binding.listProfession.setAdapter(selectProfessionAdapter);
    }

    private void listItemClick(){
        binding.listProfession.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The tapped item from the adapter goes back under the "profession" extra.
            intent.putExtra("profession",selectProfessionAdapter.getItem(position));
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }


}
