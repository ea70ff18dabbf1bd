package cn.com.evlero.lib.myframework.utils;

import com.hwangjr.rxbus.Bus;

/**
 * The app's event bus: hwangjr's shared Bus. Registered objects get the events posted under the
 * tags of their @Subscribe methods, e.g. RxBus.get().post("Pay_Finish", "Pay_Finish").
 */
public class RxBus {

    public static Bus get() {
        return com.hwangjr.rxbus.RxBus.get();
    }
}
