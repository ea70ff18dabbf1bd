/*
 * Stand-in for ShareSDK (cn.sharesdk), written for this project: our own code, not the maker's.
 * What a platform keeps of the authorised account; as nothing is ever authorised, nothing.
 */
package cn.sharesdk.framework;

public class PlatformDb {

    /**
     * The authorised account's user id: always empty.
     */
    public String getUserId() {
        return "";
    }
}
