package cn.com.evlero.lib.myframework.config;

/**
 * Shared constants.
 */
public class Constants {

    /**
     * Values of NetEntity.getCode().
     */
    public static class NetCode {
        public static final int SUCCESS = 200;
    }

    /**
     * What a paged list is loading: the first page again, or the next one.
     */
    public static class RefreshState {
        public static final int STATE_REFRESH = 0;
        public static final int STATE_LOAD_MORE = 1;
    }
}
