package com.dordanor.steelfliggy.utils;

import static org.junit.Assert.assertEquals;

import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.com.evlero.lib.myframework.app.AbsApplication;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * VipInfo sends the signed-in id and a timestamp, signed as lowercase md5(id + timestamp + salt).
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyStateUtilsTest {

    private final MockWebServer server = new MockWebServer();
    private String vipInfoUrl;

    @Before
    public void start() throws Exception {
        server.start();
        vipInfoUrl = Urls.VipInfo;
        Urls.VipInfo = server.url("/App/Account/VipInfo.aspx").toString();
    }

    @After
    public void stop() throws Exception {
        Urls.VipInfo = vipInfoUrl;
        server.shutdown();
    }

    @Test
    public void vipInfoSignsIdAndTimestampWithTheSalt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"\",\"data\":{\"vipState\":\"0\"}}"));
        User user = new User();
        user.setUserId("1");
        App.setUserInfo(user);

        VerifyStateUtils.VipInfo(RuntimeEnvironment.getApplication(), new JsonCallback<NetEntity<VerifyStateEntity>>() {
            @Override
            public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
            }
        });

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        Map<String, String> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        assertEquals("1", form.get("id"));
        String salt = ((AbsApplication) RuntimeEnvironment.getApplication()).getSalt();
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("1" + form.get("timestamp") + salt).getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), form.get("requestCheck"));
    }
}
