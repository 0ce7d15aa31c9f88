package net.melbenix.drivier.modles.center.fragments;

import android.content.Intent;

import org.junit.Test;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.NoticeActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

/** The 消息 button at the top of the 我的 tab opens the notices. */
public class StartManagerMessageTest extends AppTestBase {

    @Test
    public void messageButtonOnMyTabOpensNotices() {
        registerDriver("13900000010", "abc123");
        UserInfoManager.setUser(RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13900000010", "password", "abc123", "isChina", "1")))
                .blockingFirst().getResponseData());
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_manage).performClick();
        idle();
        main.findViewById(R.id.img_manager_message).performClick();
        follow(NoticeActivity.class);
    }
}
