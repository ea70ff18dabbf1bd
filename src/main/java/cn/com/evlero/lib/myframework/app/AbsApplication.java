/*
 * Declares one accessor, getSalt, which implementations provide as a String.
 */
package cn.com.evlero.lib.myframework.app;

public interface AbsApplication {

    String getSalt();

}
