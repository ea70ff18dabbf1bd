package com.dordanor.steelfliggy.config;

/**
 * The app's constants; NetCode.SUCCESS is the framework's value.
 */
public class Constants {

    public static class NetCode {
        public static final int SUCCESS = cn.com.evlero.lib.myframework.config.Constants.NetCode.SUCCESS;
    }
}
