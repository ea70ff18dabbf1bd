/*
 * Calls VerifyStateUtils.VipInfo for user "1" against the backend from TestSupport and checks that
 * the signed request gets a successful answer with vipState "0".
 */
package com.dordanor.steelfliggy.utils;

import static org.junit.Assert.assertEquals;

import com.dordanor.steelfliggy.TestSupport;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.entity.User;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.lzy.okgo.model.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.com.evlero.lib.myframework.config.Constants;
import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

/**
 * VipInfo sends the signed-in id and a timestamp signed as lowercase md5(id + timestamp + salt),
 * which the backend accepts only when it matches.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyStateUtilsTest {

    @Test
    public void vipInfoIsSignedSoTheBackendAnswersTheUsersState() {
        TestSupport.backend();
        User user = new User();
        user.setUserId("1");
        // Sets the user directly instead of calling TestSupport.signIn, since VipInfo needs only
        // the user id.
        App.setUserInfo(user);
        final List<NetEntity<VerifyStateEntity>> answers = new ArrayList<>();

        VerifyStateUtils.VipInfo(RuntimeEnvironment.getApplication(), new JsonCallback<NetEntity<VerifyStateEntity>>() {
            @Override
            public void onSuccess(Response<NetEntity<VerifyStateEntity>> response) {
                // Runs off the test thread, so the body is collected in the list and the test
                // waits for it to fill.
                answers.add(response.body());
            }
        });
        TestSupport.waitFor(() -> !answers.isEmpty());

        // The answer's message is the failure text, so a rejected signature shows the backend's
        // reason.
        assertEquals(answers.get(0).getMessage(), Constants.NetCode.SUCCESS, answers.get(0).getCode());
        assertEquals("0", answers.get(0).getData().getVipState());
    }
}
