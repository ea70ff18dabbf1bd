package com.dordanor.steelfliggy.utils;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;
import com.dordanor.steelfliggy.appclication.App;
import com.dordanor.steelfliggy.config.Urls;
import com.dordanor.steelfliggy.entity.VerifyStateEntity;
import com.lzy.okgo.OkGo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import cn.com.evlero.lib.myframework.utils.net.NetEntity;
import cn.com.evlero.lib.myframework.utils.net.callback.JsonCallback;

/**
 * Requests about the signed-in user's state.
 */
public class VerifyStateUtils {

    /**
     * Asks for the user's membership (vipState "0" none, "1" member, "2" expired; vipDate). Sends
     * id and timestamp, signed over id + timestamp like the other Account reads.
     */
    public static void VipInfo(Context context, JsonCallback<NetEntity<VerifyStateEntity>> callback) {
        long timestamp = Calendar.getInstance().getTimeInMillis();
        Map<String, String> map = new HashMap<>();
        map.put("id", App.getLoginUserId());
        map.put("timestamp", timestamp + "");
        map.put("requestCheck", EncryptUtils.encryptMD5ToString(App.getLoginUserId() + timestamp, App.salt).toLowerCase());
        OkGo.<NetEntity<VerifyStateEntity>>post(Urls.VipInfo)
                .params(map)
                .tag(context)
                .execute(callback);
    }
}
