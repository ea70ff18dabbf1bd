/*
 * Declares a callback that takes no arguments and returns nothing.
 */
package cn.com.evlero.lib.myframework.base;

/**
 * 函數接口 Function
 */
public interface Function {
    public void call();
}
